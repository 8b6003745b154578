/*
 * Feeds a RecyclerView with integral entities held in mData, plus one extra footer row after the
 * last entity. Each entity's own type picks the header layout (type 1) or the item layout,
 * position mData.size() gets footer type 2, and getLayoutId maps the type to a layout. Only rows
 * whose binding is ItemIntegralBinding get data and a click that forwards the position to the base
 * adapter's item click listener.
 */
package com.leo.xiepei.ui.integral;

import android.content.Context;
import android.view.View;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ItemIntegralBinding;
import com.leo.xiepei.ui.integral.entity.IntegralEntity;
import com.ly.utils.GlideUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IntegralAdapter extends BaseAdapter {
    /**
     * Returned as-is by getData, so callers edit this list in place and must notify the adapter
     * afterwards.
     */
    private final List<IntegralEntity> mData = new ArrayList<>();

    public IntegralAdapter(Context mContext) {
        super(mContext);
    }

    public List<IntegralEntity> getData() {
        return mData;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // Header and footer rows use other layouts, so they are left unbound here.
        if (!(holder.getDataBinding() instanceof ItemIntegralBinding)) {
            return;
        }
        ItemIntegralBinding binding = (ItemIntegralBinding) holder.getDataBinding();
        IntegralEntity entity = getData().get(position);

        GlideUtil.loadImage(getMContext(), entity.getImgUrl(), binding.ivCover);
        binding.tvJf.setText(entity.getIntegral() + "");
        binding.tvTitle.setText(entity.getName());
        binding.tvChangeNum.setText(entity.getExchangeNumber() + "");
        binding.tvLaveNum.setText(entity.getSumNumber() + "");

        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMItemClick() != null) {
                    getMItemClick().onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the data size for the footer; an empty list still yields one row, the
        // footer at position 0.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mData.size()) {
            return 2;
        }
        // Entity type 1 selects the header layout; any other value falls to the default item
        // layout in getLayoutId.
        return mData.get(position).getType();
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.item_integral_header;
            case 2:
                return R.layout.item_integral_fotter;
            default:
                return R.layout.item_integral;
        }
    }
}
