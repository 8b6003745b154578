/*
 * Binds a list of goods to cards showing an image, a name and a sales count. Tapping a card opens
 * TypeSelectActivity for that goods entry.
 */
package com.leo.xiepei.ui.home.adapter;

import android.content.Context;
import android.view.View;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ItemHomeListBinding;
import com.leo.xiepei.ui.home.TypeSelectActivity;
import com.leo.xiepei.ui.home.entity.GoodsEntity;
import com.ly.utils.GlideUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsAdapter extends BaseAdapter {
    private final List<GoodsEntity> mData = new ArrayList<>();

    public HomeGoodsAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Returns the live list itself. Callers fill it directly and must send the adapter's change
     * notifications themselves.
     */
    public List<GoodsEntity> getData() {
        return mData;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_list;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemHomeListBinding binding = (ItemHomeListBinding) holder.getDataBinding();
        final GoodsEntity entity = mData.get(position);
        GlideUtil.glidePE(getMContext(), binding.iv, entity.getImgUrl());
        binding.tvTitle.setText(entity.getName());
        // The type count is always shown as 0. It is not read from the entry.
        binding.tvTypeNum.setText("0");
        binding.tvSaleNum.setText("" + entity.getSalesVolume());
        // The entity is captured when the card is bound, so the tap opens the entry shown at that
        // moment.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypeSelectActivity.launch(getMContext(), entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
