/*
 * Lets a user price an order: pick parts, set a unit price and quantity for each, choose a payment
 * method and a tax option, then submit the quote. The order arrives as a serializable "car" extra,
 * which initBindingAndParams reads together with the isAgain flag. initViews then wires the part
 * list, the checkboxes, the commit button and a collapsible panel showing the order's details,
 * pictures, texts and voice clips. Parts come back from RepertoryListActivity through
 * onActivityResult into the shared data list, which the row adapter edits in place, and each
 * change reruns onAmountChange to redraw the totals. commit turns the same list into a request; a
 * zero reply code posts ORDER_CHANGE and closes with RESULT_OK. Setting up the panel binds
 * PlayService and onDestroy unbinds it.
 */
package com.leo.xiepei.ui.order;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.bus.AppEventType;
import com.leo.xiepei.databinding.ActivityQuotedBinding;
import com.leo.xiepei.databinding.ItemOrderImgBinding;
import com.leo.xiepei.databinding.ItemOrderTextBinding;
import com.leo.xiepei.databinding.ItemQuotedGoodBinding;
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
import com.ly.utils.GlideUtil;
import com.ly.utils.single.DateUtil;
import com.ly.utils.single.KeyboardUtil;
import com.ly.utils.single.TextUtil;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;
import com.ly.widget.SwipeItemLayout;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 报价
 */
public class QuotedActivity extends BaseActivity {

    private ActivityQuotedBinding mBinding;
    private BaseAdapter mAdapter;
    /**
     * Selected parts in display order. The adapter reads it by position, row handlers and
     * onActivityResult change it, and onAmountChange and commit both sum over it, so all of them
     * must work on this one instance.
     */
    private final List<RepertoryEntity> data = new ArrayList<>();
    /**
     * The order being quoted, taken from the "car" extra; when it is null, initDetailView skips
     * all of its setup.
     */
    private OrderEntity mEntity;

