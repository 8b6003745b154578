/*
 * Base activity. onCreate creates the PermissionUtil and registers with AppBus, then sets the
 * content view from getLayoutId through data binding and calls initBindingAndParams, initViews and
 * firstData in that order. It serves FMView with a LoadingDialog made on first use and a
 * CompositeDisposable. onDestroy unregisters, disposes the subscriptions and dismisses the dialog
 * if it exists.
 */
package com.ly.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ly.bus.AppBus;
import com.ly.permission.PermissionUtil;
import com.ly.presenter.FMView;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.loading.ILoadingIndicator;
import com.ly.widget.loading.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every screen: inflates getLayoutId() through data binding, then runs
 * initBindingAndParams, initViews and firstData. It is registered with AppBus while it lives,
 * ends its subscriptions with it, and with a getDoubleBackString() exits only on a second back
 * press.
 */
public abstract class LYActivity extends AppCompatActivity implements FMView {

    /**
     * Milliseconds within which a second back press exits.
     */
    private static final long DOUBLE_BACK_INTERVAL = 2000;

    protected PermissionUtil mPermissionUtil;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private ILoadingIndicator mLoadingIndicator;
    /**
     * Starts at 0, so the first press always counts as more than DOUBLE_BACK_INTERVAL after the
     * last one.
     */
    private long mLastBackTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermissionUtil = new PermissionUtil(this);
        // Registered before the subclass hooks run, so events those hooks post on the main thread
        // already reach this screen.
        AppBus.getInstance().register(this);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        initBindingAndParams(binding);
        initViews();
        firstData();
    }

    protected abstract int getLayoutId();

    protected abstract void initBindingAndParams(ViewDataBinding binding);

    protected void initViews() {
    }

    protected void firstData() {
    }

    /**
     * A non-empty text makes the first back press toast it; only a second press soon after exits.
     */
    protected String getDoubleBackString() {
        return null;
    }

    @Override
    public void onBackPressed() {
        String tips = getDoubleBackString();
        long now = System.currentTimeMillis();
        // Example: a press at t=5000 ms shows the toast and stores 5000. A press at 6500 ms comes
        // 1500 ms later and exits, while one at 7100 ms would show the toast again.
        if (!TextUtils.isEmpty(tips) && now - mLastBackTime > DOUBLE_BACK_INTERVAL) {
            mLastBackTime = now;
            ToastUtil.showToast(tips);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public ILoadingIndicator getLoadingIndicator() {
        if (mLoadingIndicator == null) {
            // Created on first use, so a screen that never shows loading never builds a dialog.
            mLoadingIndicator = new LoadingDialog(this);
        }
        return mLoadingIndicator;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPermissionUtil.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        AppBus.getInstance().unregister(this);
        // Ends every added subscription; CompositeDisposable disposes at once any Disposable added
        // after this.
        mDisposables.dispose();
        if (mLoadingIndicator != null) {
            mLoadingIndicator.dismissLoading();
        }
        super.onDestroy();
    }
}
