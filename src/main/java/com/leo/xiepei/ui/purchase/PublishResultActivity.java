/*
 * Shows the outcome of a publish attempt, passed as the "result" extra, and reports back through
 * result code 18, which PublishActivity takes as a signal to finish. It is started for result with
 * request code 17. On failure the layout's default image and texts stay; on success they are
 * replaced.
 */
package com.leo.xiepei.ui.purchase;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityPublishResultBinding;
import com.leo.xiepei.ui.BaseActivity;
import com.ly.widget.CommonAppbar;

public class PublishResultActivity extends BaseActivity {
    private ActivityPublishResultBinding mBinding;
    /**
     * Defaults to false when the extra is missing, so the failure view shows.
     */
    private boolean success;

    public static void launch(Activity context, boolean success) {
        Intent intent = new Intent(context, PublishResultActivity.class);
        intent.putExtra("result", success);
        context.startActivityForResult(intent, 17);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_result;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding = (ActivityPublishResultBinding) binding;
        success = getIntent().getBooleanExtra("result", false);
    }

    @Override
    protected void initViews() {
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                // The back arrow always returns 18, so the publish screen closes as well.
                setResult(18);
                onBackPressed();
            }
        });
        if (success) {
            mBinding.ivResult.setImageResource(R.drawable.round_check_fill);
            mBinding.tvBtnRight.setText("继续下单");
            mBinding.tvResultTip.setText("恭喜！您已经成功发布采购信息！");
        }
        mBinding.tvBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button returns 18 only on success. On failure it goes back with no
                // result, and the publish screen stays open with its entries.
                if (success) {
                    setResult(18);
                }
                onBackPressed();
            }
        });
        mBinding.tvBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button always returns 18, whatever the outcome.
                setResult(18);
                onBackPressed();
            }
        });
    }
}
