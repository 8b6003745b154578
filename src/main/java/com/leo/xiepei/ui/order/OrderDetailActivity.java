/*
 * Shows one order passed in through the intent and lets the user act on it according to their
 * role. initBindingAndParams pulls the serialized order, then initViews wires the action and
 * contact buttons and calls initDetailView, which fills the text fields and builds three lists
 * (images, text lines, voice files) from "&@&"-joined strings. The screen binds PlayService for
 * its whole life so the voice list can reach the player, and unbinds it in onDestroy. A RESULT_OK
 * coming back from any activity started here closes the screen.
 */
package com.leo.xiepei.ui.order;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityOrderDetailBinding;
import com.leo.xiepei.databinding.ItemOrderImgBinding;
import com.leo.xiepei.databinding.ItemOrderTextBinding;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.order.adapter.VoiceAdapter;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.leo.xiepei.ui.purchase.AppCache;
import com.leo.xiepei.ui.purchase.PlayService;
import com.ly.permission.PermissionCallback;
import com.ly.utils.GlideUtil;
import com.ly.utils.single.DateUtil;
import com.ly.utils.single.KeyboardUtil;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    private ActivityOrderDetailBinding mBinding;

    /**
     * The order travels as a Serializable under the "car" key, and initBindingAndParams reads the
     * same key, so both must change together.
     */
    public static void launch(Context from, OrderEntity entity) {
        Intent intent = new Intent(from, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("car", entity);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    private OrderEntity mEntity;
    /**
     * Whether the collapsible info block is expanded; it starts collapsed and is flipped by each
     * tap on flInfo.
     */
    private boolean mShowDetail = false;

    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityOrderDetailBinding) viewDataBinding;
        // Null if the intent carries no "car" extra; the click handlers and initDetailView check
        // for that before using it.
        mEntity = (OrderEntity) getIntent().getSerializableExtra("car");
    }

    @Override
    protected void initViews() {
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });

        // Role "4" turns the action button into a reminder (提醒) that posts the order number to the
        // server; every other role gets a handler that opens the quote screen instead.
        if ("4".equalsIgnoreCase(App.getInstance().getCurrentUser().getRoleId())){
            mBinding.tvBaojia.setText("提醒");

            mBinding.tvBaojia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDisposable(API.getInstance().appDesiredOrderRemind(mEntity.getOrderNumber())
                            .compose(getLoadingIndicator().bindLoading())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    // The reply is JSON whose code 0 means success; otherwise the
                                    // server's msg is shown, falling back to a fixed failure text
                                    // when msg is empty.
                                    JSONObject object = JSON.parseObject(s);
                                    if(object.getIntValue("code") == 0){
                                        ToastUtil.showToast("提醒成功");
                                    }else {
                                        if (TextUtils.isEmpty(object.getString("msg"))){
                                            ToastUtil.showToast("提醒失败~");
                                        }else {
                                            ToastUtil.showToast(object.getString("msg"));
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Network or parse errors show the same fallback text as an
                                    // empty msg.
                                    ToastUtil.showToast("提醒失败~");
                                }
                            }));

                }
            });
        }else {
            mBinding.tvBaojia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if( mEntity == null) return;
                    // Orders without a creator id cannot be quoted, and a user may not quote on an
                    // order they created themselves, which the toast tells them.
                    if (TextUtils.isEmpty(mEntity.getUserId())) return;
                    if (mEntity.getUserId().equals(App.getInstance().getCurrentUserId())){
                        ToastUtil.showToast("不能对自己的询价订单\n进行报价!");
                        return;
                    }
                    QuotedActivity.launch(OrderDetailActivity.this, mEntity);
                }
            });
        }

        // The action button only appears while the order has status 1, whichever role's handler
        // was set above.
        if (mEntity.getStatus() == 1){
            mBinding.tvBaojia.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvBaojia.setVisibility(View.GONE);
        }

        mBinding.tvKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( mEntity == null) return;
                // The order's createdBy value is dialed as a phone number; an empty value does
                // nothing.
                if (TextUtils.isEmpty(mEntity.getCreatedBy())) return;
                call(mEntity.getCreatedBy());
            }
        });

        initDetailView();
    }

    /**
     * Asks for CALL_PHONE and, once granted, opens the dialer with the number filled in rather
     * than placing the call directly. If the user refuses, a tips dialog explains that the other
     * party can't be reached.
     */
    private void call(final String phone) {
        mPermissionUtil.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, true,
                new PermissionCallback() {

                    // Limits the refusal dialog to one showing per call request, since each call
                    // builds a new callback.
                    private boolean hasShow = false;

                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                        if (hasShow) return;
                        hasShow = true;
                        mPermissionUtil.showTipsDialog(OrderDetailActivity.this, "您没有同意拨打电话的权限，无法联系到对方");
                    }
                });
    }

    /**
     * Maps the order's numeric status and the current user's role to a label; roles "1" and "4"
     * get the requesting side's wording, roles "2" and "3" the quoting side's. Other roles get an
     * empty label for statuses 1 to 3, and statuses outside 1 to 5 always give an empty label.
     */
    private String getStatus(){
        if (mEntity == null) return "";
        String roleId = App.getInstance().getCurrentUser().getRoleId();
        // A null role becomes empty because switching on a null String throws.
        if(roleId == null) roleId = "";
        String status = "";
        switch (mEntity.getStatus()){
            case 1:
                switch (roleId){
                    case "4":
                    case "1":
                        status = "询价中";
                        break;
                    case "2":
                    case "3":
                        status = "新订单";
                        break;
                }
                break;
            case 2:
            case 3:
                switch (roleId){
                    case "4":
                    case "1":
                        status = "报价单";
                        break;
                    case "2":
                    case "3":
                        status = "已报价";
                        break;
                }
                // Status 3 shares the case with 2 but overwrites the label set just above; for
                // example status 3 with role "2" first gets 已报价, then 已下单.
                if (mEntity.getStatus() == 3){
                    switch (roleId){
                        case "1":
                        case "4":
                            status = "待发货";
                            break;
                        case "2":
                        case "3":
                            status = "已下单";
                            break;
                    }
                }
                break;
            case 4://已发货
                status = "已发货";
                break;
            case 5://已取消
                status = "已取消";
                break;
        }

        return status;
    }

    /**
     * Fills the detail card from mEntity and builds the image, text and voice lists; it does
     * nothing when there is no order.
     */
    private void initDetailView() {
        if (mEntity == null) return;
        mBinding.tvStatus.setText(getStatus());
        mBinding.tvOrderNumber.setText(mEntity.getOrderNumber());
        mBinding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.copyToClipboard(OrderDetailActivity.this, mEntity.getOrderNumber());
                ToastUtil.showToast("复制成功");
            }
        });
        mBinding.tvOrderTime.setText(DateUtil.formatyMdHmsCh(mEntity.getCreateTime()));
        mBinding.tvOrderCarInfo.setText(mEntity.getCar());
        mBinding.tvOrderCompany.setText(mEntity.getInsuranceCompany());

        // The purchasing company and procurement rows are hidden entirely when their value is
        // empty, rather than shown blank.
        if (!TextUtils.isEmpty(mEntity.getPurchasingCompany())){
            mBinding.llCaigouCompany.setVisibility(View.VISIBLE);
            mBinding.tvOrderCaigouCompany.setText(mEntity.getPurchasingCompany());
        }else {
            mBinding.llCaigouCompany.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mEntity.getProcurement())){
            mBinding.llCaigou.setVisibility(View.VISIBLE);
            mBinding.tvOrderInfo.setText(mEntity.getProcurement());
        }else {
            mBinding.llCaigou.setVisibility(View.GONE);
        }
        
        // Image urls arrive as one string joined by "&@&". String.split drops trailing empty
        // pieces, so "a&@&b&@&" gives two urls, while an empty or null field leaves the list empty
        // and the card hidden.
        final List<String> pics = new ArrayList<>();
        if (!TextUtils.isEmpty(mEntity.getImgsUrl())){
            pics.addAll(Arrays.asList(mEntity.getImgsUrl().split("&@&")));
        }
        if (pics.size() == 0){
            mBinding.cvPics.setVisibility(View.GONE);
        }else {
            mBinding.cvPics.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        //设置为横向滑动模式
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvPic.setLayoutManager(linearLayoutManager);
        
        // The adapter reads the captured pics list directly, so its item count and bound rows
        // match what was parsed here.
        mBinding.rvPic.setAdapter(new BaseAdapter(this) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                ItemOrderImgBinding binding = (ItemOrderImgBinding) holder.getDataBinding();
                String src = pics.get(position);
                GlideUtil.loadCornerImage(getMContext(), src, binding.iv, 5.0F);
                binding.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a thumbnail opens the full-screen preview over the whole list,
                        // starting at the tapped index, with downloading turned off.
                        ImagePreview
                                .getInstance()
                                // 是否显示下载按钮
                                .setShowDownButton(false)
                                .setContext(getMContext())
                                .setIndex(position)
                                .setImageList(pics)
                                .start();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return pics.size();
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_order_img;
            }
        });

        // Text lines are split on the same "&@&" marker, one row per piece in a vertical list.
        final List<String> texts = new ArrayList<>();
        if (!TextUtils.isEmpty(mEntity.getContent())){
            texts.addAll(Arrays.asList(mEntity.getContent().split("&@&")));
        }
        if (texts.size() == 0){
            mBinding.cvContent.setVisibility(View.GONE);
        }else {
            mBinding.cvContent.setVisibility(View.VISIBLE);
        }
        mBinding.rvText.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvText.setAdapter(new BaseAdapter(this) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                ItemOrderTextBinding binding = (ItemOrderTextBinding) holder.getDataBinding();
                String text = texts.get(position);
                binding.tvContent.setText(text);
            }

            @Override
            public int getItemCount() {
                return texts.size();
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_order_text;
            }
        });

        // Voice file urls are split the same way and handed to VoiceAdapter; the card hides when
        // there are none.
        final List<String> voices = new ArrayList<>();
        if (!TextUtils.isEmpty(mEntity.getFilesUrl())){
            voices.addAll(Arrays.asList(mEntity.getFilesUrl().split("&@&")));
        }
        if (voices.size() == 0){
            mBinding.cvVoices.setVisibility(View.GONE);
        }else {
            mBinding.cvVoices.setVisibility(View.VISIBLE);
        }
        mBinding.rvVoice.setLayoutManager(new LinearLayoutManager(this));
        VoiceAdapter voiceAdapter = new VoiceAdapter(this);
        voiceAdapter.setVoices(voices);
        mBinding.rvVoice.setAdapter(voiceAdapter);
        Intent intent=new Intent();
        intent.setClass(this, PlayService.class);

        // Binds PlayService once, until the screen closes, so VoiceAdapter can reach the player
        // through AppCache once connected.
        if (mPlayServiceConnection == null) {
            bindService(intent, mPlayServiceConnection = new PlayServiceConnection(), BIND_AUTO_CREATE);
        }

        // Each tap on the header flips the info block between shown and gone.
        mBinding.flInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowDetail = !mShowDetail;

                mBinding.llInfo.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Set on the first initDetailView call and kept until onDestroy, which unbinds only when it is
     * non-null.
     */
    PlayServiceConnection mPlayServiceConnection;

    /**
     * Static, so the connection holds no reference to the activity; its only job is to publish the
     * bound service to AppCache.
     */
    private static class PlayServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast relies on PlayService returning its PlayBinder from onBind.
            AppCache.setPlayService(((PlayService.PlayBinder) iBinder).getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    }

    /**
     * Returns a media file's length in whole seconds by reading the duration metadata, which is in
     * milliseconds; integer division truncates, so 61,500 ms gives 61. Any failure, such as an
     * unreadable path or missing duration, is logged and yields 0.
     */
    public static int getLocalVideoDuration(String videoPath) {
        int duration = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * Any RESULT_OK from an activity started here closes this screen, whatever the request code;
     * other results leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onDestroy() {
        // Unbinding pairs with the single bindService in initDetailView; the null check covers a
        // destroy with no order, where that bind never ran.
        super.onDestroy();
        if (mPlayServiceConnection != null) {
            unbindService(mPlayServiceConnection);
        }
    }
}
