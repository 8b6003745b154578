/*
 * Binds job entries to the home job row layout for a RecyclerView. Callers fill the list returned
 * by getData, and getItemCount and onBindViewHolder read from it. Each bound row shows title,
 * company, place, pay and time text. It turns the comma-separated welfare string into Tags for the
 * flow view, and reports detail-icon taps by position to the base adapter's item-click listener.
 */
package com.leo.xiepei.ui.job.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ItemHomeJobBinding;
import com.leo.xiepei.ui.job.entity.JobEntity;
import com.ly.utils.GlideUtil;
import com.ly.widget.flowlayout.ViewHelperManager;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class JobAdapter extends BaseAdapter {

    private final List<JobEntity> data = new ArrayList<>();

    /**
     * Returns the live backing list, not a copy. After changing it, a caller must notify the
     * adapter before the RecyclerView shows the change.
     */
    public List<JobEntity> getData() {
        return data;
    }

    public JobAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final ItemHomeJobBinding dataBinding = (ItemHomeJobBinding) holder.getDataBinding();
        JobEntity jobEntity = data.get(position);
        dataBinding.tvTitle.setText(jobEntity.getStation());
        GlideUtil.loadRoundImage(getMContext(), "", dataBinding.ivAvatar, R.drawable.ic_job_avatar_default);
        List<Tags> tags = new ArrayList<>();
        // A null or empty welfare string gives an empty tag list; otherwise "A,B" becomes two
        // tags, A and B.
        if (!TextUtils.isEmpty(jobEntity.getWelfare())) {
            for (String welfare:jobEntity.getWelfare().split(",")){
                tags.add(new Tags(welfare));
            }
        }
        ViewHelperManager.initTagView(dataBinding.flow, tags);
        dataBinding.tvCompany.setText(jobEntity.getCreatedName());
        dataBinding.tvPosition.setText(jobEntity.getWorkPlace());
        dataBinding.tvMoney.setText(jobEntity.getMoney());
        dataBinding.tvTime.setText(jobEntity.getCreateTime());

        dataBinding.ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(getMItemClick() != null){
                   getMItemClick().onItemClick(position);
               }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_job;
    }
}
