/*
 * Binds order rows from a list that callers fill through getData(), showing creation time, order
 * number, car, insurer, an optional purchasing company, the user's avatar and a status label. The
 * label depends on the order status and on the role of the signed-in user from App. A row tap goes
 * to BaseAdapter's item click listener with the position. The cancel button goes to
 * OnEvent.onCancel with the entity, and the copy icon copies the order number to the clipboard.
 * Callers must notify the adapter after changing the list.
 */
package com.leo.xiepei.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ItemOrderBinding;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.ly.utils.GlideUtil;
import com.ly.utils.single.DateUtil;
import com.ly.utils.single.KeyboardUtil;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseAdapter {
    /**
     * Owned by the adapter and changed in place by callers through getData(); getItemCount reads
     * it directly.
     */
    private final List<OrderEntity> data = new ArrayList<>();

    public OrderAdapter(Context context) {
        super(context);
    }

    public List<OrderEntity> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        ItemOrderBinding binding = (ItemOrderBinding) holder.getDataBinding();
        final OrderEntity entity = data.get(position);
        binding.tvTime.setText(DateUtil.formatyMdHmsCh(entity.getCreateTime()));
        binding.tvOrderNumber.setText(entity.getOrderNumber());
        binding.tvCarInfo.setText(entity.getCar());
        binding.tvCompany.setText(entity.getInsuranceCompany());
        // The purchasing-company row is hidden when the value is null or empty.
        if (!TextUtils.isEmpty(entity.getPurchasingCompany())) {
            binding.llCaigou.setVisibility(View.VISIBLE);
            binding.tvInfo.setText(entity.getPurchasingCompany());
        } else {
            binding.llCaigou.setVisibility(View.GONE);
        }
        // Cancel shows only for status 1 orders created by the current user; getUserId() must not
        // be null, since equals is called on it.
        binding.tvLeft.setVisibility(entity.getStatus() == 1 && entity.getUserId().equals(App.getInstance().getCurrentUserId()) ? View.VISIBLE : View.GONE);
        // A null role becomes "" because switching on a null String throws; roles other than "1"
        // to "4" get an empty label for statuses 1 to 3.
        String roleId = App.getInstance().getCurrentUser().getRoleId();
        if (roleId == null) {
            roleId = "";
        }
        String status = "";
        // Statuses 1 to 3 use one wording for roles "1"/"4" and another for "2"/"3"; statuses 4
        // and 5 read the same for every role, and any other status shows an empty label.
        switch (entity.getStatus()) {
            case 1:
                switch (roleId) {
                    case "1":
                    case "4":
                        status = "询价中";
                        break;
                    case "2":
                    case "3":
                        status = "新订单";
                        break;
                }
                // Only status 1 sets the cancel listener; on other statuses a recycled view may
                // keep an old listener, but the button is hidden by the visibility rule above.
                binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (event != null) {
                            event.onCancel(entity);
                        }
                    }
                });
                break;
            case 2:
                switch (roleId) {
                    case "1":
                    case "4":
                        status = "报价单";
                        break;
                    case "2":
                    case "3":
                        status = "已报价";
                        break;
                }
                break;
            case 3:
                switch (roleId) {
                    case "1":
                    case "4":
                        status = "待发货";
                        break;
                    case "2":
                    case "3":
                        status = "已下单";
                        break;
                }
                break;
            case 4:
                status = "已发货";
                break;
            case 5:
                status = "已取消";
                break;
        }
        binding.tvStatus.setText(status);
        // The position is captured at bind time and passed as-is to the click listener.
        binding.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getMItemClick() != null) {
                    getMItemClick().onItemClick(position);
                }
            }
        });
        // Falls back to an empty URL when the order has no user; ic_launcher is passed to
        // GlideUtil as the image to use then.
        String url = "";
        if (entity.getUser() != null) {
            url = entity.getUser().getAvatar();
        }
        GlideUtil.loadImage(getMContext(), url, binding.ivCover, R.mipmap.ic_launcher);

        binding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.copyToClipboard(getMContext(), entity.getOrderNumber());
                ToastUtil.showToast("复制成功");
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * While null, taps on the cancel button are ignored.
     */
    private OnEvent event;

    public void setEvent(OnEvent event) {
        this.event = event;
    }

    public interface OnEvent {
        void onCancel(OrderEntity entity);
    }
}
