/*
 * Loads the transfer list one page of 10 at a time and hands each page to the view. page remembers
 * the last page that loaded successfully: a first load or a refresh asks for page 1, and any other
 * call asks for page + 1. Only a first load shows the loading indicator. Results, empty pages and
 * failures all go through getList.
 */
package com.leo.xiepei.ui.transfer.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.transfer.entity.TransferEntity;
import com.ly.presenter.FMPresenter;
import com.ly.presenter.FMView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TransferPresenter  extends FMPresenter<TransferPresenter.View> {
    /**
     * Pages are 1-based; the page number is the last page that arrived.
     */
    private int page = 1;
    private final int pageSize = 10;

    public void getTransfers(boolean isFirst, boolean isRefresh) {
        if (getView() == null) return;
        // Example: after pages 1 and 2 have arrived, page is 2, so a load-more requests 3, while a
        // refresh requests 1 again.
        final int next = isFirst || isRefresh ? 1 : page + 1;
        Observable<String> transferList = API.getInstance().transferList(next, pageSize);
        if (isFirst) {
            transferList = transferList.compose(getView().getLoadingIndicator().bindLoading());
        }
        addDisposable(transferList.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (getView() == null) return;
                        JSONObject obj = JSON.parseObject(s);
                        int code = obj.getIntValue("code");
                        if (code == 0) {
                            // page advances only on code 0, so a failed load-more leaves it
                            // unchanged and the next attempt asks for the same page.
                            page = next;
                            JSONObject data = obj.getJSONObject("data");
                            List<TransferEntity> datas = JSON.parseArray(data.getString("records"), TransferEntity.class);
                            // A missing records field is treated as an empty page instead of null.
                            if (datas == null) {
                                datas = new ArrayList<>();
                            }
                            // hasmore is inferred from a full page: 10 records report more, so a
                            // last page of exactly 10 still reports more.
                            getView().getList(true, isFirst || isRefresh, datas.size() >= pageSize, obj.getString("msg"), datas);
                        } else {
                            // Failures pass isRefresh false and a null list, whatever kind of load
                            // was requested.
                            getView().getList(false, false, false, obj.getString("msg"), null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) return;
                        getView().getList(false, false, false, "网络错误~", null);
                    }
                }));
    }

    public interface View extends FMView {
        void getList(boolean isSuccess, boolean isRefresh, boolean hasmore, String msg, List<TransferEntity> datas);
    }

}
