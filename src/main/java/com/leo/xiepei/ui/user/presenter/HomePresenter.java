/*
 * Updates the current user's profile on the server, first uploading a new avatar file when a local
 * path is given. uploadFiles either calls updateUserInfo directly or uploads the single file and
 * passes the returned url on as the avatar. Both requests show the view's loading indicator,
 * deliver results on the main thread and register their subscriptions through addDisposable. On
 * success the cached user gets only the non-empty fields, and the role unless it is -1, and is
 * saved back through App; the view learns the outcome through onPublishResult.
 */
package com.leo.xiepei.ui.user.presenter;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends FMPresenter<HomePresenter.View> {

    public void uploadFiles(final String nicaName, final String companyName, final String address, final String city, final String provices, final String fileUrl,final int role) {
        // The view may already be detached, so nothing is requested and no callback is made.
        if (getView() == null) return;
        // An empty or null path skips the upload, so the update is sent with that empty avatar,
        // and the success handler then leaves the cached avatar unchanged.
        if (TextUtils.isEmpty(fileUrl)){
            updateUserInfo(nicaName,companyName,address,city,provices,fileUrl,role);
            return;
        }
        List<File> list = new ArrayList<>();
        list.add(new File(fileUrl));
        addDisposable(API.getInstance().fileUpload(list)
                .compose(getView().getLoadingIndicator().<String>bindLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The response can arrive after the view is gone; returning here avoids
                        // touching a detached view.
                        if (getView() == null) return;
                        JSONObject jsonObject = JSON.parseObject(s);
                        // Code 0 marks success; any other code forwards the server's msg to the
                        // view as a failure.
                        if (jsonObject.getIntValue("code") == 0) {
                            // Only one file is sent, so the url of the first element of the data
                            // array becomes the new avatar.
                            String url = jsonObject.getJSONArray("data").getJSONObject(0).getString("url");
                            updateUserInfo(nicaName,companyName,address,city,provices,url,role);
                        } else {
                            getView().onPublishResult(false, jsonObject.getString("msg"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) return;
                        // Any error raised by the upload stream ends here with a fixed failure
                        // tip.
                        getView().onPublishResult(false, "网络错误~");
                    }
                }));
    }
    /**
     * Sends every field to the server as given, then mirrors only the meaningful ones into the
     * locally cached user.
     */
    private void updateUserInfo(final String nicaName, final String companyName, final String address, final String city, final String provices, final String avatar, final int role){
        if (getView() == null) return;
        addDisposable(API.getInstance().updateUserInfo(nicaName,companyName,address,city,provices,avatar,role)
                .compose(getView().getLoadingIndicator().<String>bindLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (getView() == null) return;
                        JSONObject jsonObject = JSON.parseObject(s);
                        if (jsonObject.getIntValue("code") == 0) {
                            UserEntity user = App.getInstance().getCurrentUser();
                            // Empty fields mean unchanged: a call with only city set and role -1
                            // changes just the cached city.
                            if (!TextUtils.isEmpty(nicaName)) user.setNickname(nicaName);
                            if (!TextUtils.isEmpty(companyName)) user.setCompanyName(companyName);
                            if (!TextUtils.isEmpty(address)) user.setAddress(address);
                            if (!TextUtils.isEmpty(city)) user.setCity(city);
                            if (!TextUtils.isEmpty(avatar)) user.setAvatar(avatar);
                            if (!TextUtils.isEmpty(provices)) user.setProvince(provices);
                            // The role is stored as text, so 2 becomes "2"; -1 keeps the existing
                            // role.
                            if (role != -1)user.setRoleId(role+"");
                            // Saving through App makes the edited user the current one seen
                            // elsewhere in the app.
                            App.getInstance().updateUser(user);
                            getView().onPublishResult(true, jsonObject.getString("msg"));
                        } else {
                            getView().onPublishResult(false, jsonObject.getString("msg"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) return;
                        getView().onPublishResult(false, "网络错误~");
                    }
                }));
    }

    /**
     * The screen implements this to show a success or failure tip once the update finishes.
     */
    public interface View extends FMView {
        void onPublishResult(boolean isSuccess, String tip);
    }
}
