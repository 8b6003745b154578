/*
 * Application subclass that holds the signed-in user for the whole process and starts networking,
 * analytics and push. initApp stores the singleton, sets up NetManager with an HTTP logger and
 * base URL, then restores the user from the "user" preference as JSON. Third-party SDKs start at
 * launch only behind a public flag. updateUser writes the user back to preferences and posts
 * USER_CHANGE on the app bus. The read methods treat a missing user as logged out.
 */
package com.leo.xiepei;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.bus.AppEventType;
import com.leo.xiepei.entity.UserEntity;
import com.leo.xiepei.task.net.APIPath;
import com.ly.bus.AppBus;
import com.ly.net.NetManager;
import com.ly.net.log.ILog;
import com.ly.net.log.LogType;
import com.ly.storage.SPUtil;
import com.ly.ui.LYApplication;
import com.ly.utils.LogUtil;
import com.tendcloud.tenddata.TCAgent;

public class App extends LYApplication {


    /**
     * Assigned in initApp, so getInstance returns null before that runs.
     */
    private static App mApp;

    public static App getInstance() {
        return mApp;
    }


    private UserEntity mUser;

    public void updateUser(UserEntity mUser) {

        // Null acts as a logout: a blank entity replaces the user and the saved JSON becomes an
        // empty string, which initUser later reads back as no user.
        if (mUser == null) {

            this.mUser = new UserEntity();

            SPUtil.put("user", "");

        } else {
            this.mUser = mUser;

            SPUtil.put("user", JSON.toJSONString(mUser));

        }

        // Posted in both branches, after the preference write, so listeners see the stored state.
        AppBus.getInstance().post(new AppEvent(AppEventType.USER_CHANGE));
    }

    /**
     * Never returns null. A fresh empty UserEntity is created and kept if none is loaded yet.
     * (Not getUser/getUserId: Context already has methods of those names.)
     */
    public UserEntity getCurrentUser() {

        if (mUser == null) {
            mUser = new UserEntity();
        }

        return mUser;
    }

    public String getToken() {

        // Empty string only when no user object is held; otherwise the entity's own token value is
        // returned.
        if (mUser == null) return "";

        return mUser.getToken();

    }

    public String getCurrentUserId() {
        if (mUser == null) return "";

        return mUser.getId() == null ? "" : mUser.getId();
    }

    public boolean isLogin() {

        if (mUser == null) return false;

        // Logged in means a non-empty token; the id is not checked.
        return !TextUtils.isEmpty(mUser.getToken());

    }


    private void initUser() {


        String lastUser = SPUtil.getString("user", "");


        // An empty value, as written by updateUser(null), gives a blank user instead of a parse.
        if (TextUtils.isEmpty(lastUser)) {

            mUser = new UserEntity();
        } else {
            mUser = JSON.parseObject(lastUser, UserEntity.class);
        }


    }

    @Override
    public String getFileProviderAuthorities() {
        // Built from the runtime package name plus ".fileProvider".
        return getPackageName() + ".fileProvider";
    }

    @Override
    public void initApp() {


        // Set first so code reached from the steps below can use getInstance.
        mApp = this;

        NetManager.Companion.init(new ILog() {
            @Override
            public void log(LogType logType, String s) {
                LogUtil.d("http", s);
            }
        }, APIPath.Host.URL);


        initUser();

        // Without the public "1.2" flag the SDKs stay off until initThird is called.
        if (SPUtil.getBooleanPub("1.2", false)) {
            initThird();
        }

    }

    public void initThird() {
        /**
         * 统计
         */

        TCAgent.LOG_ON = true;
        // Analytics with uncaught-exception reporting is started before push.
        TCAgent.init(this);

        TCAgent.setReportUncaughtExceptions(true);

        //推送
        JPushInterface.setDebugMode(false); // 关闭日志

        JPushInterface.init(this);            // 初始化 JPush
    }

    @Override
    public boolean isDebug() {
        // Reports non-debug to the base application regardless of build type.
        return false;
    }
}
