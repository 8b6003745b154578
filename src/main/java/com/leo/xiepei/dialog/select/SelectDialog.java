/*
 * A bottom-anchored single choice list built on DialogFragment. The caller creates it with an
 * optional title, fills the rows with updateData and the listener with setOnItemClick, may call
 * hideCancle, and then shows it. onCreateView reads all of these once, copying the rows into a new
 * Adapter, so they must be set before the view is created. onStart pins the window to the bottom
 * at full width.
 */
package com.leo.xiepei.dialog.select;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.DialogSelectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的单选列表
 * The rows and the listener are kept in fields, so they must be set again if the fragment is
 * recreated; a tapped row closes the dialog before the listener runs.
 */
public class SelectDialog extends DialogFragment {

    public static SelectDialog newInstance() {
        return newInstance(null);
    }

    /**
     * The title goes into the arguments, so it survives recreation; a null or empty title hides
     * the header.
     */
    public static SelectDialog newInstance(String title) {
        SelectDialog fragment = new SelectDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    private final List<DialogSelectEntity> mData = new ArrayList<>();
    private OnItemClick mOnItemClick;
    private boolean mHideCancel;

    /**
     * Replaces the rows. A null list throws NullPointerException from addAll, and rows changed
     * after onCreateView are not shown because the adapter holds its own copy.
     */
    public void updateData(List<? extends DialogSelectEntity> data) {
        mData.clear();
        mData.addAll(data);
    }

    /**
     * T is not checked: the listener is stored without its type, and each row is passed through
     * unchanged, so T must match the rows' actual type.
     */
    public <T> void setOnItemClick(OnItemClick<T> onItemClick) {
        mOnItemClick = onItemClick;
    }

    /**
     * Only read in onCreateView, so it must be called before the dialog is shown.
     */
    public void hideCancle() {
        mHideCancel = true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        DialogSelectBinding binding = DialogSelectBinding.inflate(inflater, container, false);
        String title = getArguments() == null ? null : getArguments().getString("title");
        if (TextUtils.isEmpty(title)) {
            binding.glTitle.setVisibility(View.GONE);
        } else {
            binding.glTitle.setText(title);
        }
        binding.tvCancel.setVisibility(mHideCancel ? View.GONE : View.VISIBLE);
        // The layout's click variable gets a listener that only dismisses.
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Adapter adapter = new Adapter(getContext());
        adapter.getData().addAll(mData);
        adapter.setOnItemClick(new Adapter.OnItemClick() {
            @Override
            @SuppressWarnings("unchecked")
            public void onClick(DialogSelectEntity entity, int position) {
                dismiss();
                // The listener is optional; with none set, a tap only closes the dialog.
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(entity, position);
                }
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 透明背景，贴底，宽度铺满
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "dialog");
    }

    /**
     * entity is the tapped row as it was given to updateData, and position is its index in that
     * list.
     */
    public interface OnItemClick<T> {
        void onItemClick(DialogSelectEntity<T> entity, int position);
    }
}
