/*
 * Lists orders under four filter tabs with pull-to-refresh and paging, and lets the user cancel or
 * open an order. A tab tap maps the tab's view id to a numeric status filter and asks
 * OrderPresenter for that list; the presenter reports back through onGetOrders, which replaces or
 * appends adapter data. The chosen filter lives in statue and is reused for refresh, load-more and
 * ORDER_CHANGE events. Tapping a row opens a detail screen chosen by the order's status.
 */
package com.leo.xiepei.ui.order;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.R;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.databinding.FragmentOrderBinding;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.order.adapter.OrderAdapter;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.leo.xiepei.ui.order.presenter.OrderPresenter;
import com.ly.bus.annotation.Subscribe;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.zalvetia.app.ui.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class OrderFragment extends BaseFragment implements OrderPresenter.View {

    private FragmentOrderBinding mBinding;
    private OrderPresenter mPresenter;
    private OrderAdapter mAdapter;

    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (FragmentOrderBinding) viewDataBinding;
        // The presenter is registered through addPresenter and also kept in mPresenter for the
        // direct calls below.
        addPresenter(mPresenter = new OrderPresenter());
    }

    @Override
    protected void initViews() {
        // Only the selected state is set here; text colors come later from selectTab.
        mBinding.tvAll.setSelected(true);
        initEvent();
        initRv();
    }

    @Override
    protected void lazyGetData() {
        // The first load goes through selectTab with the tv_commit tab, which highlights that tab
        // and fetches filter 1.
        selectTab(R.id.tv_commit);
    }

    private void initEvent(){
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(v.getId());
            }
        };
        mBinding.tvAll.setOnClickListener(onClickListener);
        mBinding.tvCancel.setOnClickListener(onClickListener);
        mBinding.tvCommit.setOnClickListener(onClickListener);
        mBinding.tvFinish.setOnClickListener(onClickListener);
    }

    /**
     * Current status filter; starting at -1, which no tab maps to, makes the first selectTab
     * always load.
     */
    private int statue = -1;
    private void selectTab(int id){
        // Every tab is restyled on each call: the chosen one gets selected state and white text,
        // the rest the other color.
        mBinding.tvAll.setSelected(id == R.id.tv_all);
        mBinding.tvAll.setTextColor(ContextCompat.getColor(getContext(), id == R.id.tv_all ? R.color.text_white : R.color.text_origin));
        mBinding.tvFinish.setSelected(id == R.id.tv_finish);
        mBinding.tvFinish.setTextColor(ContextCompat.getColor(getContext(), id == R.id.tv_finish ? R.color.text_white : R.color.text_origin));
        mBinding.tvCommit.setSelected(id == R.id.tv_commit);
        mBinding.tvCommit.setTextColor(ContextCompat.getColor(getContext(), id == R.id.tv_commit ? R.color.text_white : R.color.text_origin));
        mBinding.tvCancel.setSelected(id == R.id.tv_cancel);
        mBinding.tvCancel.setTextColor(ContextCompat.getColor(getContext(), id == R.id.tv_cancel ? R.color.text_white : R.color.text_origin));

        int selectId = 0;
        // Tab ids map to filters 0 all, 1 commit, 2 finish and 3 cancel; an unknown id falls back
        // to 0.
        switch (id){
            case R.id.tv_all:selectId = 0;break;
            case R.id.tv_finish:selectId = 2;break;
            case R.id.tv_commit:selectId = 1;break;
            case R.id.tv_cancel:selectId = 3;break;
        }

        // Tapping the tab that is already active does nothing, so no duplicate request goes out; a
        // changed tab loads with both flags true.
        if (statue == selectId) return;
        statue = selectId;
        mPresenter.getOrderList(statue, true, true);
    }

    private void initRv() {
        mBinding.rv.setEmptyView(mBinding.empty);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OrderAdapter(getContext());
        mAdapter.setItemClick(new BaseAdapter.OnItemClickEvent() {
            @Override
            public void onItemClick(int position) {
                // Status 2 opens the quote detail, status 1 the plain detail, and every other
                // status the cancel view of the quote detail.
                if (mAdapter.getData().get(position).getStatus() == 2){
                    OrderBJDetailActivity.launch(getActivity(), mAdapter.getData().get(position));
                }else if (mAdapter.getData().get(position).getStatus() == 1){
                    OrderDetailActivity.launch(getActivity(), mAdapter.getData().get(position));
                }else {
                    OrderBJDetailActivity.launchCancel(getActivity(), mAdapter.getData().get(position));
                }
            }
        });
        mBinding.rv.setAdapter(mAdapter);
        // Load-more stays off until onGetOrders reports more pages.
        mBinding.srl.setNoMoreData(true);
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes false for the last flag where refresh passes true, and neither
                // passes true for the second flag, unlike a tab change.
                mPresenter.getOrderList(statue, false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getOrderList(statue, false, true);
            }
        });
        mAdapter.setEvent(new OrderAdapter.OnEvent() {
            @Override
            public void onCancel(final OrderEntity entity) {
                // The 5 sent with the cancel request is the same status that OrderDetailActivity
                // labels as cancelled.
                addDisposable(API.getInstance()
                        .cancelOrder(entity.getOrderNumber(), entity.getId(), 5)
                        .compose(getLoadingIndicator().bindLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                JSONObject object = JSON.parseObject(s);
                                // The server's msg is shown whether the cancel succeeded or not;
                                // only code 0 removes the row locally, without reloading the list.
                                ToastUtil.showToast(object.getString("msg"));
                                if (object.getIntValue("code") == 0){
                                    mAdapter.getData().remove(entity);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtil.showToast("网络错误~");
                            }
                        }));
            }
        });
    }

    @Override
    public void onGetOrders(boolean result, List<OrderEntity> orders, String msg, boolean clear, boolean hasMore) {
        // The refresh and load-more spinners stop on failure too; a failure leaves more to load.
        mBinding.srl.finishLoadMore().finishRefresh();
        if (!result){
            ToastUtil.showToast(msg);
            return;
        }
        // hasMore false disables load-more until a later successful reply turns it back on.
        mBinding.srl.setNoMoreData(!hasMore);
        // Clear replaces the list; otherwise the new page is appended after the current rows.
        if (clear){
            mAdapter.getData().clear();
        }
        mAdapter.getData().addAll(orders);
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onAppEvent(AppEvent event) {
        switch (event.getType()) {
            case ORDER_CHANGE:
                // An order change reloads the current filter with the same flags as a tab change,
                // bypassing selectTab's same-tab check.
                mPresenter.getOrderList(statue, true, true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }
}
