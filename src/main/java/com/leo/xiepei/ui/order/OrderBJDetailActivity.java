/*
 * Shows one order with its part list, lets the viewer remind, quote, re-quote, accept or ship
 * depending on order status and role, and submits the chosen parts. An OrderEntity arrives as the
 * "car" extra and fills mEntity and data. A server fetch may replace both and then run initViews
 * again. initViews picks the action buttons and then builds the detail panel, user summary, part
 * list and totals. The part list and the totals all read and change the RepertoryEntity rows in
 * data, and commit sends the selected rows. PlayService is bound on the first detail build and
 * unbound in onDestroy.
 */
package com.leo.xiepei.ui.order;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.bus.AppEventType;
import com.leo.xiepei.databinding.ActivityOrderBjDetailBinding;
import com.leo.xiepei.databinding.ItemOrderImgBinding;
import com.leo.xiepei.databinding.ItemOrderTextBinding;
import com.leo.xiepei.databinding.ItemQuotedGoodBinding;
import com.leo.xiepei.dialog.ConfirmDialog;
import com.leo.xiepei.entity.UserEntity;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.order.adapter.VoiceAdapter;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.leo.xiepei.ui.order.entity.RepertoryEntity;
import com.leo.xiepei.ui.purchase.AppCache;
import com.leo.xiepei.ui.purchase.PlayService;
import com.ly.bus.AppBus;
import com.ly.net.ReqMap;
import com.ly.permission.PermissionCallback;
import com.ly.utils.GlideUtil;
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

public class OrderBJDetailActivity extends BaseActivity {

    /**
     * Typed binding for the layout returned by getLayoutId; every view access in this screen goes
     * through it.
     */
    private ActivityOrderBjDetailBinding mBinding;
    /**
     * Adapter for the part list. It is replaced each time initBJInfoView runs.
     */
    private BaseAdapter mAdapter;

    private OrderEntity mEntity;//当前订单
    private boolean mShowDetail = false;//是否展开订单详情

    /**
     * Each row's inoutAmount starts equal to its number and acts as the editable quantity. Its
     * select flag marks the rows that the totals and commit use.
     */
    private final List<RepertoryEntity> data = new ArrayList<>();//所有的配件
    private boolean end = false;//是否只读（不可编辑配件）

