/*
 * Deprecated screen that only inflates the order-detail layout and keeps its binding; it reads no
 * extras and sets up no listeners, so it shows that layout without any order data.
 */
package com.leo.xiepei.ui.order;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityOrderDetailBinding;
import com.leo.xiepei.ui.BaseActivity;

@Deprecated
public class OrderActivity extends BaseActivity {

    private ActivityOrderDetailBinding mBinding;

    /**
     * Starts the screen with a bare intent that carries no order.
     */
    public static void launch(Context from) {
        from.startActivity(new Intent(from, OrderActivity.class));
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityOrderDetailBinding) viewDataBinding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }
}
