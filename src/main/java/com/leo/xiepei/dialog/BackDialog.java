/*
 * Shows a centered, full-width dialog with a cancel and a confirm button, inflated from a
 * data-bound layout, and reports the tapped button to an optional OnEvent callback. onCreateView
 * inflates the binding and wires both buttons, then onStart reshapes the dialog window. The
 * listeners read the callback field at click time, so setOnEvent can be called at any point before
 * a tap.
 */
package com.leo.xiepei.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.DialogSelectBjExitBinding;

public class BackDialog extends DialogFragment {
    /**
     * Optional; while null, a tap only dismisses the dialog.
     */
    private OnEvent onEvent;
    DialogSelectBjExitBinding binding;

    public static BackDialog newInstance() {
        return new BackDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_bj_exit, container, false);
        initView(binding);
        return binding.getRoot();
    }

    private void initView(DialogSelectBjExitBinding binding) {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is notified before dismiss(), and a missing listener still lets the
                // dialog close.
                if (onEvent != null) {
                    onEvent.onCancel();
                }
                dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onEvent != null) {
                    onEvent.onEventConfirm();
                }
                dismiss();
            }
        });
    }

    public void setOnEvent(OnEvent onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public void onStart() {
        super.onStart();
        //大小
        Window window = getDialog().getWindow();
        // The dialog's window exists by onStart, which is why sizing happens here. The transparent
        // background replaces the default dialog frame so only the layout's own shape shows.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // MATCH_PARENT width with WRAP_CONTENT height spans the screen width and fits the height
        // to the content, centered by gravity.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public interface OnEvent {
        void onCancel();

        void onEventConfirm();
    }
}
