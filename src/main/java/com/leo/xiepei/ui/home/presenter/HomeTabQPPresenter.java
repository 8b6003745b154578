/*
 * Pages through the home goods list, ten items per page, and reports each page to the View. Each
 * report carries flags for whether more pages probably exist and whether the list should be
 * replaced. mPage holds the last page that loaded with code 0. A first load or refresh asks for
 * page 1, and a load-more asks for mPage+1. Only a first load shows the view's loading indicator.
 */
package com.leo.xiepei.ui.home.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.home.entity.GoodsEntity;
import com.ly.presenter.FMPresenter;
import com.ly.presenter.FMView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeTabQPPresenter extends FMPresenter<HomeTabQPPresenter.View> {

    /**
     * The last page that arrived with code 0; it starts at 1.
     */
    private int mPage=1;
    private final int mPageSize=10;

    public interface View extends FMView {
        void onGetGoods(boolean success,List<GoodsEntity> data,boolean hasmore,boolean clear,String msg);
    }

    public void getGoods(boolean isFirst,boolean isRefresh){
        if(getView()==null){return;}

        // pick the page before building the request so it asks for the right one; mPage moves to
        // it only once it arrives, so a failed load-more asks for the same page again
        final int page=isFirst||isRefresh?1:mPage+1;
        Observable<String> observable=API.getInstance().homeGoods(page,mPageSize)
                .observeOn(AndroidSchedulers.mainThread());
        if(isFirst) {
            // Only the first load binds the loading indicator; refresh and load-more requests run
            // without it.
            observable=observable.compose(getView().getLoadingIndicator().bindLoading());
        }
        addDisposable(observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                if(getView()==null){return;}
                JSONObject object=JSON.parseObject(o);
                if(object.getIntValue("code")==0){
                    mPage=page;
                    List<GoodsEntity> data=JSON.parseArray(object.getString("data"),GoodsEntity.class);
                    if(data==null){data=new ArrayList<>();}
                    // hasmore is inferred from the page size. A page of 10 items gives true and a
                    // page of 7 gives false, so a final page of exactly 10 needs one more request
                    // that comes back short. clear is true for a first load or refresh, which
                    // tells the view to replace its list rather than append to it.
                    getView().onGetGoods(true,data,data.size()>=mPageSize,isRefresh||isFirst,object.getString("msg"));
                }else{
                    if(getView()!=null){
                        getView().onGetGoods(false,null,false,isRefresh||isFirst,object.getString("msg"));
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(getView()!=null){
                    getView().onGetGoods(false,null,false,isRefresh||isFirst,"网络错误~");
                }
            }
        }));
    }




}
