/*
 * Edits the current user's profile: avatar, name, company, province-city and address, then sends
 * them through HomePresenter. The static type switches the screen between view-only (0) and
 * editable (1). updateUserInfo fills the form from App's current user, or sends the user to login
 * when nobody is signed in. Saving checks the fields, calls the presenter's uploadFiles with the
 * chosen avatar path and role, and onPublishResult shows the result and closes the screen on
 * success.
 */
package com.leo.xiepei.ui.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityUserInfoSetBinding;
import com.leo.xiepei.entity.UserEntity;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.main.LoginActivity;
import com.leo.xiepei.ui.user.presenter.HomePresenter;
import com.ly.utils.GlideUtil;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;
import com.landavan.lib_photo.ImagePicker;
import com.landavan.lib_photo.PickerConfig;
import com.landavan.lib_photo.bean.MediaBean;
import com.landavan.lib_photo.callback.OnPickResultListener;

import java.util.ArrayList;

public class UserInfoSetActivity extends BaseActivity implements HomePresenter.View {

    /**
     * Static, so it lasts beyond this activity. It defaults to -1 (the unset label) until a role
     * id can be parsed from the current user.
     */
    public static int mRoleSelect = -1;
    private ActivityUserInfoSetBinding mBinding;
    private HomePresenter mPresenter;

    /**
     * Static mode flag read on every bind and avatar tap: 0 disables editing and avatar picking, 1
     * allows both.
     */
    public static int type = 1;

    public static void launch(Context from) {
        from.startActivity(new Intent(from, UserInfoSetActivity.class));
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityUserInfoSetBinding) viewDataBinding;

        addPresenter(mPresenter = new HomePresenter());
    }

    @Override
    protected void initViews() {
        // The back button in the app bar only leaves once the current user has a role id, so a
        // user without a role is held here with a prompt.
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                if (TextUtils.isEmpty(App.getInstance().getCurrentUser().getRoleId())) {
                    ToastUtil.showToast("请完善信息");
                    return;
                }
                onBackPressed();
            }
        });
        mBinding.idAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In view-only mode, avatar taps are ignored.
                if (type == 0) return;
                ImagePicker.getInstance()
                        .setPickerConfig(new PickerConfig()
                                .setShowCamera(true)
                                .setMaxPickCount(1))
                        .setOnPickResultListener(new OnPickResultListener() {
                            @Override
                            public void onPickResult(ArrayList<MediaBean> imageList) {
                                // Only one image may be picked; it is kept in mSelectAvatar and
                                // previewed locally until save uploads it.
                                if (imageList.size() > 0) {
                                    mSelectAvatar = imageList.get(0);
                                    GlideUtil.loadImage(UserInfoSetActivity.this, mSelectAvatar.path,
                                            mBinding.idAvatar);
                                    mBinding.tvAvatar.setVisibility(View.GONE);
                                }
                            }
                        }).start(UserInfoSetActivity.this);
            }
        });
        // The saved city field must hold exactly "Province-City". For example, "A-B" gives
        // province A and city B, while an empty field splits to one element and a name containing
        // "-" gives three, and both are rejected.
        mBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cityInfo = mBinding.etCity.getText().toString();
                String[] split = cityInfo.split("-");
                if (split.length != 2) {
                    ToastUtil.showToast("请完善城市信息");
                    return;
                }
                String city = split[1];
                String province = split[0];

                String name = mBinding.etName.getText().toString();
                String company = mBinding.etCompany.getText().toString();
                String address = mBinding.etAddress.getText().toString();
                // The && binds tighter than the ||, so the avatar counts as missing only when
                // nothing is picked and the user has no stored avatar. The city, name, company and
                // address must each be non-empty.
                if (mSelectAvatar == null && TextUtils.isEmpty(App.getInstance().getCurrentUser().getAvatar())
                        || TextUtils.isEmpty(city)
                        || TextUtils.isEmpty(name)
                        || TextUtils.isEmpty(company)
                        || TextUtils.isEmpty(address)) {
                    ToastUtil.showToast("请完善信息");
                    return;
                }

                // An empty path tells the presenter no new avatar was picked; the current role is
                // sent with the profile.
                mPresenter.uploadFiles(name, company, address, city, province, mSelectAvatar == null ? "" :
                        mSelectAvatar.path, mRoleSelect);
            }
        });
        mBinding.etCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressPicker picker = new AddressPicker(UserInfoSetActivity.this);
                picker.setAddressMode(1);
                picker.setOnAddressPickedListener(new OnAddressPickedListener() {

                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        // Writes the same "Province-City" format that the save handler splits on
                        // "-".
                        mBinding.etCity.setText(province.getName() + "-" + city.getName());
                    }
                });
                picker.show();
            }
        });
    }

    /**
     * Holds the avatar picked in this session and stays null until one is picked, which the save
     * checks rely on.
     */
    private MediaBean mSelectAvatar;

    @Override
    protected void firstData() {
        updateUserInfo();
    }

    /**
     * Runs from firstData. It sets the mode-dependent labels and enabled states before any user
     * check, so they apply even when the screen is about to close.
     */
    private void updateUserInfo() {
        mBinding.tvAction.setText(type == 0 ? "修改" : "取消");

        mBinding.etAddress.setEnabled(type == 1);
        mBinding.etName.setEnabled(type == 1);
        mBinding.etCity.setEnabled(type == 1);
        mBinding.etCompany.setEnabled(type == 1);
        mBinding.tvLogout.setText(type == 0 ? "退出登陆" : "保存");

        UserEntity userInfo = App.getInstance().getCurrentUser();
        // A role id that is empty or fails to parse leaves mRoleSelect at its earlier value.
        if (!TextUtils.isEmpty(userInfo.getRoleId())) {
            try {
                mRoleSelect = Integer.parseInt(userInfo.getRoleId());
            } catch (Exception e) {
            }
        }

        mBinding.tvJuese.setText("您的角色是: " + getJueSe(mRoleSelect));

        // Without a user id, it opens login and closes this screen, skipping the form fill.
        if (TextUtils.isEmpty(userInfo.getId())) {
            LoginActivity.launch(this);
            onBackPressed();
            return;
        }

        if (TextUtils.isEmpty(userInfo.getAvatar())) {
            mBinding.tvAvatar.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAvatar.setVisibility(View.GONE);
            GlideUtil.loadImage(this, userInfo.getAvatar(), mBinding.idAvatar);
        }

        mBinding.etCompany.setText(userInfo.getCompanyName());
        // Shows "Province-City" only when a city is stored, so a profile without a city leaves the
        // field empty rather than showing "-".
        mBinding.etCity.setText(TextUtils.isEmpty(userInfo.getCity()) ? "" : userInfo.getProvince() + "-" + userInfo.getCity());
        mBinding.etAddress.setText(userInfo.getAddress());
        mBinding.etName.setText(userInfo.getNickname());
    }

    @Override
    public void onPublishResult(boolean result, String msg) {
        ToastUtil.showToast(msg);
        if (result) {
            onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_set;
    }

    private String getJueSe(int id) {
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

}
