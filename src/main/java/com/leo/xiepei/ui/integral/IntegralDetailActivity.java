/*
 * Shows one integral item passed in as a Serializable extra and lets the user go on to
 * IntegralActionActivity with it. launch stores the entity under "data", initBindingAndParams
 * reads it back before initViews runs, and initViews fills the header fields and builds an HTML
 * page of the detail images.
 */
package com.leo.xiepei.ui.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityIntegralDetailBinding;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.integral.entity.IntegralEntity;
import com.ly.utils.GlideUtil;
import com.ly.widget.CommonAppbar;

public class IntegralDetailActivity extends BaseActivity {

    private ActivityIntegralDetailBinding mBinding;
    private IntegralEntity mEntity;


    public static void launch(Context from, IntegralEntity mEntity) {
        Intent intent = new Intent(from, IntegralDetailActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one read in initBindingAndParams.
        bundle.putSerializable("data", mEntity);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mEntity = (IntegralEntity) getIntent().getSerializableExtra("data");

        mBinding = ((ActivityIntegralDetailBinding) binding);
    }

    @Override
    protected void initViews() {
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        // Detail images arrive as one comma-separated string; each piece becomes a full-width img
        // tag, e.g. "a.jpg,b.jpg" gives two images.
        String[] split = mEntity.getDetailsImgUrl().split(",");
        String content = "<div style=\"padding-bottom:20px\">";
        for (String s : split) {
            // Each URL is HTML-escaped so quotes or ampersands in it cannot break out of the src
            // attribute.
            content += "<img style=\"width:100%;margin-top:10px\" src=\"" + TextUtils.htmlEncode(s) + "\" alt=\"图片\" />";
        }
        content += "</div>";
        // The page is passed inline with a UTF-8 charset so its non-ASCII alt text is read
        // correctly.
        mBinding.tvContent.loadData(content, "text/html; charset=utf-8", "utf-8");
        GlideUtil.loadImage(this, mEntity.getImgUrl(), mBinding.ivCover);
        mBinding.tvName.setText(mEntity.getName());
        mBinding.tvDes.setText(mEntity.getRemark());
        mBinding.tvJf.setText("积分: " + mEntity.getIntegral());
        mBinding.tvSy.setText("剩余: " + mEntity.getSumNumber());
        mBinding.tvKd.setText("快递: " + "包邮");

        mBinding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the same entity on, so the next screen works with exactly the item shown
                // here.
                IntegralActionActivity.launch(IntegralDetailActivity.this, mEntity);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_detail;
    }


}
