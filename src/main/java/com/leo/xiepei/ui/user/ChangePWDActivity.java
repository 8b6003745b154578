/*
 * Screen for setting a new password. It checks that both fields pass RegexUtil.isPwdSimple and are
 * equal, then sends the password with setPwd under the loading indicator. The server's msg is
 * toasted whatever the code. On code 0 it also posts a NEED_USER_INFO event on AppBus and leaves
 * the screen.
 */
package com.leo.xiepei.ui.user;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.R;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.bus.AppEventType;
import com.leo.xiepei.databinding.ActicityPwdBinding;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.BaseActivity;
import com.ly.bus.AppBus;
import com.ly.utils.single.RegexUtil;
import com.ly.utils.single.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ChangePWDActivity extends BaseActivity {
    /**
     * Assigned in initBindingAndParams and read by the click handlers set up in initViews.
     */
    private ActicityPwdBinding mBinding;

    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (ActicityPwdBinding) viewDataBinding;
    }


    @Override
    protected void initViews() {
        // Tapping anywhere on the app bar goes back.
        mBinding.appbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Despite its name, this view submits the password change.
        mBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pwd = mBinding.erPwd.getText().toString();
                String pwdAgain = mBinding.erPwdAgain.getText().toString();
                // Each field is validated on its own before they are compared, so an equal pair
                // that fails the pattern is reported as invalid, not as mismatched.
                if (!RegexUtil.isPwdSimple(pwd) || !RegexUtil.isPwdSimple(pwdAgain)) {
                    ToastUtil.showToast("密码不合法");
                    return;
                }
                // The comparison is exact and case-sensitive, so a trailing space makes the two
                // entries differ.
                if (!pwd.equals(pwdAgain)) {
                    ToastUtil.showToast("两次密码不一致");
                    return;
                }
                //更新服务器数据
                addDisposable(API.getInstance().setPwd(pwd)
                        .compose(getLoadingIndicator().bindLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                JSONObject jsonObject = JSON.parseObject(s);
                                ToastUtil.showToast(jsonObject.getString("msg"));
                                // The NEED_USER_INFO event is posted before onBackPressed. A
                                // non-zero code keeps the screen open with the message already
                                // shown.
                                if (jsonObject.getIntValue("code")==0){
                                    AppBus.getInstance().post(new AppEvent(AppEventType.NEED_USER_INFO));
                                    onBackPressed();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A network error only shows a toast; both fields keep what was
                                // typed.
                                ToastUtil.showToast("网络错误~");
                            }
                        }));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acticity_pwd;
    }
}
