/*
 * A centered dialog fragment whose view comes from DialogServiceBinding, with one click listener
 * on each of its two buttons. In onStart, once the dialog window exists, it turns that window
 * transparent, centred, full width and as tall as its content.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.DialogServiceBinding;
import com.leo.xiepei.ui.user.UserServiceActivity;

/**
 * One-time notice about the service terms: "to service" opens the user agreement, cancel just
 * closes. There is a single kind, so the type given to newInstance changes nothing.
 */
public class ServiceDialog extends DialogFragment {

    public static ServiceDialog newInstance(int type) {
        return new ServiceDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned root to the dialog itself.
        DialogServiceBinding binding = DialogServiceBinding.inflate(inflater, container, false);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvToservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserServiceActivity.launch(getActivity());
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog and its window exist, so getDialog() is not null here while the
        // fragment is shown as a dialog.
        Window window = getDialog().getWindow();
        // The transparent window background lets the layout's own background show instead of the
        // default window frame.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public void show(FragmentActivity activity) {
        // Adds the dialog through the activity's support fragment manager under the tag "service".
        show(activity.getSupportFragmentManager(), "service");
    }
}
