/*
 * Fetches the current user's profile from the server, saves it as the app's current user, and
 * reports the result to its View.
 */
package com.leo.xiepei.ui.main.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.App;
import com.leo.xiepei.entity.UserEntity;
import com.leo.xiepei.task.net.API;
import com.ly.presenter.FMPresenter;
import com.ly.presenter.FMView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class MainPresenter extends FMPresenter<MainPresenter.View> {

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        if (getView() == null)
            return;
        // With no stored user id there is nothing to fetch, and the view gets no callback.
        if (TextUtils.isEmpty(App.getInstance().getCurrentUserId()))
            return;
        addDisposable(API.getInstance().getUserInfo(App.getInstance().getCurrentUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String json) throws Exception {
                        JSONObject jsonObject = JSON.parseObject(json);
                        // Only a code of 0 counts as success here.
                        boolean success = jsonObject.getIntValue("code") == 0;
                        if (success) {
                            //更新用户信息
                            UserEntity entity = JSON.parseObject(jsonObject.getString("data"), UserEntity.class);
                            entity.setToken(App.getInstance().getToken());
                            App.getInstance().updateUser(entity);
                        }
                        // The user is saved even when the view has gone, and only the callback
                        // depends on the view.
                        if (getView() != null)
                            getView().onUserInfo(success, jsonObject.getString("msg"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Any failure is reported with a fixed message instead of the exception
                        // text.
                        if (getView() != null)
                            getView().onUserInfo(false, "网络错误~");
                    }
                }));
    }

    public interface View extends FMView {
        void onUserInfo(boolean success, String error);
    }
}
