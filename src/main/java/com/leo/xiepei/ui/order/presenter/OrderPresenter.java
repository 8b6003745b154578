/*
 * Loads an order list page by page and reports each result to the view through View.onGetOrders.
 * getOrderList works out the page to ask for from mPage, shows a loading indicator only on the
 * first load, and handles the reply on the main thread, where the "code" field decides success.
 * mPage is the only state kept between calls, and it moves forward only when a reply has code 0.
 */
package com.leo.xiepei.ui.order.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.ly.presenter.FMPresenter;
import com.ly.presenter.FMView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OrderPresenter extends FMPresenter<OrderPresenter.View> {
    /**
     * Last page that came back with code 0. It starts at 0, so a call that is neither first nor
     * refresh, made before any success, still asks for page 1.
     */
    private int mPage;
    /**
     * Sent as the page size and also used as the hasMore threshold.
     */
    private final int mPageSize = 10;

    public interface View extends FMView {
        void onGetOrders(boolean success, List<OrderEntity> orders, String msg, boolean isRefresh, boolean hasMore);

    }

    public void getOrderList(int status, boolean isFirst, boolean isRefresh) {
        // With no view attached, no request is made at all.
        if (getView() == null) {
            return;
        }
        // First load and pull-to-refresh both restart at page 1. Any other call asks for the next
        // page; mPage moves to it only once it arrives, so a failed page is asked for again.
        final int page = isFirst || isRefresh ? 1 : mPage + 1;
        Observable<String> observable = API.getInstance().orderList(page, mPageSize, status);
        if (isFirst) {
            observable = observable.compose(getView().getLoadingIndicator().bindLoading());
        }
        addDisposable(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The view may have gone away while the request was running, so each
                        // callback checks again before using it.
                        if (getView() == null) {
                            return;
                        }
                        JSONObject object = JSON.parseObject(s);
                        if (object.getIntValue("code") == 0) {
                            mPage = page;
                            List<OrderEntity> orders = JSON.parseArray(object.getJSONObject("data").getString("records"), OrderEntity.class);
                            if (orders == null) {
                                orders = new ArrayList<>();
                            }
                            // hasMore is judged by page fullness: 10 records gives true and 7
                            // gives false. A last page of exactly 10 therefore leads to one more
                            // request that returns fewer.
                            getView().onGetOrders(true, orders, object.getString("msg"), isFirst || isRefresh, orders.size() >= mPageSize);
                        } else {
                            getView().onGetOrders(false, null, object.getString("msg"), isFirst || isRefresh, false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // Request errors land here. Under RxJava 2, an exception thrown by the
                        // success consumer, such as a parse failure, is also routed to this
                        // consumer.
                        getView().onGetOrders(false, null, "网络错误~", isFirst || isRefresh, false);
                    }
                }));
    }
}