    /**
     * Opens the screen editable: the order travels as a Serializable under "car", and without an
     * "end" extra the flag reads as false.
     */
    public static void launch(Context from, OrderEntity order) {
        Intent i = new Intent(from, OrderBJDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("car", order);
        i.putExtras(bundle);
        from.startActivity(i);
    }

    /**
     * Same as launch but adds end=true. The part rows then get no click handlers and the remark
     * field is disabled.
     */
    public static void launchCancel(Context from, OrderEntity order) {
        Intent i = new Intent(from, OrderBJDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("car", order);
        i.putExtras(bundle);
        i.putExtra("end", true);
        from.startActivity(i);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_bj_detail;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding = (ActivityOrderBjDetailBinding) binding;
        // The screen reads the order here with no null check, so callers must go through launch or
        // launchCancel.
        mEntity = (OrderEntity) getIntent().getSerializableExtra("car");
        // An order without a part list leaves data empty, and the list and totals then show zero
        // rows.
        if (mEntity.getList() != null) {
            data.addAll(mEntity.getList());
        }
        // The stock number doubles as the starting quantity and as the upper limit that the plus
        // button enforces.
        for (RepertoryEntity entity : data) {
            entity.setInoutAmount(entity.getNumber());
        }
        end = getIntent().getBooleanExtra("end", false);
        // Fetches the latest copy of the order by its number. A code 0 reply with exactly one
        // record replaces mEntity and the rows. Any other reply, or an error, leaves the intent's
        // copy on screen.
        addDisposable(API.getInstance().getOrderDetail(mEntity.getOrderNumber())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSON.parseObject(s);
                        if (object.getIntValue("code") == 0) {
                            JSONObject jsonObject = object.getJSONObject("data");
                            String records = jsonObject.getString("records");
                            List<OrderEntity> list = com.alibaba.fastjson.JSON.parseArray(records, OrderEntity.class);
                            // If there are zero or several records, nothing changes. This keeps a
                            // partial result from replacing the order.
                            if (list != null && list.size() == 1) {
                                mEntity = list.get(0);
                                // If the fresh order has no list, data is not cleared and the
                                // earlier rows stay.
                                if (mEntity.getList() != null) {
                                    data.clear();
                                    data.addAll(mEntity.getList());
                                }
                                for (RepertoryEntity entity : data) {
                                    entity.setInoutAmount(entity.getNumber());
                                }
                                // Rebuilds every section from the fresh order. Listeners and
                                // adapters are set again and replace the earlier ones.
                                initViews();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    protected void initViews() {
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        if (mEntity != null) {
            // For status 1, role "4" gets a remind button and every other role gets a quote
            // button. For status 2, only a role "2" user whose id matches orderUserId sees the
            // button, and it re-quotes. For any other status the button is hidden.
            if (mEntity.getStatus() == 1) {
                mBinding.tvBaojia.setVisibility(View.VISIBLE);
                if ("4".equalsIgnoreCase(App.getInstance().getCurrentUser().getRoleId())) {
                    mBinding.tvBaojia.setText("提醒");
                    mBinding.tvBaojia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends a remind request for this order with the loading indicator
                            // bound. It shows the server's msg on failure, or a fixed text when
                            // msg is empty.
                            addDisposable(API.getInstance().appDesiredOrderRemind(mEntity.getOrderNumber())
                                    .compose(getLoadingIndicator().bindLoading())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSON.parseObject(s);
                                            if (object.getIntValue("code") == 0) {
                                                ToastUtil.showToast("提醒成功");
                                            } else {
                                                if (TextUtils.isEmpty(object.getString("msg"))) {
                                                    ToastUtil.showToast("提醒失败~");
                                                } else {
                                                    ToastUtil.showToast(object.getString("msg"));

                                                }
                                            }

                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            ToastUtil.showToast("提醒失败~");
                                        }
                                    }));
                        }
                    });
                } else {
                    mBinding.tvBaojia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mEntity == null) {
                                return;
                            }
                            // An order with no userId cannot be quoted. An order created by the
                            // current user is refused with a toast before QuotedActivity opens.
                            if (TextUtils.isEmpty(mEntity.getUserId())) {
                                return;
                            }
                            if (mEntity.getUserId().equals(App.getInstance().getCurrentUserId())) {
                                ToastUtil.showToast("不能对自己的询价订单\n进行报价!");
                                return;
                            }
                            QuotedActivity.launch(OrderBJDetailActivity.this, mEntity);
                        }
                    });
                }
            } else {
                if (mEntity.getStatus() == 2) {
                    // The null check runs before equals so that an order with no orderUserId hides
                    // the button instead of throwing.
                    if ("2".equalsIgnoreCase(App.getInstance().getCurrentUser().getRoleId()) && mEntity.getOrderUserId() != null && mEntity.getOrderUserId().equals(App.getInstance().getCurrentUserId())) {
                        mBinding.tvBaojia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                QuotedActivity.launchForAgain(OrderBJDetailActivity.this, mEntity);
                            }
                        });
                        mBinding.tvBaojia.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvBaojia.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.tvBaojia.setVisibility(View.GONE);
                }
            }
        }
        // Section builders run in this order. onAmountChange runs last so the totals reflect data
        // after any refresh.
        initDetailView();
        initUserInfo();
        initBJInfoView();
        onAmountChange();

        // Status 2 shows the commit bar to every viewer, with no role test. Tapping it submits the
        // selected parts through commit.
        if (mEntity.getStatus() == 2) {

            mBinding.llAction.setVisibility(View.VISIBLE);
            mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commit();
                }
            });
        } else {
            // The null check keeps equals() from throwing when the order has no orderUserId, as in
            // the status 2 branch above.
            if (mEntity.getStatus() == 3 && "2".equalsIgnoreCase(App.getInstance().getCurrentUser().getRoleId())
                    && mEntity.getOrderUserId() != null && mEntity.getOrderUserId().equals(App.getInstance().getCurrentUserId())) {
                // Status 3 turns the same bar into a ship button. It is shown only to role "2"
                // when that user is the order's orderUserId.
                mBinding.llAction.setVisibility(View.VISIBLE);
                mBinding.tvCommit.setText("发货");
                mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shipping waits for a confirm dialog, and only its confirm callback calls
                        // confirmSend.
                        ConfirmDialog.newInstance()
                                .setOnEvent(new ConfirmDialog.OnEvent() {
                                    @Override
                                    public void onEventConfirm() {
                                        confirmSend();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                })
                                .show(getSupportFragmentManager(), "ConfirmDialog");
                    }
                });
            } else {
                mBinding.llAction.setVisibility(View.GONE);
            }
        }

        // The contact button dials the order's createdBy value as a phone number. It does nothing
        // when that value is empty.
        mBinding.tvKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null) {
                    return;
                }
                if (TextUtils.isEmpty(mEntity.getCreatedBy())) {
                    return;
                }
                call(mEntity.getCreatedBy());
            }
        });

        // Read-only mode disables only the remark field here. initBJInfoView blocks part editing
        // separately.
        if (end) {
            mBinding.tvBeizhu.setEnabled(false);
        }
    }

    /**
     * Asks for CALL_PHONE and opens the dialer with a tel: URI for the given number once
     * permission is granted.
     */
    private void call(final String phone) {
        mPermissionUtil.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, true, new PermissionCallback() {
            // Belongs to this one callback instance, so the denial tips dialog appears at most
            // once per tap, even if onCancel fires again.
            private boolean hasShow = false;

            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                if (hasShow) return;
                hasShow = true;
                mPermissionUtil.showTipsDialog(OrderBJDetailActivity.this, "您没有同意拨打电话的权限，无法联系到对方");
            }
        });
    }

    /**
     * Sends the order number together with the current user's royalties ratio, and shows the
     * server's msg whatever the code. On code 0 it broadcasts ORDER_CHANGE, sets the local status
     * to 4, hides the action bar, and rebuilds the detail panel so the status label updates.
     */
    private void confirmSend() {
        addDisposable(API.getInstance().confirmSendGoods(mEntity.getOrderNumber(),
                App.getInstance().getCurrentUser().getRoyaltiesRatio()).compose(getLoadingIndicator().
                bindLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(s);
                        ToastUtil.showToast(object.getString("msg"));
                        if (object.getIntValue("code") == 0) {
                            AppBus.getInstance().post(new AppEvent(AppEventType.ORDER_CHANGE));


                            mEntity.setStatus(4);
                            mBinding.llAction.setVisibility(View.GONE);
                            initDetailView();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showToast("网络错误~");
                    }
                }));
    }

    /**
     * Builds the status label from the order status and the current role. Statuses 1 to 3 read
     * differently for roles "1"/"4" and "2"/"3". Statuses 4 and 5 read the same for every role.
     * Unknown statuses and unknown roles give an empty string.
     */
    private String getStatus() {
        if (mEntity == null) return "";
        String role = App.getInstance().getCurrentUser().getRoleId();
        // A null role becomes "" because a Java switch on a null String throws
        // NullPointerException. With "", the switch falls to default.
        if (role == null) {
            role = "";
        }
        switch (mEntity.getStatus()) {
            case 1:
                switch (role) {
                    case "1":
                    case "4":
                        return "询价中";
                    case "2":
                    case "3":
                        return "新订单";
                    default:
                        return "";
                }
            case 2:
                switch (role) {
                    case "1":
                    case "4":
                        return "报价单";
                    case "2":
                    case "3":
                        return "已报价";
                    default:
                        return "";
                }
            case 3:
                switch (role) {
                    case "1":
                    case "4":
                        return "待发货";
                    case "2":
                    case "3":
                        return "已下单";
                    default:
                        return "";
                }
            case 4:
                return "已发货";
            case 5:
                return "已取消";
        }
        return "";
    }

    /**
     * Only toggles visibility when the panel expands or collapses, and leaves the adapters alone.
     * It splits the three fields again to learn which sections have entries. Empty sections stay
     * hidden even when expanded, and the short status line shows only while collapsed.
     */
    private void updateDetailView() {
        mBinding.llInfo.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);
        mBinding.tvStatus1.setVisibility(mShowDetail ? View.GONE : View.VISIBLE);
        List<String> pics = new ArrayList<>();
        if (!TextUtils.isEmpty(mEntity.getImgsUrl())) {
            // Entries are separated by "&@&". For example "a&@&b" gives two pictures, and
            // String.split drops trailing empties, so "a&@&" gives one.
            pics.addAll(Arrays.asList(mEntity.getImgsUrl().split("&@&")));
        }
        if (pics.size() == 0) {
            mBinding.cvPics.setVisibility(View.GONE);
        } else {
            mBinding.cvPics.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);
        }

        List<String> texts = new ArrayList<>();
        if (!TextUtils.isEmpty(mEntity.getContent())) {
            texts.addAll(Arrays.asList(mEntity.getContent().split("&@&")));
        }
        if (texts.size() == 0) {
            mBinding.cvContent.setVisibility(View.GONE);
        } else {
            mBinding.cvContent.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);
        }

        List<String> voices = new ArrayList<>();
        if (!TextUtils.isEmpty(mEntity.getFilesUrl())) {
            voices.addAll(Arrays.asList(mEntity.getFilesUrl().split("&@&")));
        }
        if (voices.size() == 0) {
            mBinding.cvVoices.setVisibility(View.GONE);
        } else {
            mBinding.cvVoices.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);
        }
        // The arrow icon follows the expand state.
        mBinding.ivShow.setImageResource(mShowDetail ? R.drawable.ic_array_top : R.drawable.ic_array_bottom);
    }

    /**
     * Non-null means PlayService is bound. initDetailView uses it to bind only once, and onDestroy
     * uses it to decide whether to unbind.
     */
    PlayServiceConnection mPlayServiceConnection;

    /**
     * Can be called again after shipping. Each call rebuilds the adapters; PlayService is bound by
     * the first.
     */
    private void initDetailView() {
        if (mEntity == null) return;
        // The same label goes to both the expanded and the collapsed status views.
        mBinding.tvStatus.setText(getStatus());
        mBinding.tvStatus1.setText(getStatus());
        mBinding.tvOrderNumber.setText(mEntity.getOrderNumber());
        mBinding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order number to the clipboard and confirms with a toast.
                KeyboardUtil.copyToClipboard(OrderBJDetailActivity.this, mEntity.getOrderNumber());
                ToastUtil.showToast("复制成功");
            }
        });
        mBinding.tvOrderTime.setText(com.ly.utils.single.DateUtil.formatyMdHmsCh(mEntity.getCreateTime()));
        mBinding.tvOrderCarInfo.setText(mEntity.getCar());
        mBinding.tvOrderCompany.setText(mEntity.getInsuranceCompany());
        // The purchasing-company and procurement rows appear only when their text is non-empty.
        if (!TextUtils.isEmpty(mEntity.getPurchasingCompany())) {
            mBinding.llCaigouCompany.setVisibility(View.VISIBLE);
            mBinding.tvOrderCaigouCompany.setText(mEntity.getPurchasingCompany());
        } else {
            mBinding.llCaigouCompany.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mEntity.getProcurement())) {
            mBinding.llCaigou.setVisibility(View.VISIBLE);
            mBinding.tvOrderInfo.setText(mEntity.getProcurement());
        } else {
            mBinding.llCaigou.setVisibility(View.GONE);
        }
        mBinding.llInfo.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);

        // Final because the adapter below captures it and reads it on every bind and count.
        final List<String> pics = new ArrayList<>();
        if (!TextUtils.isEmpty(mEntity.getImgsUrl())) {
            pics.addAll(Arrays.asList(mEntity.getImgsUrl().split("&@&")));
        }
        if (pics.size() == 0) {
            mBinding.cvPics.setVisibility(View.GONE);
        } else {
            mBinding.cvPics.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvPic.setLayoutManager(manager);
        mBinding.rvPic.setAdapter(new BaseAdapter(this) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                ItemOrderImgBinding binding = (ItemOrderImgBinding) holder.getDataBinding();
                String item = pics.get(position);
                GlideUtil.loadCornerImage(getMContext(), item, binding.iv, 5);
                binding.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a full-screen preview of the whole picture list, starting at the
                        // tapped position, with the download button off.
                        ImagePreview
                                .getInstance()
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
            public int getLayoutId(int itemType) {
                return R.layout.item_order_img;
            }
        });

        // Splits the text content on the same separator, one row per entry.
        final List<String> texts = new ArrayList<>();
        if (!TextUtils.isEmpty(mEntity.getContent())) {
            texts.addAll(Arrays.asList(mEntity.getContent().split("&@&")));
        }
        if (texts.size() == 0) {
            mBinding.cvContent.setVisibility(View.GONE);
        } else {
            mBinding.cvContent.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);
        }

        mBinding.rvText.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvText.setAdapter(new BaseAdapter(this) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                ItemOrderTextBinding binding = (ItemOrderTextBinding) holder.getDataBinding();
                String item = texts.get(position);
                binding.tvContent.setText(item);
            }

            @Override
            public int getItemCount() {
                return texts.size();
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_order_text;
            }
        });

        // Voice file URLs go to VoiceAdapter. Playback uses the PlayService bound just below.
        List<String> voices = new ArrayList<>();
        if (!TextUtils.isEmpty(mEntity.getFilesUrl())) {
            voices.addAll(Arrays.asList(mEntity.getFilesUrl().split("&@&")));
        }
        if (voices.size() == 0) {
            mBinding.cvVoices.setVisibility(View.GONE);
        } else {
            mBinding.cvVoices.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);
        }
        mBinding.rvVoice.setLayoutManager(new LinearLayoutManager(this));
        VoiceAdapter adapter = new VoiceAdapter(this);
        adapter.setVoices(voices);
        mBinding.rvVoice.setAdapter(adapter);

        Intent intent = new Intent();
        intent.setClass(this, PlayService.class);
        // Binding with BIND_AUTO_CREATE starts PlayService if needed. When it connects, the
        // service is stored in AppCache, where the voice rows can reach it. It is bound once, until
        // the screen closes.
        if (mPlayServiceConnection == null) {
            bindService(intent, mPlayServiceConnection = new PlayServiceConnection(), BIND_AUTO_CREATE);
        }

        // Each tap flips mShowDetail and shows or hides the panel without rebuilding it.
        mBinding.flInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowDetail = !mShowDetail;
                updateDetailView();
            }
        });

    }


    /**
     * Builds the part list over data and sets the tax and payment checkboxes from the order.
     */
    private void initBJInfoView() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(mAdapter = new BaseAdapter(this) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                final ItemQuotedGoodBinding binding = (ItemQuotedGoodBinding) holder.getDataBinding();
                // Rows bind straight from data, so changes made by the handlers below persist
                // across rebinding.
                final RepertoryEntity entity = data.get(position);
                binding.tvName.setText(entity.getName());
                binding.tvCarType.setText(entity.getCarModel());
                binding.tvBrand.setText(entity.getBrand());
                binding.tvPrice.setText(com.ly.utils.single.TextUtil.formatePrice(entity.getPrice1(), 2));
                binding.tvNumber.setText(entity.getPartNo());
                // Shows the editable quantity, not the stock number.
                binding.tvAmount.setText("" + entity.getInoutAmount());
                String img = "";
                if (!TextUtils.isEmpty(entity.getImgUrl())) {
                    try {
                        // Only the first comma-separated image is used. When imgUrl is empty, an
                        // empty string goes to GlideUtil.
                        img = entity.getImgUrl().split(",")[0];
                    } catch (Exception e) {
                    }
                }
                GlideUtil.loadCornerImage(getMContext(), img, binding.cover, 20);
                // The background shows the row's selection, and the click handler repaints it on
                // each toggle.
                binding.llContent.setBackgroundResource(entity.isSelect() ? R.color.bg_default : R.color.bg_content);
                // In read-only mode the method returns before any handler is attached, so rows can
                // be seen but not selected or changed.
                if (end) return;
                // Toggling selection adds or removes the row from the totals at once.
                binding.llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        entity.setSelect(!entity.isSelect());
                        binding.llContent.setBackgroundResource(entity.isSelect() ? R.color.bg_default : R.color.bg_content);
                        onAmountChange();
                    }
                });
                // Raises the quantity by one up to the stock number. For example, with number 3
                // and quantity 3 it shows a toast and stores 3 again.
                binding.ivNumAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int amount = entity.getInoutAmount();
                        if (amount >= entity.getNumber()) {
                            ToastUtil.showToast("已达到最大库存数量");
                        } else {
                            amount++;
                        }
                        entity.setInoutAmount(amount);
                        binding.tvAmount.setText("" + entity.getInoutAmount());
                        onAmountChange();
                    }
                });
                binding.ivNumLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int amount = entity.getInoutAmount();
                        // Lowers the quantity by one but never below 0. A selected row at 0 stays
                        // selected and adds nothing.
                        amount = amount > 0 ? --amount : amount;
                        entity.setInoutAmount(amount);
                        binding.tvAmount.setText("" + entity.getInoutAmount());
                        onAmountChange();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data.size();
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_quoted_good;

            }
        });
        // A checkbox is ticked only on an exact match: revenueType 1 for tax, and payType "1", "2"
        // or "3" for the three payment boxes. Any other value leaves the boxes unticked.
        mBinding.cbShui.setChecked(mEntity.getRevenueType() == 1);
        mBinding.cbGuazhang.setChecked("1".equals(mEntity.getPayType()));
        mBinding.cbCacsh.setChecked("2".equals(mEntity.getPayType()));
        mBinding.cbDaishou.setChecked("3".equals(mEntity.getPayType()));
    }

    /**
     * Any child screen that returns RESULT_OK closes this screen as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            onBackPressed();
        }
    }

    /**
     * Totals only the selected rows, as quantity times price1. For example, 2 × 10.5 plus 1 × 4
     * gives amount 3 and "￥25.00".
     */
    private void onAmountChange() {
        int amount = 0;
        double money = 0;
        for (RepertoryEntity entity : data) {
            if (!entity.isSelect()) continue;
            amount += entity.getInoutAmount();
            money += entity.getInoutAmount() * entity.getPrice1();
        }
        mBinding.tvTotalAmount.setText("" + amount);
        mBinding.tvTotalMoney.setText("￥" + com.ly.utils.single.TextUtil.formatePrice(money, 2));
    }

    /**
     * Shows the current user's nickname, or the phone number when there is no nickname. The kind
     * count is data.size(), and the piece count sums every row's quantity whether selected or not.
     * Only initViews calls this, so quantity edits do not update these figures.
     */
    private void initUserInfo() {
        UserEntity userEntity = App.getInstance().getCurrentUser();
        mBinding.tvName.setText(TextUtils.isEmpty(userEntity.getNickname()) ? userEntity.getPhone() : userEntity.getNickname());
        mBinding.tvPhone.setText(userEntity.getPhone());
        int amount = 0;
        for (RepertoryEntity entity : data) {
            amount += entity.getInoutAmount();
        }
        mBinding.tvTypeNum.setText("" + data.size());
        mBinding.tvNum.setText("" + amount);
    }

    /**
     * Static, so the connection holds no reference to the activity. On connect it stores the bound
     * service in AppCache for the voice rows.
     */
    private static class PlayServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PlayService.PlayBinder binder = (PlayService.PlayBinder) service;
            AppCache.setPlayService(binder.getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }


    /**
     * Refuses with a toast when nothing is selected. Otherwise it sends one map per selected row,
     * with number set to the chosen quantity rather than the stock, plus order totals built the
     * same way as onAmountChange.
     */
    private void commit() {
        boolean hasSelect = false;
        for (RepertoryEntity entity : data) {
            if (entity.isSelect()) {
                hasSelect = true;
                break;
            }
        }
        if (!hasSelect) {
            ToastUtil.showToast("请选择配件");
            return;
        }
        List<ReqMap> list = new ArrayList<>();
        int number = 0;
        double money = 0;
        for (RepertoryEntity entity : data) {
            if (!entity.isSelect()) continue;
            number += entity.getInoutAmount();
            money += entity.getInoutAmount() * entity.getPrice1();
            ReqMap map = new ReqMap();
            map.put("brand", entity.getBrand());
            map.put("carModel", entity.getCarModel());
            map.put("createdBy", entity.getCreatedBy());
            map.put("imgUrl", entity.getImgUrl());
            map.put("name", entity.getName());
            map.put("number", entity.getInoutAmount());
            map.put("partNo", entity.getPartNo());
            map.put("price1", entity.getPrice1());
            map.put("price2", entity.getPrice2());
            map.put("price3", entity.getPrice3());
            list.add(map);
        }
        ReqMap map = new ReqMap();
        map.put("id", mEntity.getId());
        map.put("orderNumber", mEntity.getOrderNumber());
        map.put("money", money);
        map.put("number", number);
        // The order is sent with status 3 and the current user as orderUserId.
        map.put("status", 3);
        map.put("list", list);
        map.put("orderUserId", App.getInstance().getCurrentUserId());
        addDisposable(API.getInstance().baojiaOrder(map, false).
                compose(getLoadingIndicator().bindLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(s);
                        ToastUtil.showToast(object.getString("msg"));
                        // On code 0 it broadcasts ORDER_CHANGE so other screens can refresh, and
                        // then leaves this screen. The server's msg is shown in every case.
                        if (object.getIntValue("code") == 0) {
                            AppBus.getInstance().post(new AppEvent(AppEventType.ORDER_CHANGE));
                            onBackPressed();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showToast("网络错误~");
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only if the first detail build bound the service, because unbindService throws
        // for a connection that was never bound.
        if (mPlayServiceConnection != null) {
            unbindService(mPlayServiceConnection);
        }
    }
}
