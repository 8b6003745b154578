/*
 * Shows name tags with single selection. Tapping an unselected tag marks it, clears every other
 * tag, rebinds just the two rows that changed and then reports the tag to the OnChangeCountry
 * listener. Selection is kept on the entity objects in mData, so onBindViewHolder draws it
 * straight from isSelect.
 */
package com.leo.xiepei.ui.purchase.adapter;

import android.content.Context;
import android.view.View;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ItemPurchaseCountryBinding;
import com.leo.xiepei.ui.purchase.entity.CountryEntity;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends BaseAdapter
{
	
	/**
	 * The same list is returned by getData and filled by the caller.
	 */
	private final List<CountryEntity> mData = new ArrayList<>();
	
	private OnChangeCountry onChangeCountry;
	
	public CountryAdapter(Context mContext) {
		super(mContext);
	}
	
	public List<CountryEntity> getData() {
		return mData;
	}
	
	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		ItemPurchaseCountryBinding binding = (ItemPurchaseCountryBinding) holder.getDataBinding();
		final CountryEntity entity = mData.get(position);
		
		binding.tvTitle.setText(entity.getName());
		
		binding.tvTitle.setSelected(entity.isSelect());
		
		binding.tvTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the tag that is already selected changes nothing and sends no callback.
				if (entity.isSelect()) return;
				
				int select = -1;
				// Stays -1 when no tag was selected before, as on the very first tap.
				int beforeSelect = -1;
				int index = 0;
				for (CountryEntity item : mData) {
					// Compared by identity, so only this exact entity object becomes selected even
					// if two tags share a name.
					if (item == entity) {
						item.setSelect(true);
						select = index;
					} else {
						if (item.isSelect()) beforeSelect = index;
						item.setSelect(false);
					}
					
					index++;
				}
				
				notifyItemChanged(select);
				notifyItemChanged(beforeSelect);
				
				// The listener runs after the flags are updated, so it sees the new selection.
				if (onChangeCountry != null) onChangeCountry.onChange(entity);
			}
		});
		
	}
	
	@Override
	public int getItemCount() {
		return mData.size();
	}
	
	public void setOnChangeCountry(OnChangeCountry onChangeCountry) {
		this.onChangeCountry = onChangeCountry;
	}
	
	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_purchase_country;
	}
	
	public interface OnChangeCountry
	{
		void onChange(CountryEntity entity);
	}
}
