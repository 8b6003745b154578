/*
 * Base fragment. onCreate creates the PermissionUtil and registers with AppBus. onCreateView
 * inflates getLayoutId and runs initBindingAndParams, then initViews, before returning the root.
 * lazyGetData runs from the first onResume only. The LoadingDialog is made on first use, and
 * subscriptions, the dialog and the AppBus registration are all ended in onDestroy.
 */
package com.ly.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ly.bus.AppBus;
import com.ly.permission.PermissionUtil;
import com.ly.presenter.FMView;
import com.ly.widget.loading.ILoadingIndicator;
import com.ly.widget.loading.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every tab page: inflates getLayoutId() through data binding, then runs
 * initBindingAndParams and initViews; lazyGetData runs once, the first time the page is shown.
 * It is registered with AppBus while it lives and ends its subscriptions with it.
 */
public abstract class LYFragment extends Fragment implements FMView {

    protected PermissionUtil mPermissionUtil;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private ILoadingIndicator mLoadingIndicator;
    /**
     * Never reset, so a view recreated for the same fragment instance does not load its data
     * again.
     */
    private boolean mDataLoaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermissionUtil = new PermissionUtil(this);
        AppBus.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initBindingAndParams(binding);
        initViews();
        return binding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initBindingAndParams(ViewDataBinding binding);

    protected void initViews() {
    }

    protected void lazyGetData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the page comes back, and the flag limits lazyGetData to the
        // first time.
        if (!mDataLoaded) {
            mDataLoaded = true;
            lazyGetData();
        }
    }

    @Override
    public ILoadingIndicator getLoadingIndicator() {
        if (mLoadingIndicator == null) {
            // Built on the host activity, so calling this while the fragment is detached makes
            // requireActivity throw.
            mLoadingIndicator = new LoadingDialog(requireActivity());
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
    public void onDestroy() {
        AppBus.getInstance().unregister(this);
        // Runs in onDestroy rather than onDestroyView, so subscriptions outlive a destroyed view
        // for as long as the fragment lives.
        mDisposables.dispose();
        if (mLoadingIndicator != null) {
            mLoadingIndicator.dismissLoading();
        }
        super.onDestroy();
    }
}
