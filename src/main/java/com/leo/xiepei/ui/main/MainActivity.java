/*
 * Hosts the three main tabs and keeps the screen in step with the signed-in user. initFragment
 * builds home, order and user pages in a pager driven by the bottom tab bar, and firstData, each
 * user event and each user-info reply run onUserChange. onUserChange sends a user without an id to
 * login and closes this screen, and registers the phone as the push alias when it changes. While
 * the user has no role, it shows a role picker that opens the profile screen and disables the tab
 * bar until a role exists.
 */
package com.leo.xiepei.ui.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.databinding.ActivityMainBinding;
import com.leo.xiepei.dialog.ServiceDialog;
import com.leo.xiepei.dialog.select.DialogSelectEntity;
import com.leo.xiepei.dialog.select.SelectDialog;
import com.leo.xiepei.entity.UserEntity;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.FragmentAdapter;
import com.leo.xiepei.ui.home.HomeFragment;
import com.leo.xiepei.ui.main.presenter.MainPresenter;
import com.leo.xiepei.ui.order.OrderFragment;
import com.leo.xiepei.ui.user.UserFragment;
import com.leo.xiepei.ui.user.UserInfoSetActivity;
import com.ly.bus.annotation.Subscribe;
import com.ly.storage.SPUtil;
import com.ly.ui.LYActivityManger;
import com.ly.widget.tab.OnTabChangeListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements MainPresenter.View {

    private ActivityMainBinding mBinding;
    private MainPresenter mPresenter;

    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * When an instance already exists, no second one is started; finishAllActivities is called
     * with this class and the method returns.
     */
    public static void launch(Context from) {
        if (LYActivityManger.Companion.getInstance().isExist(MainActivity.class)) {
            LYActivityManger.Companion.getInstance().finishAllActivities(MainActivity.class);
            return;
        }
        from.startActivity(new Intent(from, MainActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding mBinding) {
        this.mBinding = (ActivityMainBinding) mBinding;
        addPresenter(mPresenter = new MainPresenter());
    }


    @Override
    protected void initViews() {
        initFragment();
        // The service dialog shows once per install, to a signed-in user (without one this screen
        // closes at once); the flag is set right after showing.
        if (SPUtil.getBooleanPub("isFirst", true) && !TextUtils.isEmpty(App.getInstance().getCurrentUserId())) {
            ServiceDialog.newInstance(0).show(this);
            SPUtil.putPub("isFirst",false);
        }
    }

    private void initFragment() {
        mFragments.add(new HomeFragment());
        mFragments.add(new OrderFragment());
        mFragments.add(new UserFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mBinding.vp.setAdapter(fragmentAdapter);
        // With the limit equal to the page count, all three pages stay alive when switching tabs
        // instead of being rebuilt.
        mBinding.vp.setOffscreenPageLimit(mFragments.size());
        mBinding.btTab.setOnTanChangeListener(new OnTabChangeListener() {
            @Override
            public void onTabChange(int position) {
                mBinding.vp.setCurrentItem(position);
            }
        });
    }


    @Override
    protected void firstData() {
        // User info is fetched only for a signed-in user; onUserChange still runs either way and
        // handles the signed-out case.
        if(!TextUtils.isEmpty(App.getInstance().getCurrentUser().getId())){
            mPresenter.getUserInfo();
        }
        onUserChange();
    }

    @Override
    public void onUserInfo(boolean success, String msg) {
        // Runs whether or not the request succeeded, so the screen reflects whatever user data is
        // current.
        onUserChange();
    }


    @Subscribe
    public void onAppEvent(AppEvent event) {
        switch (event.getType()) {
            case USER_CHANGE:
                onUserChange();
                break;
            case NEED_USER_INFO:
                mPresenter.getUserInfo();
                break;
            default:
                break;
        }
    }

    private String phone;
    private  SelectDialog mDialog;
    private void onUserChange() {
        UserEntity user = App.getInstance().getCurrentUser();
        if (TextUtils.isEmpty(user.getId())) {
            LoginActivity.launch(this);
            finish();
        } else {
            // The alias is set only when the phone differs from the one this instance last
            // registered, so repeated user changes with the same phone skip the push call.
            if (!TextUtils.isEmpty(user.getPhone()) && (TextUtils.isEmpty(phone) || !phone.equals(user.getPhone()))) {
                phone = user.getPhone();
                JPushInterface.setAlias(getApplication(), 0, phone);
            }
            if (TextUtils.isEmpty(user.getRoleId())) {
                // The picker is built once and reused, so later calls only show it again. It
                // cannot be cancelled and has no cancel button, so the user must pick a role.
                if (mDialog==null) {
                    mDialog = SelectDialog.newInstance("请选择角色");
                    List<DialogSelectEntity<Integer>> data = new ArrayList<>();
                    data.add(new DialogSelectEntity<>("修理厂", 1));
                    data.add(new DialogSelectEntity<>("供应商", 2));
                    data.add(new DialogSelectEntity<>("职员", 3));
                    data.add(new DialogSelectEntity<>("地推人员", 4));
                    mDialog.updateData(data);
                    mDialog.setOnItemClick(new SelectDialog.OnItemClick<Integer>() {
                        @Override
                        public void onItemClick(DialogSelectEntity<Integer> select, int positon) {
                            // The chosen value, for example 2 for the second entry, and type 1 are
                            // passed through static fields of UserInfoSetActivity, set before it
                            // is launched. The tab bar stays disabled until a later onUserChange
                            // sees a role.
                            UserInfoSetActivity.mRoleSelect = select.getItem();
                            UserInfoSetActivity.type = 1;
                            UserInfoSetActivity.launch(MainActivity.this);
                            mBinding.btTab.setEnabled(false);
                        }
                    });
                    mDialog.setCancelable(false);
                    mDialog.hideCancle();
                }

                // Skips a second show while the picker is already on screen.
                if(mDialog.isVisible())
                    return;

                mDialog.show(this);
            } else {
                mBinding.btTab.setEnabled(true);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only the first page, the home fragment, receives results; any exception it throws is
            // caught and dropped here.
            mFragments.get(0).onActivityResult(requestCode, resultCode, data);
        }catch (Exception e){
        }
    }

    @Override
    protected String getDoubleBackString() {
        return "再按一次,返回退出~";
    }
}
