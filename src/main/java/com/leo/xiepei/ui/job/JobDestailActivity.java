/*
 * Shows one job's details and lets the user phone its poster. launch serializes the JobEntity to a
 * JSON string extra, initBindingAndParams parses it back, and initViews fills title, pay,
 * location, requirements, welfare tags and description, then wires the contact button to call,
 * which asks for the call permission before opening the dialer. If parsing throws or yields null,
 * a toast is shown and initViews leaves the layout unfilled.
 */
package com.leo.xiepei.ui.job;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityJobDestailBinding;
import com.leo.xiepei.databinding.ItemCommentTagNewBinding;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.job.adapter.Tags;
import com.leo.xiepei.ui.job.entity.JobEntity;
import com.ly.permission.PermissionCallback;
import com.ly.utils.GlideUtil;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.flowlayout.FlowLayout;
import com.ly.widget.flowlayout.ITag;

import java.util.ArrayList;
import java.util.List;

public class JobDestailActivity extends BaseActivity {
    private ActivityJobDestailBinding mBinding;
    /**
     * Null when the extra is missing or unparsable; initViews checks it before any use.
     */
    private JobEntity entity;

    public static void launch(Context context, JobEntity entity) {
        Intent intent = new Intent(context, JobDestailActivity.class);
        // Sent as JSON text, so JobEntity only has to round-trip through fastjson rather than be
        // Serializable.
        intent.putExtra("data", JSON.toJSONString(entity));
        context.startActivity(intent);
    }


    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding = ((ActivityJobDestailBinding) binding);
        initBack(mBinding.appbar);

        try {
            entity = JSON.parseObject(getIntent().getStringExtra("data"), JobEntity.class);
            if (entity == null) {
                ToastUtil.showToast("数据错误～");
            }
        } catch (Exception e) {
            // A parse exception leaves entity null, so initViews skips filling the screen.
            ToastUtil.showToast("数据错误～");
        }
    }

    @Override
    protected void initViews() {
        if (entity == null) {
            return;
        }
        mBinding.tvTitle.setText(entity.getStation());
        mBinding.tvMoney.setText(entity.getMoney());
        String workPlace = entity.getWorkPlace();
        workPlace = workPlace == null ? "" : workPlace;
        // Only the second space-separated token goes to the short position field, e.g. "Province
        // City District" shows "City"; a single token or empty place is shown whole, while the
        // full text goes to tvPositionDetail.
        String[] split = workPlace.split(" ");
        mBinding.tvPosition.setText(split.length > 1 ? split[1] : workPlace);
        mBinding.tvXueli.setText(entity.getEduAsk());
        mBinding.tvTime.setText(entity.getWorkYears());
        String corpImg = "";
        GlideUtil.loadRoundImage(this, corpImg, mBinding.ivAvatar, R.drawable.ic_job_avatar_default);
        List<Tags> tagsList = new ArrayList<>();
        // Welfare is a comma-separated string with one tag per piece; an empty or null value
        // leaves the flow layout cleared with no tags.
        if (!TextUtils.isEmpty(entity.getWelfare())) {
            String[] split1 = entity.getWelfare().split(",");
            for (String s : split1) {
                tagsList.add(new Tags(s));
            }
        }
        initTagView(mBinding.flow, tagsList);
        mBinding.tvCompany.setText(entity.getCreatedName());
        mBinding.tvPositionDetail.setText(entity.getWorkPlace());
        mBinding.tvContent.setText(entity.getJobDesc());

        mBinding.tvContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a number there is nothing to dial.
                if (TextUtils.isEmpty(entity.getMobile())) {
                    ToastUtil.showToast("未获取到正确的手机号~");
                    return;
                }
                call(entity.getMobile());
            }
        });

    }

    private void call(final String phone) {
        mPermissionUtil.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, true, new PermissionCallback() {
            // Per-request flag so the tips dialog opens at most once for this permission request
            // even if onCancel fires again.
            private boolean hasShow = false;

            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                if (hasShow) {
                    return;
                }
                hasShow = true;
                mPermissionUtil.showTipsDialog(JobDestailActivity.this, "您没有同意拨打电话的权限，无法联系到对方");
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_destail;
    }


    /**
     * Replaces every child of the flow layout with one inflated tag per item; a null layout does
     * nothing, and a null or empty list leaves it cleared.
     */
    public <T extends ITag> void initTagView(FlowLayout flow_low, final List<T> mData) {
        if (flow_low == null) {
            return;
        }
        flow_low.removeAllViews();
        if (mData == null || mData.size() == 0) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            T m = mData.get(i);
            ItemCommentTagNewBinding tagBinding = DataBindingUtil.inflate(LayoutInflater.from(flow_low.getContext()), R.layout.item_comment_tag_new, flow_low, false);
            tagBinding.tvContent.setText(m.getTitle());
            // Selected state follows each item's isSelect flag.
            tagBinding.tvContent.setSelected(m.isSelect());

            // Wrap-content size lets each tag take the width of its text.
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Stores the binding on the child view so it can be recovered from that view later.
            tagBinding.getRoot().setTag(tagBinding);
            flow_low.addView(tagBinding.getRoot(), layoutParams);
        }
    }

}
