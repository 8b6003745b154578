/*
 * Shows a centered, full-width dialog with cancel and confirm buttons from the dialog_confirm
 * layout and forwards the tapped button to an optional OnEvent. The buttons are wired in
 * onCreateView and the window is resized in onStart. Each tap notifies the listener, if one is
 * set, and then dismisses. setOnEvent returns the dialog, so creating and wiring it can be
 * chained.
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
import com.leo.xiepei.databinding.DialogConfirmBinding;

public class ConfirmDialog extends DialogFragment {
    /**
     * Optional; when null, a tap just dismisses.
     */
    private OnEvent onEvent;

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    DialogConfirmBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_confirm, container, false);
        initView(binding);
        return binding.getRoot();
    }

    private void initView(DialogConfirmBinding binding) {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * Returns this so calls chain, e.g. ConfirmDialog.newInstance().setOnEvent(listener) before
     * showing.
     */
    public ConfirmDialog setOnEvent(OnEvent onEvent) {
        this.onEvent = onEvent;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        //大小
        Window window = getDialog().getWindow();
        // A transparent window background lets only the layout's own drawable show. This is set in
        // onStart because the dialog's window exists by then.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full screen width, height fitted to content, centered by gravity.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public interface OnEvent {
        void onCancel();

        void onEventConfirm();
    }
}
