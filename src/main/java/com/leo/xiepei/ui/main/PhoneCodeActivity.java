/*
 * Screen where the user types the SMS code sent to a phone number passed in the launching intent.
 * On setup it shows that number and starts a 60-second resend countdown. Tapping resend asks
 * LoginPresenter for a new code, and finishing the code input asks it to log in. Its results come
 * back through onGetCode and onLogIn: these restart or stop the countdown, and on login success
 * open MainActivity and close this screen and the remembered login screen.
 */
package com.leo.xiepei.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActiivtyPhoneCodeBinding;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.main.presenter.LoginPresenter;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;
import com.ly.widget.PhoneCodeSix;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 手机登录
 */
public class PhoneCodeActivity extends BaseActivity implements LoginPresenter.View {

    private ActiivtyPhoneCodeBinding mBinding;
    private String mPhone;
    private LoginPresenter mPresenter;
    private Disposable disposable;
    /**
     * Static reference kept so a successful login can also finish the login screen; it is only set
     * when launched from LoginActivity, and cleared when this screen closes.
     */
    private static LoginActivity mLoginActivity;

    /**
     * The number is read back under the key "phone" in initBindingAndParams, and the launching
     * context is remembered only when it is a LoginActivity.
     */
    public static void launch(Context from, String phone) {
        if (from instanceof LoginActivity)
            mLoginActivity = (LoginActivity) from;
        Intent intent = new Intent(from, PhoneCodeActivity.class);
        intent.putExtra("phone", phone);
        from.startActivity(intent);
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding = (ActiivtyPhoneCodeBinding) binding;
        mPhone = getIntent().getStringExtra("phone");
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
        mBinding.tvInput.setOnInputListener(new PhoneCodeSix.OnInputListener() {
            @Override
            public void onSucess(String s) {
                // The code widget calls this with the entered code, and login is attempted with an
                // empty password.
                mPresenter.phoneLogin(mPhone, s, "");
            }

            @Override
            public void onInput() {
            }
        });
        mBinding.tvSend.setOnClickListener((View v) -> {
            mPresenter.getPhoneCode(mPhone);
        });
        mBinding.tvCode.setText("验证码已发送至" + mPhone);
        // The countdown starts as though a code had already been sent, so resend stays disabled
        // for the first 60 seconds.
        countDown(60);
    }

    @Override
    public void onGetCode(boolean success, String phone, String errMessage) {
        // The server message is shown whether or not the request succeeded.
        ToastUtil.showToast(errMessage);
        if (success) {
            countDown(60);
        } else {
            // A failed request stops any running countdown and re-enables resend at once.
            tipChange(0);
        }
    }

    @Override
    public void onLogIn(boolean success, String message) {
        ToastUtil.showToast(message);
        if (success) {
            MainActivity.launch(this);
            // The login screen is finished only if one was remembered and it has not already been
            // destroyed.
            if (mLoginActivity != null && !mLoginActivity.isDestroyed())
                mLoginActivity.finish();
            finish();
        }
    }

    /**
     * Shows count at once, then lowers it by one each second on the main thread. With 60 the label
     * reads 60, 59 and so on, and at the 60th tick it reaches 0, where tipChange disposes the
     * timer and re-enables the button. Any earlier timer is disposed first so two countdowns do
     * not drive the same label.
     */
    private void countDown(int count) {
        // A one-element array lets the anonymous consumer change the remaining count.
        final int[] counts = {count};
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        tipChange(count);
        addDisposable(disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        counts[0]--;
                        tipChange(counts[0]);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a timer error the button is re-enabled instead of staying locked.
                        tipChange(0);
                        ToastUtil.showToast("未知错误");
                    }
                }));
    }

    /**
     * At zero or below the timer is disposed and the field cleared, so the next countDown starts
     * fresh.
     */
    private void tipChange(int count) {
        if (count <= 0) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            mBinding.tvSend.setText("重新发送");
            mBinding.tvSend.setEnabled(true);
        } else {
            mBinding.tvSend.setText(count + "秒后重新发送");
            mBinding.tvSend.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLoginActivity = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.actiivty_phone_code;
    }
}
