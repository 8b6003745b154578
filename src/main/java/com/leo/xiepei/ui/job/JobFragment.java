/*
 * Lists jobs in pages of 20 with pull-to-refresh and load-more, either all jobs with status 1 or,
 * when created with isMy true, only jobs created by the current user. lazyGetData loads page 1,
 * the refresh layout's listeners call getJobList for a refresh or the next page, and the
 * JOB_CHANGE app event reloads from page 1. Tapping a row opens the job form for own jobs or the
 * detail screen otherwise, and a job returned by the form is inserted at the top.
 */
package com.leo.xiepei.ui.job;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.databinding.FragmentListBinding;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.job.adapter.JobAdapter;
import com.leo.xiepei.ui.job.entity.JobEntity;
import com.ly.bus.annotation.Subscribe;
import com.ly.net.ReqMap;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.zalvetia.app.ui.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class JobFragment extends BaseFragment {
    private FragmentListBinding mBinding;
    private JobAdapter mAdapter;
    /**
     * Last page loaded successfully; getJobList moves it only after a successful reply.
     */
    private int page = 1;

    /**
     * Read from the arguments in initBindingAndParams so it survives re-creation; it picks the
     * query filter and what a tap opens.
     */
    boolean isMyJob = false;

    /**
     * Public for Android to re-create it; instances come from newInstance, whose isMyJob is kept
     * in the arguments.
     */
    public JobFragment() {
    }

    public static JobFragment newInstance(boolean isMy) {
        JobFragment jobFragment = new JobFragment();
        Bundle args = new Bundle();
        args.putBoolean("isMy", isMy);
        jobFragment.setArguments(args);
        return jobFragment;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding = (FragmentListBinding) binding;
        // Missing arguments mean the public job list.
        isMyJob = getArguments() != null && getArguments().getBoolean("isMy");
    }

    @Override
    protected void initViews() {
        mAdapter = new JobAdapter(getContext());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setItemClick(new BaseAdapter.OnItemClickEvent() {
            @Override
            public void onItemClick(int position) {
                if (isMyJob) {
                    // Own jobs open in the edit form with the tapped entity; other jobs open the
                    // read-only details.
                    CreateJobActivity.launch(getActivity(), mAdapter.getData().get(position));
                } else {
                    JobDestailActivity.launch(getActivity(), mAdapter.getData().get(position));
                }
            }
        });
        mBinding.rv.setEmptyView(mBinding.empty);
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getJobList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getJobList(true);
            }
        });
        // Starts with load-more allowed; each successful reply then sets no-more-data from the
        // page size.
        mBinding.srl.setNoMoreData(false);
        mBinding.srl.setEnableRefresh(true);

    }

    @Override
    protected void lazyGetData() {
        getJobList(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the job form's result with a non-empty "data" JSON string adds the job, at the top of
        // the list without a reload.
        switch (resultCode) {
            case CreateJobActivity.CODE_RESULT:
                if (data == null) {
                    return;
                }
                String d = data.getStringExtra("data");
                if (!TextUtils.isEmpty(d)) {
                    JobEntity parse = JSON.parseObject(d, JobEntity.class);
                    mAdapter.getData().add(0, parse);
                    mAdapter.notifyItemInserted(0);
                }
                break;
        }
    }

    private void getJobList(final boolean isRefresh) {
        // A refresh asks for page 1, load-more for the next; page moves to it only once it
        // arrives, so a failed load-more asks for the same page again.
        final int next = isRefresh ? 1 : page + 1;
        ReqMap map = new ReqMap();
        map.put("page", next);
        // Page size 20 must match the no-more-data check after the reply.
        map.put("limit", 20);
        if (isMyJob) {
            // Own jobs are filtered by creator id; the public list asks only for status 1.
            map.put("createdBy", App.getInstance().getCurrentUser().getId());
        } else {
            map.put("status", 1);
        }

        Observable<String> observable = API.getInstance().getJobList(map);
        // A pull-to-refresh already shows its own spinner, so the loading indicator is added only
        // for other loads such as the first lazy load and load-more.
        if (!mBinding.srl.isRefreshing()) {
            observable = observable.compose(getLoadingIndicator().bindLoading());
        }
        addDisposable(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        JSONObject parseObject = JSON.parseObject(s);
                        if (parseObject.getIntValue("code") == 0) {
                            page = next;
                            JSONObject objectData = parseObject.getJSONObject("data");
                            String array = objectData.getString("records");
                            List<JobEntity> list = JSON.parseArray(array, JobEntity.class);

                            if (isRefresh) {
                                // A refresh replaces the rows; a load-more appends to them.
                                mAdapter.getData().clear();
                            }
                            mAdapter.getData().addAll(list);
                            // Both finish calls run so whichever gesture started the load is
                            // stopped.
                            mBinding.srl.finishLoadMore().finishRefresh();
                            // A page shorter than 20, e.g. 13 rows, turns load-more off; a full
                            // page of 20 keeps it on.
                            mBinding.srl.setNoMoreData(list.size() < 20);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // On failure the rows are left as they were and the server message is
                            // shown.
                            mBinding.srl.finishLoadMore().finishRefresh();
                            ToastUtil.showToast(parseObject.getString("msg"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mBinding.srl.finishLoadMore().finishRefresh();
                        ToastUtil.showToast("网络错误~");
                    }
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Subscribe
    public void onAppEvent(AppEvent event) {
        switch (event.getType()) {
            case JOB_CHANGE:
                getJobList(true);
                break;
        }
    }

}
