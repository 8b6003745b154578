/*
 * Decides at launch between a countdown start and a consent dialog by reading the public boolean
 * preference "1.2". If the flag is already true, the skip button counts down, and either its
 * finish callback or a click opens the main screen. Otherwise PrivateDialog asks for consent:
 * agreeing stores the flag, opens the main screen and calls App.initThird, while refusing closes
 * the whole task. The isStart flag is shared by the timer and click paths so the main screen is
 * entered once.
 */
package com.leo.xiepei.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.data.SP;
import com.leo.xiepei.databinding.ActivitySplashBinding;
import com.leo.xiepei.ui.main.MainActivity;
import com.leo.xiepei.ui.main.PrivateDialog;
import com.leo.xiepei.ui.user.PrivicyActivity;
import com.leo.xiepei.ui.user.UserServiceActivity;
import com.ly.storage.SPUtil;
import com.ly.widget.WelcomeSkipButton;

public class SplashActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySplashBinding mBinding;
    /**
     * Set by whichever comes first, the timer finish or a click, so the later path does nothing.
     */
    private boolean isStart = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (ActivitySplashBinding) viewDataBinding;
        mBinding.setClick(this);
        // Shown before the first tick so the button never starts blank; each tick with a
        // non-negative count rewrites it, e.g. 2 gives "跳过(2)".
        mBinding.welcomeSkipBtn.setText("跳过(3)");
        if (SPUtil.getBooleanPub("1.2", false)) {
            mBinding.welcomeSkipBtn.setOnchangeTimerTask(new WelcomeSkipButton.OnchangeTimerTask() {

                @Override
                public void changeTime(int mSecond) {
                    if (mSecond >= 0) {
                        mBinding.welcomeSkipBtn.setText("跳过(" + mSecond + ")");
                    }
                }

                @Override
                public void onFinish() {
                    if (!isStart) {
                        isStart = true;
                        getIn();
                        finish();
                    }
                }
            });

            mBinding.welcomeSkipBtn.setPauseTime(1000);

            mBinding.welcomeSkipBtn.startTimerTask();
            // Returning here skips the consent dialog, which is built only while the flag is still
            // false.
            return;
        }
        PrivateDialog.getInstace()
                .message("")
                .sure("我知道了")
                .cancle("我不同意")
                .setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
                    @Override
                    public void cancleClick() {
                        finishAffinity();
                    }

                    @Override
                    public void sureClick() {
                        // Stored before entering so the next launch takes the countdown path
                        // instead of the dialog.
                        SPUtil.putPub("1.2", true);
                        getIn();
                        App.getInstance().initThird();
                    }

                    @Override
                    public void userClick() {
                        UserServiceActivity.launch(SplashActivity.this);
                    }

                    @Override
                    public void termsClick() {
                        PrivicyActivity.launch(SplashActivity.this);
                    }
                })
                .create(this);
    }

    @Override
    public void onClick(View v) {
        if (!isStart) {
            isStart = true;
            getIn();
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.welcomeSkipBtn.stop();
    }


    /**
     * Opens MainActivity, calls SP.hasUser without using its result, then finishes; the timer and
     * click paths call finish again right after.
     */
    private void getIn() {
        MainActivity.launch(this);
        SP.hasUser();
        finish();
    }
}
