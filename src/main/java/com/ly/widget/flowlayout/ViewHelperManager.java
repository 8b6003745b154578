/*
 * Rebuilds a FlowLayout with one inflated tag view per ITag item and keeps each view's selected
 * state in step with its item. An optional OnTagChangeEvent decides on each click whether the flag
 * toggles.
 */
package com.ly.widget.flowlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ly.framework.R;
import com.ly.framework.databinding.ItemCommentTagBinding;

import java.util.List;

public class ViewHelperManager {
    public static <T extends ITag> void initTagView(FlowLayout flowLayout, final List<T> allTags) {
        initTagView(flowLayout, allTags, null);
    }

    public static <T extends ITag> void initTagView(FlowLayout flowLayout, final List<T> allTags, final OnTagChangeEvent event) {
        if (flowLayout == null) {
            return;
        }
        // Clearing comes before the empty check, so a null or empty list leaves the layout empty.
        flowLayout.removeAllViews();
        if (allTags == null || allTags.size() == 0) {
            return;
        }
        for (final T data : allTags) {
            final ItemCommentTagBinding itemCommentTagBinding = DataBindingUtil.inflate(LayoutInflater.from(flowLayout.getContext()), R.layout.item_comment_tag, flowLayout, false);
            itemCommentTagBinding.tvContent.setText(data.getTitle());
            itemCommentTagBinding.tvContent.setSelected(data.isSelect());
            // Without a callback no listener is set, and the tags only show their initial state.
            if (event != null) {
                itemCommentTagBinding.tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A true return skips the toggle, but the view is still resynced from the
                        // item. Only this tag's view is updated.
                        if (event != null ? !event.onTagChange(allTags, data):true)
                        {
                            data.setSelect(!data.isSelect());
                        }
                        itemCommentTagBinding.tvContent.setSelected(data.isSelect());
                    }
                });
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The root view's tag holds the binding, so its views can be reached from the root.
            itemCommentTagBinding.getRoot().setTag(itemCommentTagBinding);
            flowLayout.addView(itemCommentTagBinding.getRoot(), layoutParams);

        }
    }

    public interface OnTagChangeEvent {
        <T extends ITag> boolean onTagChange(List<T> allTags, T data);
    }

}
