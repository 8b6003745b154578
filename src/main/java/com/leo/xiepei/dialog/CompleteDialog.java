/*
 * Shows a centered dialog that asks for a company entry and a confirmation. The chosen
 * BXCompanyEntity lives in the entity field, which updateCompany can fill at two points. If it is
 * called before the view exists, initView later copies the name into tvCompany. If it is called
 * afterwards, updateCompany writes the text itself. Tapping the company row asks OnEvent to start
 * a selection, and confirm hands the stored entity back and dismisses.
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
import com.leo.xiepei.databinding.DialogSelectBxBinding;
import com.leo.xiepei.ui.purchase.entity.BXCompanyEntity;
import com.ly.utils.single.ToastUtil;

public class CompleteDialog extends DialogFragment {
    private OnEvent onEvent;
    /**
     * Current choice; null until updateCompany runs, and confirm will not proceed while it is
     * null.
     */
    private BXCompanyEntity entity;

    public static CompleteDialog newInstance() {
        return new CompleteDialog();
    }

    DialogSelectBxBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_bx, container, false);
        initView(binding);
        return binding.getRoot();
    }

    private void initView(DialogSelectBxBinding binding) {
        // Covers updateCompany being called before onCreateView, when binding was still null and
        // only the field was stored.
        if (entity != null) {
            binding.tvCompany.setText(entity.getName());
        }
        binding.tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only notifies the listener; the dialog stays open so a later updateCompany can
                // fill in the choice.
                if (onEvent != null) {
                    onEvent.onSelect();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes without notifying OnEvent, unlike BackDialog and ConfirmDialog.
                dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no choice yet, a toast asks for one and the dialog stays open without
                // calling the listener.
                if (entity == null) {
                    ToastUtil.showToast("请先选择保险公司");
                    return;
                }
                if (onEvent != null) {
                    onEvent.onEventConfirm(entity);
                }
                dismiss();
            }
        });
    }

    public void updateCompany(BXCompanyEntity entity) {
        this.entity = entity;
        // binding is null before onCreateView. In that case only the field is kept, and initView
        // shows it once the view is built.
        if (binding != null) {
            binding.tvCompany.setText(entity.getName());
        }
    }

    public void setOnEvent(OnEvent onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public void onStart() {
        super.onStart();
        //大小
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public interface OnEvent {
        void onSelect();

        void onEventConfirm(BXCompanyEntity entity);
    }
}
