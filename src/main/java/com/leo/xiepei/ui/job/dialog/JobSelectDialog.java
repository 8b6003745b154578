/*
 * Shows a dialog anchored to the bottom of the screen that lists items from an adapter the caller
 * hands in, with optional title and cancel text. newInstance packs title, subTitle and span into
 * the arguments, and updateData stores the adapter. onCreateView reads both to build the list, so
 * updateData must run before the view is created. onStart then stretches the window to full width
 * at the bottom over a transparent background, and taps on the cancel text go to the OnEvent
 * listener, which decides whether the dialog stays open.
 */
package com.leo.xiepei.ui.job.dialog;

import android.graphics.Rect;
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.DialogJobSelectBinding;
import com.ly.utils.single.DisplayUtil;
import com.ly.widget.recycle.BaseAdapter;

/**
 * 底部弹出框
 */
public class JobSelectDialog extends DialogFragment {

    /**
     * The values go into a Bundle rather than fields so the fragment manager can restore them when
     * it recreates the dialog.
     */
    public static JobSelectDialog newInstance(String title,String subTitle, int span) {

        JobSelectDialog fragment = new JobSelectDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("subTitle", subTitle);
        args.putInt("span", span);
        fragment.setArguments(args);
        return fragment;
    }

    private OnEvent onEvent;

    BaseAdapter mAdapterCountry = null;
    DialogJobSelectBinding mBinding;

    /**
     * The adapter is attached only in onCreateView, so a call made after the view exists does not
     * reach the list.
     */
    public <T> void updateData(BaseAdapter adapterCountry) {
        mAdapterCountry = adapterCountry;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = null;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_job_select, container, false);
        root = mBinding.getRoot();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        Bundle bundle = getArguments();
        // Without arguments, span stays 1, which gives a single-column list with both the title
        // and the cancel text hidden.
        int span = 1;
        if (bundle != null) {
            span = bundle.getInt("span", span);
            String subTitle = bundle.getString("subTitle");
            if(TextUtils.isEmpty(subTitle)){
                mBinding.tvCancel.setVisibility(View.GONE);
            }else{
                mBinding.tvCancel.setVisibility(View.VISIBLE);
                mBinding.tvCancel.setText(subTitle);
            }
            String title = bundle.getString("title");
            if(TextUtils.isEmpty(title)){
                mBinding.glTitle.setVisibility(View.GONE);
            }else{
                mBinding.glTitle.setVisibility(View.VISIBLE);
                mBinding.glTitle.setText(title);
            }
        }else{
            mBinding.tvCancel.setVisibility(View.GONE);
            mBinding.glTitle.setVisibility(View.GONE);
        }
        // Any span above 1 gives a three-column grid; the span value itself does not set the
        // column count.
        if (span > 1) {
            mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            final int topHeight = DisplayUtil.dp2px(getContext(), 8);
            final int side = DisplayUtil.dp2px(getContext(), 10);

            mBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                        @NonNull RecyclerView parent,
                        @NonNull RecyclerView.State state) {
                    // Positions 0, 3, 6 and so on are the first column. For position 3, (3 + 1) %
                    // 3 is 1, so it gets side gaps on the left and right, while the other columns
                    // get only a right gap. Every cell gets topHeight below it.
                    if ((parent.getChildAdapterPosition(view) + 1) % 3 == 1) {//每行第1个左右都留边距
                        outRect.set(side, 0, side, topHeight);
                    } else {
                        outRect.set(0, 0, side, topHeight);
                    }
                }
            });

        } else {
            mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener that returns true keeps the dialog open; returning false, or having
                // no listener, dismisses it.
                if (onEvent != null) {
                    boolean need = onEvent.onLeftBtnClick();
                    if (need) {
                        return;
                    }
                }
                JobSelectDialog.this.dismiss();
            }
        });
        mBinding.rv.setAdapter(mAdapterCountry);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        //设置dialog的背景为透明
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        WindowManager.LayoutParams windowParams = window.getAttributes();
        //设置dialog的位置在底部
        windowParams.gravity = Gravity.BOTTOM;
        //修改dialog布局的宽度
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
    }


    /**
     * Uses the fixed tag "dialog", so it shares that tag with any other fragment shown under it.
     */
    public void show(FragmentActivity mActivity) {
        show(mActivity.getSupportFragmentManager(), "dialog");
    }

    public <T> void setOnItemClick(OnEvent onEvent) {
        this.onEvent = onEvent;
    }

    public interface OnEvent {
        /**
         * 返回false 会自动关闭弹窗
         *
         * @return
         */
        boolean onLeftBtnClick();
    }

}
