/*
 * Loads the home screen's banner list and notice list from the API and hands each result to the
 * attached View. Both requests follow the same path. The Observable from API is moved to the
 * Android main thread and registered through addDisposable, and its JSON reply is parsed with
 * fastjson. A code of 0 means success, and the list is then read from data.records. Each method
 * reports through its own callback, with success false and null data when the code is non-zero or
 * the stream fails.
 */
package com.leo.xiepei.ui.home.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.entity.BannerEntity;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.transfer.entity.TransferEntity;
import com.ly.presenter.FMPresenter;
import com.ly.presenter.FMView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends FMPresenter<HomePresenter.View> {

    /**
     * The presenter drives these callbacks on the main thread. On success, data is never null; on
     * failure it is null and msg carries the server text or a fixed error text.
     */
    public interface View extends FMView {
        void onGetNotices(boolean success, List<TransferEntity> data,String msg);

        void onGetBanner(boolean success,List<BannerEntity> data,String msg);
    }

    public void getBanner(){
        // No request is started when no view is attached.
        if(getView()==null){return;}

        addDisposable(API.getInstance().getHomeBanner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        // Checked again because the view may have been detached while the request
                        // was in flight.
                        if(getView()==null){return;}
                        JSONObject object=JSON.parseObject(o);
                        if(object.getIntValue("code")==0){
                            List<BannerEntity> data= JSON.parseArray(object.getJSONObject("data").getString("records"),BannerEntity.class);
                            // parseArray can return null, for example when records is absent, so
                            // an empty list is passed instead.
                            if(data==null){data=new ArrayList<>();}
                            getView().onGetBanner(true,data,object.getString("msg"));
                        }else{
                            getView().onGetBanner(false,null,object.getString("msg"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView()!=null){
                            // Stream errors such as a failed connection report a fixed error
                            // message instead of a server msg.
                            getView().onGetBanner(false,null,"网络错误~");
                        }
                    }
                }));
    }

    public void getNotice(){
        if(getView()==null){return;}

        addDisposable(API.getInstance().getNotices()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        // Same flow as getBanner, except that records are parsed as TransferEntity
                        // and reported through onGetNotices.
                        if(getView()==null){return;}
                        JSONObject object=JSON.parseObject(o);
                        if(object.getIntValue("code")==0){
                            List<TransferEntity> data= JSON.parseArray(object.getJSONObject("data").getString("records"),TransferEntity.class);
                            if(data==null){data=new ArrayList<>();}
                            getView().onGetNotices(true,data,object.getString("msg"));
                        }else{
                            getView().onGetNotices(false,null,object.getString("msg"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView()!=null){
                            getView().onGetNotices(false,null,"网络错误~");
                        }
                    }
                }));
    }

}
