/*
 * Binds part rows from a list that callers fill through getData(), showing name, car model, part
 * number, brand, stock count, price, supplier and a cover image. Row taps forward the position to
 * BaseAdapter's item click listener, which RepertoryListActivity uses to return the tapped part.
 */
package com.leo.xiepei.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ItemRepertoryBinding;
import com.leo.xiepei.ui.order.entity.RepertoryEntity;
import com.ly.utils.GlideUtil;
import com.ly.utils.single.TextUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RepertoryAdapter extends BaseAdapter {
    /**
     * Owned by the adapter and changed in place by callers, who must then notify it.
     */
    private final List<RepertoryEntity> data = new ArrayList<>();

    public RepertoryAdapter(Context context) {
        super(context);
    }

    public List<RepertoryEntity> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        ItemRepertoryBinding binding = (ItemRepertoryBinding) holder.getDataBinding();
        RepertoryEntity entity = data.get(position);
        binding.tvName.setText(entity.getName());
        binding.tvCarType.setText(entity.getCarModel());
        binding.tvNumber.setText(entity.getPartNo());
        binding.tvPinpai.setText(entity.getBrand());
        // The count is turned into a String because setText(int) would treat the number as a
        // resource id.
        binding.tvKucun.setText(entity.getNumber() + "");
        binding.tvPrice.setText(TextUtil.formatePrice(entity.getPrice1(), 2));
        binding.tvGongyingshang.setText(entity.getCompanyName());

        binding.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getMItemClick() != null) {
                    getMItemClick().onItemClick(position);
                }
            }
        });
        // imgUrl holds comma-separated URLs and the first one becomes the cover. Example:
        // "a.jpg,b.jpg" gives "a.jpg"; a null or empty value keeps "".
        String cover = "";
        if (!TextUtils.isEmpty(entity.getImgUrl())) {
            try {
                cover = entity.getImgUrl().split(",")[0];
            } catch (Exception e) {
            }
        }
        GlideUtil.loadCornerImage(getMContext(), cover, binding.ivCover, 10f);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_repertory;
    }
}
