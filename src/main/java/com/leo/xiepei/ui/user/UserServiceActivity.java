/*
 * Shows a fixed help page: initBindingAndParams wires the app bar's back action and loads a
 * hard-coded page address into the layout's WebView.
 */
package com.leo.xiepei.ui.user;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityUserServiceBinding;
import com.leo.xiepei.ui.BaseActivity;

public class UserServiceActivity extends BaseActivity {
    private ActivityUserServiceBinding mBinding;

    public static void launch(Context from) {
        Intent intent = new Intent(from, UserServiceActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityUserServiceBinding) viewDataBinding;
        initBack(mBinding.appbar);
        String url = "http://203.0.113.10:8888/skzx/xiepeiys.html";
        // The page loads once, as the binding is set up; nothing here reloads it.
        mBinding.web.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_service;
    }
}
