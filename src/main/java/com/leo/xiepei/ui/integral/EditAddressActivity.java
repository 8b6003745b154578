/*
 * Screen for entering a delivery name, phone, region and detailed address, pre-filled from the
 * launching intent and returned to the caller as an activity result. launch starts it for result
 * with request code 1 and the extra keys name, phone, address and addressDetail. The commit button
 * sends back the same four keys under RESULT_OK. The region field is filled from a wheel address
 * picker. Commit returns only when all four fields are non-empty; otherwise it shows a toast and
 * stays open.
 */
package com.leo.xiepei.ui.integral;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityEditAddressBinding;
import com.leo.xiepei.ui.BaseActivity;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;

public class EditAddressActivity extends BaseActivity {

    private ActivityEditAddressBinding mBinding;


    private String name;
    private String phone;
    private String address;
    private String addressDetail;

    /**
     * The caller receives the reply in onActivityResult. Any argument may be null or empty, which
     * leaves that field blank.
     */
    public static void launch(Activity activity,String name,String phone,String address,String addressDetail){
        Intent intent=new Intent(activity,EditAddressActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("phone",phone);
        intent.putExtra("address",address);
        intent.putExtra("addressDetail",addressDetail);
        activity.startActivityForResult(intent,1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding=(ActivityEditAddressBinding)binding;

        name=getIntent().getStringExtra("name");
        phone=getIntent().getStringExtra("phone");
        addressDetail=getIntent().getStringExtra("addressDetail");
        address=getIntent().getStringExtra("address");
        // Empty or missing values are skipped, so that field is left untouched.
        if(!TextUtils.isEmpty(name)){
            mBinding.etName.setText(name);
        }
        if(!TextUtils.isEmpty(phone)){
            mBinding.etPhone.setText(phone);
        }
        if(!TextUtils.isEmpty(address)){
            mBinding.etAddress1.setText(address);
        }
        if(!TextUtils.isEmpty(addressDetail)){
            mBinding.etAddress2.setText(addressDetail);
        }
    }

    @Override
    protected void initViews() {
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });

        mBinding.etAddress1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new picker is built on every tap, and its selection overwrites whatever region
                // text was already there.
                AddressPicker picker = new AddressPicker(EditAddressActivity.this);
                picker.setAddressMode(0);
                picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        // The parts are joined with hyphens: province A, city B and county C give
                        // "A-B-C". This combined string is what gets returned as address.
                        mBinding.etAddress1.setText(province.getName()+"-"+city.getName()+"-"+county.getName());
                    }
                });
                picker.show();
            }
        });

        mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read from the views at commit time, so edits made after launch take
                // the place of the intent extras.
                name=mBinding.etName.getText().toString();
                phone=mBinding.etPhone.getText().toString();
                address=mBinding.etAddress1.getText().toString();
                addressDetail=mBinding.etAddress2.getText().toString();
                if(TextUtils.isEmpty(name)||TextUtils.isEmpty(phone)||TextUtils.isEmpty(address)||TextUtils.isEmpty(addressDetail)){
                    ToastUtil.showToast("请完成所有信息");
                    return;
                }
                Intent intent=new Intent();
                intent.putExtra("name",name);
                intent.putExtra("phone",phone);
                intent.putExtra("address",address);
                intent.putExtra("addressDetail",addressDetail);
                // The result is set before onBackPressed so that it is delivered when the screen
                // closes.
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });
    }

}
