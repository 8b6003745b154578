/*
 * Lets a user sign in either with a phone number and password or by requesting a phone code,
 * switching between the two modes with mType. initViews wires the app bar, the agreement text, the
 * input check and the click handlers, then starts in code mode. Login taps check the agreement
 * checkbox and the phone number before calling LoginPresenter. Its results come back through
 * onGetCode, which opens the code screen, and onLogIn, which opens MainActivity and closes this
 * screen. A static flag keeps repeated launches from stacking screens.
 */
package com.leo.xiepei.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityLoginBinding;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.main.presenter.LoginPresenter;
import com.leo.xiepei.ui.user.PrivicyActivity;
import com.leo.xiepei.ui.user.UserServiceActivity;
import com.ly.utils.single.EditTextUtil;
import com.ly.utils.single.RegexUtil;
import com.ly.utils.single.SpanUtils;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;

public class LoginActivity extends BaseActivity implements LoginPresenter.View {


    /**
     * Later calls are dropped while the flag is set; onDestroy clears it, so a new launch works
     * only once the current login screen is destroyed.
     */
    public static void launch(Context from) {
        if (show) return;
        show = true;
        Intent intent = new Intent(from, LoginActivity.class);
        from.startActivity(intent);
    }

    private static boolean show;//防止连跳

    private ActivityLoginBinding mBinding;
    private LoginPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding mBinding) {
        this.mBinding = (ActivityLoginBinding) mBinding;
        addPresenter(mPresenter = new LoginPresenter());
    }

    @Override
    protected void initViews() {
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        initPrivicy();
        initInputListener();
        mBinding.tvLoginTypeChange.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvLoginTypeChange.getPaint().setColor(ContextCompat.getColor(this, R.color.text_3));
        mBinding.tvLoginTypeChange.getPaint().setAntiAlias(true);
        // mType starts at 0, so the equality check never skips this first call, and it sets up the
        // phone-code mode.
        onLoginTypeChange(2);
        initEvent();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        show = false;
    }

    private void initEvent() {
        mBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mBinding.check.isChecked()){
                    ToastUtil.showToast("请阅读并勾选“用户协议”和“隐私政策”");
                    return;
                }
                final String phone = mBinding.etAccount.getText() != null ? mBinding.etAccount.getText()
                        .toString() : "";
                if (!RegexUtil.isPhoneNum(phone)) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }
                // Password mode logs in directly with an empty code argument; any other mode asks
                // for a verification code instead.
                if (mType == 1) {
                    String pwd = mBinding.etPassword.getText().toString();
                    if (!RegexUtil.isPwdSimple(pwd)) {
                        ToastUtil.showToast("密码输入不合法");
                        return;
                    }
                    mPresenter.phoneLogin(phone, "", pwd);
                    return;
                }
                mPresenter.getPhoneCode(phone);
            }
        });
        mBinding.tvLoginTypeChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoginTypeChange(mType == 1 ? 2 : 1);
            }
        });
    }

    private void initPrivicy() {
        SpannableString string = SpanUtils.getDifColorString("已阅读并同意“用户协议”和“隐私政策”",
                new String[]{"“用户协议”", "“隐私政策”"}, new View.OnClickListener[]{new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserServiceActivity.launch(LoginActivity.this);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PrivicyActivity.launch(LoginActivity.this);
                    }
                }}, ContextCompat.getColor(this, R.color.text_3));
        mBinding.tvPrivicy.setText(string);
        // This movement method lets taps on the highlighted phrases reach their click listeners.
        mBinding.tvPrivicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 0 before the first mode change, 1 for password login, 2 for phone-code login.
     */
    private int mType;

    private void onLoginTypeChange(int type) {
        // Asking for the current mode again does nothing, so the text fields are not touched
        // twice.
        if (mType == type) {
            return;
        }
        this.mType = type;
        String pwd = mBinding.etPassword.getText() != null ? mBinding.etPassword.getText()
                .toString() : "";
        if (mType == 1) {
            if ("@*&^%*".equals(pwd)) {
                mBinding.etPassword.setText("");
            }
            mBinding.tvLoginTip.setVisibility(View.GONE);
            mBinding.etPassword.setVisibility(View.VISIBLE);
        } else {
            // Entering code mode fills an empty password field with a fixed marker text while the
            // field is hidden. Switching back to password mode clears the field only if it still
            // holds exactly that text, so a typed password stays in place.
            if (TextUtils.isEmpty(pwd)) {
                mBinding.etPassword.setText("@*&^%*");
            }
            mBinding.tvLoginTip.setVisibility(View.VISIBLE);
            mBinding.etPassword.setVisibility(View.GONE);
        }
        mBinding.tvLoginTypeChange.setText(mType == 1 ? "手机号登陆" : "账号密码登录");
        mBinding.tvLogin.setText(mType == 1 ? "登陆" : "获取验证码");
    }

    private void initInputListener() {
        EditTextUtil.checkEditText(new TextView[]{mBinding.etAccount, mBinding.etPassword},
                new String[][]{{""}, {""}}, mBinding.tvLogin);
    }

    /**
     * The message is shown either way; on success, the phone number used for the request is passed
     * to the code entry screen.
     */
    @Override
    public void onGetCode(boolean success, String account, String msg) {
        ToastUtil.showToast(msg);
        if (success) {
            PhoneCodeActivity.launch(this, account);
        }
    }

    @Override
    public void onLogIn(boolean success, String msg) {
        ToastUtil.showToast(msg);
        if(success){
            MainActivity.launch(this);
            finish();
        }
    }
}
