/*
 * Runs the two phone-login requests, sending a verification code and logging in with it, and
 * reports each outcome to its View. Each request returns early when no view is attached. Otherwise
 * it passes through the view's loading indicator, is observed on the main thread and is registered
 * with addDisposable. Every callback checks for the view again before using it. A successful login
 * copies the returned user fields onto the app's current user, saves it, and posts a
 * NEED_USER_INFO event before telling the view.
 */
package com.leo.xiepei.ui.main.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.App;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.bus.AppEventType;
import com.leo.xiepei.entity.UserEntity;
import com.leo.xiepei.task.net.API;
import com.ly.bus.AppBus;
import com.ly.presenter.FMPresenter;
import com.ly.presenter.FMView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class LoginPresenter extends FMPresenter<LoginPresenter.View> {

    /**
     * 获取验证码
     */
    public void getPhoneCode(String phone) {
        // The chain below needs the view's loading indicator, so nothing is sent without a view.
        if (getView() == null)
            return;
        addDisposable(API.getInstance().getPhoneCode(phone)
                .compose(getView().getLoadingIndicator().bindLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String json) throws Exception {
                        if (getView() == null)
                            return;
                        JSONObject jsonObject = JSON.parseObject(json);
                        // Success means a code field of exactly 0, and the response's msg field
                        // goes to the view in both cases.
                        getView().onGetCode(jsonObject.getIntValue("code") == 0, phone, jsonObject.getString("msg"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null)
                            return;
                        // Network or parsing failures are reported as a failed send, with the
                        // exception's message.
                        getView().onGetCode(false, phone, throwable.getMessage());
                    }
                }));
    }

    /**
     * 登录
     */
    public void phoneLogin(String phone, String code, String password) {
        if (getView() == null)
            return;
        // The API method takes the password before the code, the reverse of this method's
        // parameter order.
        addDisposable(API.getInstance().phoneLogin(phone, password, code)
                .compose(getView().getLoadingIndicator().bindLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String json) throws Exception {
                        if (getView() == null)
                            return;
                        JSONObject jsonObject = JSON.parseObject(json);
                        int code = jsonObject.getIntValue("code");
                        // Unlike getPhoneCode, login counts as successful for code 0 or 200. For
                        // example, code 500 takes the else branch with the server message.
                        if (code == 0 || code == 200) {
                            JSONObject userJSon = jsonObject.getJSONObject("data");
                            // The existing current-user object is changed in place and then saved,
                            // so any field not set below keeps its previous value.
                            UserEntity entity = App.getInstance().getCurrentUser();
                            entity.setCreateTime(userJSon.getString("createTime"));
                            entity.setId(userJSon.getString("id"));
                            entity.setDeleted(userJSon.getIntValue("deleted"));
                            entity.setPassword(userJSon.getString("password"));
                            entity.setPhone(userJSon.getString("phone"));
                            entity.setSalt(userJSon.getString("salt"));
                            entity.setToken(userJSon.getString("token"));
                            entity.setCompanyName(userJSon.getString("companyName"));
                            entity.setNickname(userJSon.getString("nickname"));
                            entity.setRoleId(userJSon.getString("roleId"));
                            entity.setAvatar(userJSon.getString("avatar"));
                            entity.setCity(userJSon.getString("city"));
                            entity.setProvince(userJSon.getString("province"));
                            entity.setAddress(userJSon.getString("address"));
                            entity.setReferralId(userJSon.getString("referralId"));
                            App.getInstance().updateUser(entity);
                            // This is posted only after updateUser has been called, and before the
                            // view hears of the success.
                            AppBus.getInstance().post(new AppEvent(AppEventType.NEED_USER_INFO));
                            getView().onLogIn(true, jsonObject.getString("msg"));
                        } else {
                            getView().onLogIn(false, jsonObject.getString("msg"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null)
                            return;
                        getView().onLogIn(false, throwable.getMessage());
                    }
                }));
    }

    /**
     * PhoneCodeActivity implements these callbacks, and the presenter invokes both on the main
     * thread.
     */
    public interface View extends FMView {

        void onGetCode(boolean success, String phone, String errMessage);

        void onLogIn(boolean success, String message);
    }
}
