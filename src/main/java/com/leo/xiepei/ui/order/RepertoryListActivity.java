/*
 * Shows a searchable, paged list of parts from the orderRepertory API and hands the tapped row
 * back to the activity that started this screen. The first load, a paused-typing search and an
 * Enter press fetch page 1 with a loading indicator; pull-to-refresh fetches page 1 without it,
 * and load-more fetches the page after the last one received. All of these go through getData,
 * which replaces or appends the adapter's list and then settles the refresh layout. The keyword
 * field is shared state: the search handlers set it before calling getData, and every later
 * request, load-more included, sends its current value.
 */
package com.leo.xiepei.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityListBinding;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.order.adapter.RepertoryAdapter;
import com.leo.xiepei.ui.order.entity.RepertoryEntity;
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

public class RepertoryListActivity extends BaseActivity {
    /**
     * Last page that arrived successfully, counted from 1; getData derives the next page number
     * from it.
     */
    private int page = 1;
    /**
     * Rows asked for per request; a response with fewer rows than this is taken as the end of the
     * data.
     */
    private final int pageSize = 10;
    private ActivityListBinding mBinding;
    private RepertoryAdapter mAdapter;
    /**
     * Null until the first search; sent unchanged with every request, so paging stays within the
     * current search.
     */
    private String keyword;

    /**
     * Uses request code 1; the caller gets RESULT_OK with the picked entity under the "car" extra
     * in onActivityResult.
     */
    public static void launch(Activity from) {
        from.startActivityForResult(new Intent(from, RepertoryListActivity.class), 1);
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityListBinding) viewDataBinding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initViews() {
        mBinding.llSearch.setVisibility(View.VISIBLE);
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        mBinding.appbar.setTitle("配件列表");

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setEmptyView(mBinding.empty);
        mAdapter = new RepertoryAdapter(this);
        mBinding.rv.setAdapter(mAdapter);
        // Load-more starts off and is switched back on only when getData receives a full page.
        mBinding.srl.setNoMoreData(true);
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(false, true);
            }
        });
        // Tapping a row ends the screen with that row as the result instead of opening a detail
        // view.
        mAdapter.setItemClick(new BaseAdapter.OnItemClickEvent() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(); //新建Intent对象
                Bundle bundle =new Bundle(); //新建Bundle对象
                // The row object itself is passed to the caller, so RepertoryEntity must be
                // Serializable.
                bundle.putSerializable("car",mAdapter.getData().get(position));
                intent.putExtras(bundle);//把bundle放入到intent中
                setResult(RESULT_OK,intent);
                onBackPressed();
            }
        });

        //监听输入改变
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Each change restarts the 500 ms timer in onTextChange, so a search runs only once
            // typing pauses.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Enter cancels any pending timer first, so the same text is not fetched again 500
                // ms later, then searches at once; returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                        disposable = null;
                    }
                    Editable editable = mBinding.etSearch.getText();
                    keyword = editable == null ? "" : editable.toString();
                    getData(true, true);
                    return true;
                }
                return false;
            }
        });
    }

    //输入停止 0.5s可操作
    private Disposable disposable;

    /**
     * Debounces typing: each call disposes the previous timer before starting a new one. Example:
     * typing "a" then "ab" 200 ms apart disposes the first timer, so only "ab" is fetched, 500 ms
     * after the last keystroke.
     */
    private void onTextChange(String text) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // The callback runs on the main thread, where getData shows its loading indicator; the
        // timer goes with the screen's other requests when it closes.
        disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        keyword = text;
                        getData(true, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        disposable.dispose();
                        disposable = null;
                    }
                });
        addDisposable(disposable);
    }

    @Override
    protected void firstData() {
        getData(true, false);
    }

    /**
     * first shows the loading indicator and asks for page 1; refresh asks for page 1 without the
     * indicator; with both false it asks for the page after page.
     */
    private void getData(final boolean first, boolean refresh) {
        // page moves to the asked page only once it arrives, so a failed load-more asks again.
        final int next = first || refresh ? 1 : page + 1;
        Observable<String> observable = API.getInstance()
                .orderRepertory(next, pageSize, keyword);
        if (first) {
            observable = observable.compose(getLoadingIndicator().<String>bindLoading());
        }
        addDisposable(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        JSONObject obj = JSON.parseObject(response);
                        // Code 0 marks success; any other code shows the server's msg and leaves
                        // the list and page unchanged.
                        if (obj.getIntValue("code") == 0) {
                            // Example: with pages 1 and 2 loaded, page is 2; a load-more asks for
                            // 3, and page becomes 3 only here.
                            page = next;
                            String records = obj.getJSONObject("data").getString("records");
                            List<RepertoryEntity> tmp = JSON.parseArray(records, RepertoryEntity.class);
                            // parseArray yields null when records is missing, so it is treated as
                            // an empty page: a refresh still clears the list, and load-more is
                            // switched off below.
                            if (tmp == null) {
                                tmp = new ArrayList<>();
                            }
                            // Page 1 replaces the list; later pages are appended after the rows
                            // already shown.
                            if (first || refresh) {
                                mAdapter.getData().clear();
                            }
                            mAdapter.getData().addAll(tmp);
                            mAdapter.notifyDataSetChanged();
                            // Both animations are finished whichever one started the request, so
                            // the layout never stays in a loading state.
                            mBinding.srl.finishLoadMore().finishRefresh();
                            // Example: 7 rows is fewer than 10, so load-more turns off; exactly 10
                            // rows keeps it on, even if the next page then comes back empty.
                            mBinding.srl.setNoMoreData(tmp.size() < pageSize);
                        } else {
                            mBinding.srl.finishLoadMore().finishRefresh();
                            ToastUtil.showToast(obj.getString("msg"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network failure, as on a server error, the list and page are left
                        // as they were.
                        mBinding.srl.finishLoadMore().finishRefresh();
                        ToastUtil.showToast("网络错误~");
                    }
                }));
    }
}