    /**
     * Starts the screen for a first quote with request code 273, so the caller's onActivityResult
     * sees RESULT_OK after a successful submit.
     */
    public static void launch(Activity c, OrderEntity entity) {
        Intent intent = new Intent(c, QuotedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("car", entity);
        intent.putExtras(bundle);
        c.startActivityForResult(intent, 273);
    }

    /**
     * Same as launch, but also sets isAgain, which commit passes to baojiaOrder; launch leaves the
     * extra absent, and it is then read as false.
     */
    public static void launchForAgain(Activity c, OrderEntity entity) {
        Intent intent = new Intent(c, QuotedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("car", entity);
        intent.putExtras(bundle);
        intent.putExtra("isAgain", true);
        c.startActivityForResult(intent, 273);
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityQuotedBinding) viewDataBinding;

        mEntity = (OrderEntity) getIntent().getSerializableExtra("car");
        isAgain = getIntent().getBooleanExtra("isAgain", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quoted;
    }

    @Override
    protected void initViews() {
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });

        // Both add buttons open the same part picker, whose choice comes back through
        // onActivityResult.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RepertoryListActivity.launch(QuotedActivity.this);
            }
        };

        mBinding.llAdd1.setOnClickListener(listener);
        mBinding.llAdd.setOnClickListener(listener);

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Rows are bound straight from data. Each row handler changes the RepertoryEntity it
        // captured, so edits show up at once in the totals and in what commit sends.
        mBinding.rv.setAdapter(mAdapter = new BaseAdapter(this) {
            @Override
            public int getItemCount() {
                return data.size();
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_quoted_good;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                ItemQuotedGoodBinding binding = (ItemQuotedGoodBinding) holder.getDataBinding();

                RepertoryEntity entity = data.get(position);

                binding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removal goes by the captured object rather than by position; the whole
                        // list is then rebound and the totals recomputed.
                        data.remove(entity);
                        notifyDataSetChanged();
                        onAmountChange();
                    }
                });

                // The price field is re-enabled on every bind because a recycled view may carry
                // any earlier state.
                binding.tvPrice.setEnabled(true);
                binding.tvName.setText(entity.getName());
                binding.tvCarType.setText(entity.getCarModel());
                binding.tvBrand.setText(entity.getBrand());
                // A recycled row drops the watcher of the part it showed before.
                binding.tvPrice.removeTextChangedListener((TextWatcher) binding.tvPrice.getTag(R.id.tv_price));
                // The old watcher has already been removed and the new one is not yet added, so
                // filling in this part's price fires no watcher and writes nothing back into any
                // entity.
                binding.tvPrice.setText(TextUtil.formatePrice(entity.getPrice1(), 2));
                binding.tvNumber.setText(entity.getPartNo());
                // Shows the count kept on the entity, which the plus and minus buttons below
                // change directly.
                binding.tvAmount.setText("" + entity.getInoutAmount());

                //金额
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            String text = binding.tvPrice.getText().toString();
                            if (TextUtils.isEmpty(text)) {
                                entity.setPrice1(0.0);
                            } else {
                                double m = Double.parseDouble(text);
                                entity.setPrice1(m);
                            }
                        } catch (Exception e) {

                        }

                        onAmountChange();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                binding.tvPrice.addTextChangedListener(watcher);
                // The watcher is stored on the view under R.id.tv_price so that the next bind of
                // this recycled view can find and remove it.
                binding.tvPrice.setTag(R.id.tv_price, watcher);

                // Only the first comma-separated URL is used as the cover. A value made only of
                // commas splits into an empty array; the exception is swallowed, and the empty url
                // goes to the loader.
                String url = "";
                if (!TextUtils.isEmpty(entity.getImgUrl())) {
                    try {
                        String[] array = entity.getImgUrl().split(",");
                        url = array[0];
                    } catch (Exception e) {
                    }
                }
                GlideUtil.loadCornerImage(getMContext(), url, binding.cover, 20.0F);

                // The count has no upper bound. The row text and the totals update from the entity
                // right away, without rebinding the list.
                binding.ivNumAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int amount = entity.getInoutAmount() + 1;
                        entity.setInoutAmount(amount);
                        binding.tvAmount.setText("" + entity.getInoutAmount());

                        onAmountChange();
                    }
                });

                // The count never drops below 1: at 1 it is written back unchanged, so a part can
                // only be removed with the delete button.
                binding.ivNumLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int amount = entity.getInoutAmount();
                        if (amount > 1) {
                            amount--;
                        }
                        entity.setInoutAmount(amount);
                        binding.tvAmount.setText("" + entity.getInoutAmount());

                        onAmountChange();
                    }
                });
            }
        });
        // Handles the swipe gestures of SwipeItemLayout rows in this list.
        mBinding.rv.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        //含税不含税
        mBinding.cbShui.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mHanshui = b ? 1 : 0;
            }
        });

        //支付方式
        mBinding.cbGuazhang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = 1;
                    mBinding.cbCacsh.setChecked(false);
                    mBinding.cbDaishou.setChecked(false);
                }
            }
        });
        mBinding.cbCacsh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = 2;
                    mBinding.cbGuazhang.setChecked(false);
                    mBinding.cbDaishou.setChecked(false);
                }
            }
        });
        mBinding.cbDaishou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = 3;
                    mBinding.cbCacsh.setChecked(false);
                    mBinding.cbGuazhang.setChecked(false);
                }
            }
        });

        initUserInfo();

        mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });

        initDetailView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && data != null) {
            //添加配件
            RepertoryEntity entity = (RepertoryEntity) data.getSerializableExtra("car");
            if (entity == null) return;

            //已经存在的话，不能累加
            for (RepertoryEntity repertoryEntity : this.data) {
                if (entity.getId().equals(repertoryEntity.getId())) {
                    ToastUtil.showToast("已添加该配件");
                    return;
                }
            }

            // A new part always starts at a count of 1, whatever count the picker sent.
            entity.setInoutAmount(1);
            this.data.add(entity);
            mAdapter.notifyDataSetChanged();

            onAmountChange();
        }
    }

    /**
     * Recomputes every total from data instead of adjusting by the change, so any add, delete or
     * edit only needs one call afterwards. For example, parts at 12.5 x 2 and 3.0 x 1 give a
     * quantity of 3, money of 28.0 and 2 part types.
     */
    private void onAmountChange() {
        int num = 0;
        double money = 0;
        for (RepertoryEntity entity : this.data) {
            num += entity.getInoutAmount();
            money += entity.getInoutAmount() * entity.getPrice1();
        }
        mBinding.tvTotalAmount.setText("" + num);
        mBinding.tvTotalMoney.setText("￥" + TextUtil.formatePrice(money, 2));
        mBinding.tvTypeNum.setText("" + this.data.size());
        mBinding.tvNum.setText("" + num);
    }

    private void initUserInfo() {
        // Shows the nickname, or the phone number when the nickname is empty.
        UserEntity entity = App.getInstance().getCurrentUser();

        mBinding.tvName.setText(TextUtils.isEmpty(entity.getNickname()) ? entity.getPhone() : entity.getNickname());
        mBinding.tvPhone.setText(entity.getPhone());
    }

    /**
     * Tax flag set by cbShui: 0 or 1, starting at 0.
     */
    private int mHanshui = 0;
    /**
     * 0 means no payment method has been picked yet, which blocks commit; 1, 2 and 3 come from the
     * three payment boxes.
     */
    private int payType = 0;

    /**
     * Requires at least one part and a payment method. It then sends each part's fields, plus
     * order totals computed the same way as in onAmountChange, with status 2.
     */
    private void commit() {
        if (this.data.size() == 0) {
            ToastUtil.showToast("请添加配件");
            return;
        }

        if (payType == 0) {
            ToastUtil.showToast("请选择支付方式");
            return;
        }

        List<ReqMap> list = new ArrayList<>();
        int num = 0;
        double money = 0;
        // Same summing as onAmountChange, so the money and number sent match the totals on screen.
        for (RepertoryEntity entity : this.data) {
            num += entity.getInoutAmount();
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


        // Order-level fields: the order's id, number and owner from mEntity, the current user as
        // orderUserId, and the totals from the loop above.
        ReqMap map = new ReqMap();
        map.put("id", mEntity.getId());
        map.put("orderNumber", mEntity.getOrderNumber());
        map.put("money", money);
        map.put("number", num);
        map.put("status", 2);
        map.put("payType", payType);
        map.put("revenueType", mHanshui);
        map.put("list", list);
        map.put("userId", mEntity.getUserId());
        map.put("orderUserId", App.getInstance().getCurrentUserId());

        // isAgain chooses the baojiaOrder variant. The server's msg is shown for any reply, but
        // only code 0 posts ORDER_CHANGE, sets RESULT_OK for the launcher's request 273 and closes
        // the screen. Any other code keeps the user here to retry, and a thrown error shows a
        // generic network toast.
        addDisposable(API.getInstance().baojiaOrder(map, isAgain)
                .compose(getLoadingIndicator().bindLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        JSONObject obj = JSONObject.parseObject(s);
                        ToastUtil.showToast(obj.getString("msg"));
                        int code = obj.getIntValue("code");
                        if (code == 0) {
                            AppBus.getInstance().post(new AppEvent(AppEventType.ORDER_CHANGE));
                            setResult(RESULT_OK);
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

    /**
     * The label depends on the status and, for statuses 1 to 3, on the role. Roles "2" and "3" see
     * one wording, "1" and "4" another, and other roles get "". For example, status 2 with role
     * "1" gives "报价单". Statuses 4 and 5 ignore the role; unknown statuses and a null order give
     * "".
     */
    private String getStatus() {
        if (mEntity == null) return "";

        String role = App.getInstance().getCurrentUser().getRoleId();
        // A null role becomes "" because switching on a null String throws; "" then falls to each
        // default.
        if (role == null) role = "";

        switch (mEntity.getStatus()) {
            case 1:
                switch (role) {
                    case "2":
                    case "3":
                        return "新订单";
                    case "1":
                    case "4":
                        return "询价中";
                    default:
                        return "";
                }
            case 2:
                switch (role) {
                    case "2":
                    case "3":
                        return "已报价";
                    case "1":
                    case "4":
                        return "报价单";
                    default:
                        return "";
                }
            case 3:
                switch (role) {
                    case "2":
                    case "3":
                        return "已下单";
                    case "1":
                    case "4":
                        return "待发货";
                    default:
                        return "";
                }
            case 4:
                return "已发货";
            case 5:
                return "已取消";
            default:
                return "";
        }
    }

    /**
     * Whether the order detail panel is open; it starts closed and toggles on taps of flInfo.
     */
    private boolean mShowDetail = false;

    /**
     * Only changes visibility and the arrow icon, since the list contents were bound once in
     * initDetailView. Each source is re-split on "&@&", so a section with no entries stays hidden
     * even while the panel is open.
     */
    private void updateDetailView() {
        mBinding.llInfo.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);

        List<String> pics = new ArrayList<>();
        if (!TextUtils.isEmpty(mEntity.getImgsUrl())) {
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

        mBinding.ivShow.setImageResource(mShowDetail ? R.drawable.ic_array_top : R.drawable.ic_array_bottom);
    }

    private boolean isAgain = false;

    /**
     * Fills the order header, sets up the three detail lists and binds PlayService. When mEntity
     * is null it returns before any of that, so no service is bound.
     */
    private void initDetailView() {
        if (mEntity == null) return;

        mBinding.tvStatus.setText(getStatus());

        mBinding.tvOrderNumber.setText(mEntity.getOrderNumber());
        mBinding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.copyToClipboard(QuotedActivity.this, mEntity.getOrderNumber());
                ToastUtil.showToast("复制成功");
            }
        });
        mBinding.tvOrderTime.setText(DateUtil.formatyMdHmsCh(mEntity.getCreateTime()));
        mBinding.tvOrderCarInfo.setText(mEntity.getCar());
        mBinding.tvOrderCompany.setText(mEntity.getInsuranceCompany());
        // The purchasing company row and the procurement row show only when their text is
        // non-empty.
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

        // Initial visibility follows the same rules as updateDetailView with mShowDetail false, so
        // every detail section starts hidden.
        mBinding.llInfo.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);

        List<String> pics = new ArrayList<>();
        if (!TextUtils.isEmpty(mEntity.getImgsUrl())) {
            pics.addAll(Arrays.asList(mEntity.getImgsUrl().split("&@&")));
        }
        if (pics.size() == 0) {
            mBinding.cvPics.setVisibility(View.GONE);
        } else {
            mBinding.cvPics.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);
        }
        // Pictures scroll horizontally. Tapping one opens a full-screen preview of the whole list
        // at that picture, with no download button.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvPic.setLayoutManager(manager);
        mBinding.rvPic.setAdapter(new BaseAdapter(this) {
            @Override
            public int getItemCount() {
                return pics.size();
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_order_img;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                ItemOrderImgBinding binding = (ItemOrderImgBinding) holder.getDataBinding();

                String url = pics.get(position);
                GlideUtil.loadCornerImage(getMContext(), url, binding.iv, 5.0F);

                binding.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
        });

        List<String> texts = new ArrayList<>();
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
            public int getItemCount() {
                return texts.size();
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_order_text;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                ItemOrderTextBinding binding = (ItemOrderTextBinding) holder.getDataBinding();

                String text = texts.get(position);
                binding.tvContent.setText(text);
            }
        });

        // Voice clip URLs go to VoiceAdapter, which is set up even when the list is empty.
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

        Intent playIntent = new Intent();
        playIntent.setClass(this, PlayService.class);
        // Binding to PlayService makes it available through AppCache, which voice playback in the
        // list can use, until the screen closes.
        bindService(playIntent, mPlayServiceConnection = new PlayServiceConnection(), Context.BIND_AUTO_CREATE);

        // Each tap flips the panel state and reapplies visibility through updateDetailView.
        mBinding.flInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShowDetail = !mShowDetail;
                updateDetailView();
            }
        });
    }

    /**
     * Assigned in initDetailView when the service is bound. It stays null when that method returns
     * early, which onDestroy checks before unbinding.
     */
    PlayServiceConnection mPlayServiceConnection;

    /**
     * Being static, it holds no reference to the activity. On connect it casts the binder to
     * PlayService.PlayBinder and stores the service in AppCache for other code to reach; a
     * disconnect leaves the cached service in place.
     */
    private static class PlayServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            AppCache.setPlayService(((PlayService.PlayBinder) iBinder).getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only if bindService was called, since unbindService throws
        // IllegalArgumentException for a connection that was never bound.
        if (mPlayServiceConnection != null) {
            unbindService(mPlayServiceConnection);
        }
    }
}
