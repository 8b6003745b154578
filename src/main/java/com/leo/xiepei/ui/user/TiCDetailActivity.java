/*
 * Shows, read-only, the goods list of one order passed in by launch as a serializable extra.
 * initBindingAndParams copies the order's items into the shared data list and sets each item's
 * in/out amount from its number. initViews then binds that same list to a non-paging,
 * non-refreshing RecyclerView, one quoted-good row per item.
 */
package com.leo.xiepei.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityListBinding;
import com.leo.xiepei.databinding.ItemQuotedGoodBinding;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.leo.xiepei.ui.order.entity.RepertoryEntity;
import com.ly.utils.GlideUtil;
import com.ly.utils.single.DisplayUtil;
import com.ly.utils.single.TextUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TiCDetailActivity extends BaseActivity {
    private ActivityListBinding mBinding;
    private OrderEntity mEntity;

    private final List<RepertoryEntity> data = new ArrayList<>();

    /**
     * The order must be serializable and is stored under the "car" key, which initBindingAndParams
     * reads back.
     */
    public static void launch(Context from, OrderEntity order) {
        Intent intent = new Intent(from, TiCDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("car", order);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityListBinding) viewDataBinding;
        initBack(mBinding.appbar);
        mBinding.appbar.setTitle("商品信息");

        mEntity = (OrderEntity) getIntent().getSerializableExtra("car");
        // A null item list leaves data empty, so the list's empty view is shown instead of rows.
        if (mEntity.getList() != null) {
            data.addAll(mEntity.getList());
        }
        // The row binder shows getInoutAmount, so this copy makes each row display the item's
        // original number.
        for (RepertoryEntity repertoryEntity : data) {
            repertoryEntity.setInoutAmount(repertoryEntity.getNumber());
        }
    }

    @Override
    protected void initViews() {
        // All items arrive with the intent, so pull-to-refresh and load-more stay off.
        mBinding.srl.setEnableLoadMore(false)
                .setEnableRefresh(false);

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // With no items, the empty view is shown in place of the list.
        mBinding.rv.setEmptyView(mBinding.empty);
        mBinding.rv.setBackgroundResource(R.color.bg_default);
        int padding = DisplayUtil.dp2px(this, 16);
        mBinding.rv.setPadding(padding, padding, padding, padding);

        mBinding.rv.setAdapter(new BaseAdapter(this) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                ItemQuotedGoodBinding binding = (ItemQuotedGoodBinding) holder.getDataBinding();
                // The local named data shadows the field, so the list is reached through the outer
                // instance.
                RepertoryEntity data = TiCDetailActivity.this.data.get(position);
                binding.tvName.setText(data.getName());
                binding.tvCarType.setText(data.getCarModel());
                binding.tvBrand.setText(data.getBrand());
                binding.tvPrice.setText(TextUtil.formatePrice(data.getPrice1(), 2));
                binding.tvNumber.setText(data.getPartNo());
                binding.tvAmount.setText(data.getInoutAmount() + "");

                // first image of the comma-separated list is the cover
                String cover = "";
                if (!TextUtils.isEmpty(data.getImgUrl())) {
                    // For "a.jpg,b.jpg" the cover is "a.jpg". A value of only commas splits to an
                    // empty array, so the index throws; the exception is caught and the cover
                    // stays empty.
                    try {
                        cover = data.getImgUrl().split(",")[0];
                    } catch (Exception e) {
                    }
                }
                // An empty cover string is still passed to GlideUtil, so every row binds an image
                // view even without a URL.
                GlideUtil.loadCornerImage(getMContext(), cover, binding.cover, 20);
                binding.llContent.setBackgroundResource(R.color.bg_content);
            }

            @Override
            public int getItemCount() {
                return data.size();
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_quoted_good;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }
}
