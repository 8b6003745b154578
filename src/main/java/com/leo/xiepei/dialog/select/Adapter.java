/*
 * Binds a list of DialogSelectEntity rows into one item layout, shows each title and reports taps
 * through OnItemClick with the row's entity and position. The list is owned here and handed out by
 * getData for callers to fill. getItemCount reads its size, so the list's contents decide what is
 * shown.
 */
package com.leo.xiepei.dialog.select;

import android.content.Context;
import android.view.View;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ItemDialogSelectCoinBinding;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Adapter extends BaseAdapter {
    private final List<DialogSelectEntity> data = new ArrayList<>();
    private OnItemClick onItemClick;

    public Adapter(Context mContext) {
        super(mContext);
    }

    /**
     * Returns the live list, not a copy, so edits made through it change what the adapter binds.
     */
    public List<DialogSelectEntity> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemDialogSelectCoinBinding _dataBinding = (ItemDialogSelectCoinBinding) holder.getDataBinding();
        DialogSelectEntity entity = data.get(position);
        // first item gets the top-rounded background
        if (position == 0) {
            // The background is set on every bind because recycled views would otherwise keep the
            // rounded top after moving off position 0.
            _dataBinding.getRoot().setBackgroundResource(R.drawable.ripple_white_top_10);
        } else {
            _dataBinding.getRoot().setBackgroundResource(R.drawable.ripple_white);
        }
        _dataBinding.tvTitle.setText(entity.getTitle());
        _dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // position is captured when the row is bound, so it is the index at that bind.
                    onItemClick.onClick(entity, position);
                }
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is used for every viewType.
        return R.layout.item_dialog_select_coin;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClick {
        void onClick(DialogSelectEntity entity, int position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
