/*
 * Shows the signed-in user's profile summary and routes taps to profile editing, password change,
 * privacy, help, an extra list screen and a phone call. updateUserInfo fills the header from App's
 * current user, both when the views are set up and again on every USER_CHANGE bus event. Logging
 * out replaces the current user with an empty UserEntity. The call entry requests the phone
 * permission before opening the dialer.
 */
package com.leo.xiepei.ui.user;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.databinding.FragmentUserBinding;
import com.leo.xiepei.entity.UserEntity;
import com.ly.bus.annotation.Subscribe;
import com.ly.permission.PermissionCallback;
import com.ly.utils.GlideUtil;
import com.ly.utils.single.ToastUtil;
import com.zalvetia.app.ui.BaseFragment;

public class UserFragment extends BaseFragment {

    private FragmentUserBinding mBinding;

    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (FragmentUserBinding) viewDataBinding;
    }

    @Override
    protected void initViews() {
        updateUserInfo();
        // Each entry opens its own screen; only the logout and call entries act in place.
        mBinding.llUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoSetActivity.launch(getActivity());
            }
        });
        mBinding.llPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.getInstance().launch(getActivity(), ChangePWDActivity.class);
            }
        });
        mBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty UserEntity stands for "no user", which updateUserInfo checks through
                // its empty id.
                App.getInstance().updateUser(new UserEntity());
                ToastUtil.showToast("退出登陆成功");
            }
        });

        mBinding.llPrivicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivicyActivity.launch(getActivity());
            }
        });

        mBinding.llTic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.getInstance().launch(getActivity(), TiCActivity.class);
            }
        });

        mBinding.llHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserServiceActivity.launch(getActivity());
            }
        });

        mBinding.llTs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call("13000000000");
            }
        });
    }

    /**
     * Reads the user from App on each call, so it reflects any change made since the last refresh.
     */
    private void updateUserInfo() {
        UserEntity user = App.getInstance().getCurrentUser();
        // When no user is signed in (empty id), it returns before touching any view, so the header
        // keeps whatever it showed before.
        if (TextUtils.isEmpty(user.getId())) return;
        GlideUtil.loadImage(getContext(), user.getAvatar(), mBinding.ivCover,
                R.drawable.ic_account_avatar_default, R.drawable.ic_account_avatar_default);

        mBinding.tvName.setText(user.getNickname());
        // tvPhone holds the role label, while tvPhone1 holds the actual phone number.
        mBinding.tvPhone.setText(getJueSe(user.getRoleId()));
        mBinding.tvPhone1.setText(user.getPhone());

        mBinding.tvVersion.setText("v1.2");

        // The TiC entry and its divider show only for role id "4"; any other value, including
        // null, hides both.
        if (!"4".equals(App.getInstance().getCurrentUser().getRoleId())) {
            mBinding.llTic.setVisibility(View.GONE);
            mBinding.viewDividerTj.setVisibility(View.GONE);
        } else {
            mBinding.llTic.setVisibility(View.VISIBLE);
            mBinding.viewDividerTj.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bus subscriber, so the header refreshes on user changes without the fragment being
     * recreated.
     */
    @Subscribe
    public void onAppEvent(AppEvent event) {
        switch (event.getType()) {
            case USER_CHANGE:
                updateUserInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }


    /**
     * Maps role ids 1–4 to their labels and anything else to the unset label. Example: "4" parses
     * to 4 and returns the fourth label, while "abc" or null fails to parse, leaves id at 0, and
     * returns the unset label.
     */
    private String getJueSe(String roleId) {
        int id = 0;
        try {
            id = Integer.parseInt(roleId);
        } catch (Exception e) {
        }
        switch (id) {
            case 1:
                return "修理厂";
            case 2:
                return "供应商";
            case 3:
                return "职员";
            case 4:
                return "地推人员";
            default:
                return "未设置";
        }
    }

    private void call(String phone) {
        // The callback runs the dial intent only after permission is granted; ACTION_DIAL opens
        // the dialer with the number filled in rather than placing the call.
        mPermissionUtil.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, true, new PermissionCallback() {

            // Kept per callback instance, so a single request shows the refusal dialog at most
            // once even if onCancel fires repeatedly.
            private boolean hasShow = false;

            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                if (hasShow) return;
                hasShow = true;
                mPermissionUtil.showTipsDialog(getContext(), "您没有同意拨打电话的权限，无法联系到对方");
            }
        });

    }
}
