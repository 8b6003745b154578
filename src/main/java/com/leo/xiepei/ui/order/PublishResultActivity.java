/*
 * Screen that inflates the publish-result layout and wires the app bar's back arrow to the normal
 * back action; it reads no extras and has no other logic.
 */
package com.leo.xiepei.ui.order;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityPublishResultBinding;
import com.leo.xiepei.ui.BaseActivity;
import com.ly.widget.CommonAppbar;

public class PublishResultActivity extends BaseActivity {

    private ActivityPublishResultBinding mBinding;

    /**
     * Started with a bare intent, so there is nothing to read on arrival.
     */
    public static void launch(Context from) {
        from.startActivity(new Intent(from, PublishResultActivity.class));
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityPublishResultBinding) viewDataBinding;
    }

    @Override
    protected void initViews() {
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_result;
    }
}
