/*
 * Loads the integral list page by page and reports each result to the attached View through
 * onList. The page counter is state shared across calls: getIntegralList resets or advances it,
 * requests pagesize items, then parses the JSON reply on the main thread and tells the view
 * whether to clear its list and whether more pages may exist. Each callback first checks that a
 * view is still attached, since the request can finish after it has gone.
 */
package com.leo.xiepei.ui.integral.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.integral.entity.IntegralEntity;
import com.ly.presenter.FMPresenter;
import com.ly.presenter.FMView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class IntegralPresenter extends FMPresenter<IntegralPresenter.View> {
    /**
     * Page size sent to the server and also the threshold for hasMore.
     */
    private final int pagesize = 10;
    private int page = 1;

    public interface View extends FMView {
        /**
         * A false success comes with a null list; clear is true for page-1 loads; msg is the
         * server's message or a fixed network-error text.
         */
        void onList(boolean success, boolean clear, boolean hasMore, List<IntegralEntity> list, String msg);
    }


    public void getIntegralList(final boolean showDialog, final boolean isRefresh) {
        if (getView() == null) {
            return;
        }
        // Both a dialog-driven load and a pull-to-refresh restart from page 1; a plain load-more
        // asks for the next page.
        if (showDialog || isRefresh) {
            page = 1;
        } else {
            page++;
        }
        Observable<String> observable = API.getInstance().integralList(page, pagesize);
        if (showDialog) {
            // Only dialog-driven loads show the view's loading indicator; refresh and load-more
            // requests run without it.
            observable = observable.compose(getView().getLoadingIndicator().bindLoading());
        }
        addDisposable(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (getView() == null) {
                            return;
                        }

                        JSONObject parseObject = JSON.parseObject(s);
                        // A code of 0 means success; any other code reports failure with the
                        // server's msg and no list.
                        if (parseObject.getIntValue("code") == 0) {
                            JSONObject objectData = parseObject.getJSONObject("data");
                            String array = objectData.getString("records");
                            List<IntegralEntity> list = JSON.parseArray(array, IntegralEntity.class);
                            if (list == null) {
                                // A missing records array becomes an empty list, so on success the
                                // view never receives null.
                                list = new ArrayList<>();
                            }
                            // hasMore is inferred from a full page: 10 records gives true, 7 gives
                            // false; a last page of exactly 10 still gives true and the next
                            // request comes back empty.
                            getView().onList(true, showDialog || isRefresh, list.size() >= pagesize, list, parseObject.getString("msg"));
                        } else {
                            getView().onList(false, false, false, null, parseObject.getString("msg"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().onList(false, false, false, null, "网络错误~");
                    }
                }));
    }

}
