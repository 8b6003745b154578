/*
 * Shows a fixed web page in the user-service layout's WebView, with the app bar wired to go back;
 * launch opens it from any Context.
 */
package com.leo.xiepei.ui.user;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityUserServiceBinding;
import com.leo.xiepei.ui.BaseActivity;

public class PrivicyActivity  extends BaseActivity {

    public static void launch(Context from) {
        from.startActivity(new Intent(from, PrivicyActivity.class));
    }
    private ActivityUserServiceBinding mBinding;
    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityUserServiceBinding)viewDataBinding;
        initBack(mBinding.appbar);
        // The page is loaded once, when the binding is set, with no parameters.
        mBinding.web.loadUrl("https://app-site.example/privicy.html");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_service;
    }
}
