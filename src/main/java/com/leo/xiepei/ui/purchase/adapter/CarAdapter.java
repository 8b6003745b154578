/*
 * Binds car entries into rows that show a logo and a name, with a letter title only on the first
 * row of each letter group. Row taps go to BaseAdapter's item-click listener. The list returned by
 * getData is changed directly by callers, who also send their own change notices.
 */
package com.leo.xiepei.ui.purchase.adapter;

import android.content.Context;
import android.view.View;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ItemPurchaseCarTypeBinding;
import com.leo.xiepei.ui.purchase.entity.CarEntity;
import com.ly.utils.GlideUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter extends BaseAdapter
{
	
	private final List<CarEntity> data = new ArrayList<>();
	
	public CarAdapter(Context mContext) {
		super(mContext);
	}
	
	public List<CarEntity> getData() {
		return data;
	}
	
	@Override
	public void onBindViewHolder(final BaseViewHolder holder, final int position) {
		ItemPurchaseCarTypeBinding binding = (ItemPurchaseCarTypeBinding) holder.getDataBinding();
		final CarEntity entity = data.get(position);
		
		// For letters A, A, B, rows 0 and 2 show a title and row 1 hides it. Because a title
		// depends on the row above, a change to the list needs neighbouring rows rebound too.
		if (position == 0 || !data.get(position - 1).getLetter().equals(entity.getLetter())) {
			binding.tvTitle.setVisibility(View.VISIBLE);
			binding.tvTitle.setText(entity.getLetter());
		} else binding.tvTitle.setVisibility(View.GONE);
		
		GlideUtil.loadImage(getMContext(), entity.getImg(), binding.ivLogo);
		
		binding.tvName.setText(entity.getName());
		
		// The type label is hidden on every row.
		binding.tvType.setVisibility(View.GONE);
		
		binding.llType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getMItemClick() == null) return;
				
				// Sends the position captured at bind time, which the activity uses to index
				// getData().
				getMItemClick().onItemClick(position);
			}
		});
	}
	
	@Override
	public int getItemCount() {
		return data.size();
	}
	
	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_purchase_car_type;
	}
}
