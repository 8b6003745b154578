/*
 * Lists transfer posts in a refreshable list, filters them locally by a search keyword, opens a
 * popup to create buy or sell posts, and opens the dialer for a poster's number when a row is
 * tapped. Pages from TransferPresenter arrive in getList and build up in oldData. shouldFilterText
 * then rebuilds the adapter's list from oldData using the current keyword. Typing sets the keyword
 * after a 500 ms RxJava debounce, while Enter sets it at once. A post created in
 * TransferCreateActivity comes back through onActivityResult as JSON and is put at the top of the
 * adapter.
 */
package com.leo.xiepei.ui.transfer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityTransferBinding;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.transfer.adapter.TransferAdapter;
import com.leo.xiepei.ui.transfer.entity.TransferEntity;
import com.leo.xiepei.ui.transfer.presenter.TransferPresenter;
import com.ly.permission.PermissionCallback;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;
import com.ly.widget.recycle.BaseAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransferActivity extends BaseActivity implements TransferPresenter.View {
    private ActivityTransferBinding mBinding;
    private TransferPresenter mPresenter;
    private TransferAdapter mAdapter;

    /**
     * Starts the screen with no extras and without waiting for a result.
     */
    public static void launch(Context from) {
        from.startActivity(new Intent(from, TransferActivity.class));
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding = (ActivityTransferBinding) binding;
        addPresenter(mPresenter = new TransferPresenter());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer;
    }
    /**
     * Holds every page loaded so far, unfiltered; the adapter's list is only a filtered copy
     * rebuilt from it, so new pages must be added here, not to the adapter.
     */
    private List<TransferEntity>oldData=new ArrayList<>();
    @Override
    protected void initViews() {
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(v);
            }
        });
        mAdapter = new TransferAdapter(this);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setItemClick(new BaseAdapter.OnItemClickEvent() {
            @Override
            public void onItemClick(int position) {
                TransferEntity tansfer = mAdapter.getData().get(position);
                // A row with no createdBy value is treated as having no phone number: a toast says
                // no valid phone number was found, and no permission request is made.
                if(tansfer ==null||TextUtils.isEmpty(tansfer.getCreatedBy())){
                    ToastUtil.showToast("未获取到正确的手机号~");
                    return;
                }
                call(tansfer.getCreatedBy());
            }
        });
        mBinding.rv.setEmptyView(mBinding.empty);
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more passes false as the second flag, so getList appends the page to
                // oldData.
                mPresenter.getTransfers(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh passes true as the second flag, so getList clears oldData before adding
                // the page.
                mPresenter.getTransfers(false, true);

            }
        });

        // Until the first getList result, load more is marked as having no more data and
        // pull-to-refresh is off; getList turns refresh on and sets no-more-data from hasMore.
        mBinding.srl.setNoMoreData(true);
        mBinding.srl.setEnableRefresh(false);
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current text rather than s; a null text becomes "", and an
                // empty keyword makes the filter restore the full list.
                Editable editable = mBinding.etSearch.getText();
                if (editable == null) {
                    onTextChange("");
                } else {
                    onTextChange(editable.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter applies the text at once and cancels any pending debounce, so the timer
                // does not run the filter again; returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                        disposable = null;
                    }
                    Editable editable = mBinding.etSearch.getText();
                    if (editable == null) {
                        keyword = "";
                    } else {
                        keyword = editable.toString();
                    }
                    shouldFilterText();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Last applied search text, null before any input; TextUtils.isEmpty treats null and "" alike,
     * so both show everything.
     */
    private String keyword;
    /**
     * Handle to the pending debounce timer; onTextChange and the Enter handler cancel it before
     * acting.
     */
    private Disposable disposable;

    /**
     * Each keystroke cancels the previous timer and starts a new 500 ms one, so only the last text
     * is filtered; typing "abc" with 100 ms gaps runs one filter for "abc", 500 ms after the "c".
     */
    private void onTextChange(String text) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // Observable.timer emits on RxJava's computation scheduler by default, which is why
        // observeOn is needed before the adapter is touched.
        disposable = Observable
                .timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Runs on the main thread, where the list and its adapter live.
                        keyword = text;
                        shouldFilterText();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // On error the handle is released so the next keystroke starts a fresh
                        // timer.
                        disposable.dispose();
                        disposable = null;
                    }
                });
    }

    private void shouldFilterText() {
        // The adapter list is cleared and refilled from oldData on every call, so rows put only
        // into the adapter are not kept.
        mAdapter.getData().clear();
        if (TextUtils.isEmpty(keyword)) {
            mAdapter.getData().addAll(oldData);
        } else {
            for (TransferEntity item : oldData) {
                // A case-sensitive substring match on content or title; the keyword "pump" matches
                // the title "Water pump" but not "Pump".
                if (item.getContent().contains(keyword) || item.getTitle().contains(keyword)) {
                    mAdapter.getData().add(item);
                }
            }
        }
        // runOnUiThread runs the notify at once when called on the main thread, as both callers
        // here are.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void firstData() {
        // The first load passes true for both flags; with the second flag true, the result
        // replaces oldData.
        mPresenter.getTransfers(true, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result carrying a "data" JSON extra is the new post sent back by
        // TransferCreateActivity; the request code is not checked.
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            String json = data.getStringExtra("data");
            if (!TextUtils.isEmpty(json)) {
                TransferEntity entity = JSON.parseObject(json, TransferEntity.class);
                mAdapter.getData().add(0, entity);
                mAdapter.notifyItemInserted(0);
            }
        }

    }

    private void showPop(View positonView) {

        // Inflated with no parent, so the popup's size comes from the WRAP_CONTENT values passed
        // to PopupWindow.
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_transfer, null, false);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        inflate.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // launch uses startActivityForResult, so the published post comes back through
                // onActivityResult.
                TransferCreateActivity.launch(TransferActivity.this, 1);
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_sell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TransferCreateActivity.launch(TransferActivity.this, 2);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(positonView, 0, 0);

    }



    @Override
    public void getList(boolean isSuccess, boolean isRefresh, boolean hasMore, String msg, List<TransferEntity> list) {

        // Every response, success or failure, turns refresh on and stops both the refresh and
        // load-more indicators.
        mBinding.srl.setEnableRefresh(true);

        mBinding.srl.finishLoadMore().finishRefresh();

        if (!isSuccess) {
            ToastUtil.showToast(msg);
            return;
        }
        // No-more-data is updated only on success, so a failed load keeps the previous value.
        mBinding.srl.setNoMoreData(!hasMore);
        // A refresh replaces the stored pages, and a load more appends to them; the filter then
        // runs again so the current keyword also applies to the new rows.
        if (isRefresh) {
            oldData.clear();
        }
        oldData.addAll(list);
        shouldFilterText();
        mAdapter.notifyDataSetChanged();
    }

    private void call(String phone) {
        mPermissionUtil.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, true, new PermissionCallback() {
            // One flag per call() request, so repeated cancel callbacks show the tips dialog only
            // once.
            private boolean hasShow = false;

            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                if (hasShow) return;
                hasShow = true;
                mPermissionUtil.showTipsDialog(TransferActivity.this,
                        "您没有同意拨打电话的权限，无法联系到对方");
            }
        });
    }
}
