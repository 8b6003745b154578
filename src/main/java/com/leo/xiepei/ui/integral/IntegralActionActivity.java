/*
 * Order screen for redeeming one points item. It shows the item passed in by launch, lets the user
 * pick a quantity and a delivery address, and submits the order through API.createIntegral. The
 * address is held in four fields that are filled only from EditAddressActivity's result.
 * updateInfo uses them to switch between the address card and its placeholder text. Quantity lives
 * in mNum, which onNumClick keeps within the item's stock while also redrawing the count and the
 * points total. A successful order closes the screen and posts NEED_USER_INFO on the app bus.
 */
package com.leo.xiepei.ui.integral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.R;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.bus.AppEventType;
import com.leo.xiepei.databinding.ActivityOrderActionBinding;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.integral.entity.IntegralEntity;
import com.ly.bus.AppBus;
import com.ly.utils.GlideUtil;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class IntegralActionActivity extends BaseActivity {

    private ActivityOrderActionBinding mBinding;

    /**
     * The item to redeem, read from the "data" extra; it is null if the screen was started without
     * that extra.
     */
    private IntegralEntity mEntity;

    /**
     * The quantity to order, starting at 1.
     */
    private int mNum=1;

    private String name;
    private String phone;
    private String address;
    private String addressDetail;

    public static void launch(Context context,IntegralEntity entity){
        Intent intent=new Intent(context,IntegralActionActivity.class);
        Bundle b=new Bundle();
        b.putSerializable("data",entity);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_action;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding=(ActivityOrderActionBinding)binding;
        mEntity=(IntegralEntity)getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initViews() {
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });

        // Without an item nothing else is bound. The quantity buttons, address card and commit
        // button get no listeners, and the address and count are never drawn.
        if(mEntity==null){return;}
        GlideUtil.loadImage(this,mEntity.getImgUrl(),mBinding.ivCover);
        mBinding.tvTitle.setText(mEntity.getName());
        mBinding.tvJf.setText(""+mEntity.getIntegral());

        mBinding.ivNumLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNumClick(-1);
            }
        });

        mBinding.ivNumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNumClick(1);
            }
        });

        mBinding.cvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current address so the edit screen opens pre-filled; the reply
                // arrives in onActivityResult.
                EditAddressActivity.launch(IntegralActionActivity.this,name,phone,address,addressDetail);
            }
        });

        mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four address parts must be set, and they are only set after an OK return
                // from EditAddressActivity.
                if(TextUtils.isEmpty(name)||TextUtils.isEmpty(phone)||TextUtils.isEmpty(address)||TextUtils.isEmpty(addressDetail)){
                    ToastUtil.showToast("请输入收货地址信息");
                    return;
                }
                addDisposable(API.getInstance().createIntegral(
                        name,address,addressDetail,phone,mNum,mEntity.getId()
                ).compose(getLoadingIndicator().bindLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String o) throws Exception {
                                JSONObject object=JSON.parseObject(o);
                                // The server msg is shown for both success and failure codes.
                                ToastUtil.showToast(object.getString("msg"));
                                if(object.getIntValue("code")==0){
                                    // On code 0 the screen closes and NEED_USER_INFO is posted for
                                    // listeners on the app bus.
                                    onBackPressed();
                                    AppBus.getInstance().post(new AppEvent(AppEventType.NEED_USER_INFO));
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtil.showToast("网络错误~");
                            }
                        }));
            }
        });
        // Draws the empty-address placeholder, then draws the initial count and total through
        // onNumClick(0).
        updateInfo();
        onNumClick(0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. Any OK result with data replaces all four fields, and
        // missing extras become null, which brings the placeholder back.
        if(resultCode== Activity.RESULT_OK&&data!=null){
            name=data.getStringExtra("name");
            phone=data.getStringExtra("phone");
            addressDetail=data.getStringExtra("addressDetail");
            address=data.getStringExtra("address");
            updateInfo();
        }
    }

    private void updateInfo(){
        if(TextUtils.isEmpty(name)||TextUtils.isEmpty(phone)||TextUtils.isEmpty(address)||TextUtils.isEmpty(addressDetail)){
            mBinding.llInfo.setVisibility(View.GONE);
            mBinding.tvInfo.setVisibility(View.VISIBLE);
            return;
        }
        mBinding.llInfo.setVisibility(View.VISIBLE);
        mBinding.tvInfo.setVisibility(View.GONE);
        mBinding.tvName.setText(name);
        mBinding.tvPhone.setText(phone);
        mBinding.tvAddress1.setText(address);
        mBinding.tvAddress2.setText(addressDetail);
    }

    private void onNumClick(int type){
        if(mEntity==null){return;}
        // type 1 adds one and -1 removes one; any other value, such as 0, only clamps and redraws.
        if(type==1){
            mNum++;
        }else if(type==-1){
            mNum--;
        }
        // Clamped to between 1 and the item's sum number; if getSumNumber is 0 the upper clamp
        // gives 0, and the next check then raises it to 1.
        if(mNum>mEntity.getSumNumber()){
            mNum=mEntity.getSumNumber();
        }
        if(mNum<=0){
            mNum=1;
        }
        mBinding.tvNum.setText(""+mNum);
        // The total is the points per item times the quantity: 50 points with a quantity of 3
        // shows 150.
        mBinding.tvTotal.setText(""+mEntity.getIntegral()*mNum);
    }



}
