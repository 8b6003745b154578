/*
 * Loads car lists from the API and hands them to the attached view through onGetCars. Each request
 * parses the JSON reply, treats a non-zero code as a failure by throwing, and delivers the result
 * on the main thread, with its Disposable registered through addDisposable. getCars also binds the
 * loading indicator and sorts by letter. getCarsHome passes the list through in server order
 * without the indicator.
 */
package com.leo.xiepei.ui.purchase.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.purchase.entity.CarEntity;
import com.ly.presenter.FMPresenter;
import com.ly.presenter.FMView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CarPresenter extends FMPresenter<CarPresenter.View> {
    public void getCars(String type,String name){
        // Without a view there is no loading indicator to bind, so the request is not started.
        if(getView()==null){
            return;
        }
        addDisposable(API.getInstance().getCarList(type,name)
                .compose(getView().getLoadingIndicator().<String>bindLoading())
        .map(new Function<String, List<CarEntity>>() {
            @Override
            public List<CarEntity> apply(String s) throws Exception {
                JSONObject object = JSON.parseObject(s);
                // Throwing sends the reply to the error consumer below, which reports the fixed
                // network message rather than msg.
                if(object.getIntValue("code")!=0){
                    throw new Exception(object.getString("msg"));
                }else {
                    List<CarEntity> dataList = JSON.parseArray(object.getJSONObject("data").getString("records"),CarEntity.class);
                    // The parsed records are copied into a new list, which is then patched and
                    // sorted.
                    List<CarEntity> list = new ArrayList<>();
                    list.addAll(dataList);
                    for(CarEntity entity:list){
                        // A null or empty letter becomes "#", so the comparator below never calls
                        // compareTo on null.
                        if(TextUtils.isEmpty(entity.getLetter())){
                            entity.setLetter("#");
                        }
                    }
                    // Sorting uses String.compareTo, so "#" (char 35) comes before any letter:
                    // letters "B", "", "A" end up as "#", "A", "B".
                    Collections.sort(list, new Comparator<CarEntity>() {
                        @Override
                        public int compare(CarEntity o1, CarEntity o2) {
                            return o1.getLetter().compareTo(o2.getLetter());
                        }
                    });
                    return list;
                }
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<List<CarEntity>>() {
            @Override
            public void accept(List<CarEntity> carEntities) throws Exception {
                // The view may have been detached while the request ran, so it is checked again
                // before delivery.
                if(getView()==null){
                    return;
                }
                getView().onGetCars(true,carEntities,"");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(getView()!=null){
                    getView().onGetCars(false,null,"网络错误~");
                }
            }
        }));
    }

    /**
     * Same flow as getCars without the loading indicator, the letter fix-up and the sort; data is
     * read as the array itself rather than from records.
     */
    public void getCarsHome(){
        if(getView()==null){
            return;
        }
        addDisposable(API.getInstance().getHomeCarList()
                .map(new Function<String, List<CarEntity>>() {
                    @Override
                    public List<CarEntity> apply(String s) throws Exception {
                        JSONObject object = JSON.parseObject(s);
                        if(object.getIntValue("code")!=0){
                            throw new Exception(object.getString("msg"));
                        }else {
                            return JSON.parseArray(object.getString("data"),CarEntity.class);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CarEntity>>() {
                    @Override
                    public void accept(List<CarEntity> carEntities) throws Exception {
                        if(getView()==null){
                            return;
                        }
                        getView().onGetCars(true,carEntities,"");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView()!=null){
                            getView().onGetCars(false,null,"网络错误~");
                        }
                    }
                }));
    }
    /**
     * On success status is true with the list and an empty err; on any failure status is false
     * with a null list and a fixed message.
     */
    public interface View extends FMView{
        void onGetCars(boolean status,List<CarEntity> list,String err);
    }
}
