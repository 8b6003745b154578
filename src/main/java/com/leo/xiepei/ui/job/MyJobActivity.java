/*
 * Hosts the current user's own jobs: a JobFragment created with isMy true inside fl_content, under
 * an app bar whose back action initBack sets up.
 */
package com.leo.xiepei.ui.job;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityMyJobBinding;
import com.leo.xiepei.ui.BaseActivity;

public class MyJobActivity extends BaseActivity {
    private ActivityMyJobBinding mBinding;

    public static void launch(Context from) {
        from.startActivity(new Intent(from, MyJobActivity.class));
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding = ((ActivityMyJobBinding) binding);
        initBack(mBinding.appbar);
        // Committed even when nothing was added, which leaves the container unchanged.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Added on the first creation only; after the activity is recreated the system restores it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            fragmentTransaction.add(R.id.fl_content, JobFragment.newInstance(true));
        }

        fragmentTransaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_job;
    }
}
