/*
 * Shows the fragment_erc layout as a BaseFragment page and binds nothing beyond inflating it.
 */
package com.leo.xiepei.ui.main;

import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.zalvetia.app.ui.BaseFragment;

public class ERCFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_erc;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding mBinding) {

    }
}
