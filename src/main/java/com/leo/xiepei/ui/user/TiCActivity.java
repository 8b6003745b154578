/*
 * Lists orders for the current user, filtered by a date range and an optional partner company, and
 * shows the summed pushMoney of every loaded row. Company choices are fetched once in firstData
 * into mCompanys. showSelect builds a dialog from them, with a leading "全部" entry meaning no
 * filter. getTJList reads both date labels and selectItem at call time, pages through results 20
 * at a time, and updates the list and the total. The refresh layout drives refresh and load-more,
 * the search button restarts with the loading indicator, and rows can be cancelled in place
 * through the adapter.
 */
package com.leo.xiepei.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.databinding.AcitivtyTichengBinding;
import com.leo.xiepei.dialog.select.DialogSelectEntity;
import com.leo.xiepei.dialog.select.SelectDialog;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.order.adapter.OrderAdapter;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.leo.xiepei.ui.user.presenter.TiCPresenter;
import com.ly.utils.single.TextUtil;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TiCActivity  extends BaseActivity implements TiCPresenter.View {
    private AcitivtyTichengBinding mBinding;
    private TiCPresenter mPresenter;
    private OrderAdapter mAdapter;

    /**
     * Filled by getAllSelectData and read by showSelect; a dialog opened before that response
     * holds only the "全部" entry.
     */
    final List<CompanyEntity> mCompanys = new ArrayList<>();
    /**
     * null means no company filter; getTJList then sends an empty partnerId.
     */
    private CompanyEntity  selectItem = null;
    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (AcitivtyTichengBinding)viewDataBinding;
        addPresenter(mPresenter = new TiCPresenter());
        initBack(mBinding.appbar);

    }

    @Override
    protected void initViews() {
        initRv();

        // Both date labels start at today in a zero-padded form: month 3 and day 7 become "03" and
        // "07", giving year-03-07.
        DateEntity today = DateEntity.target(Calendar.getInstance());
        String dat = today.getYear() + "-";
        dat = dat + (today.getMonth() < 10 ? ("0"+today.getMonth()) : today.getMonth()) + "-";
        dat = dat + (today.getDay()< 10 ? ("0"+today.getDay()) : today.getDay());

        mBinding.tvTimeStart.setText(dat);
        mBinding.tvTimeEnd.setText(dat);
        //选择开始 结束的
        mBinding.tvTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is preset to the current date each time, not to the date already
                // shown in the label.
                showTimePicker(mBinding.tvTimeStart,DateEntity.target(Calendar.getInstance()));
            }
        });

        mBinding.tvTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(mBinding.tvTimeEnd,DateEntity.target(Calendar.getInstance()));
            }
        });


        mBinding.tvSelectXiuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               showSelect();
            }
        });
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search restarts at page 1 and shows the loading indicator, unlike
                // pull-to-refresh.
                getTJList(false,true);
            }
        });

    }


    @Override
    protected void firstData() {
        super.firstData();
        // Only companies are loaded here; orders stay empty until the user searches or pulls to
        // refresh.
        getAllSelectData();
    }

    /**
     * Writes the picked date into tv in the same padded form as initViews; nothing else reacts, so
     * a new range applies only on the next list request.
     */
    private void showTimePicker(final TextView tv, DateEntity selectTime) {
        DatePicker picker = new DatePicker(this);

        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                String dat = year + "-";
                dat = dat + (month< 10 ? ("0" + month) : month) + "-";
                dat = dat + (day< 10 ? ("0" + day): day);
                tv.setText(dat);
            }
        });
        // Choices run from the first day of 2010 up to now, so future dates cannot be picked;
        // selectTime is the initial wheel position.
        picker.getWheelLayout().setRange(
                DateEntity.target(2010,1,1),
                DateEntity.target(Calendar.getInstance()),
                selectTime);
        // The 年, 月 and 日 suffixes only change the wheel labels, not the text written to tv.
        picker.getWheelLayout().setDateFormatter(new DateFormatter() {
            @Override
            public String formatYear(int year) {
                return year + "年";
            }

            @Override
            public String formatMonth(int month) {
                return month + "月";
            }

            @Override
            public String formatDay(int day) {
                return day + "日";
            }
        });
        picker.show();
    }


    private void initRv() {
        mBinding.rv.setEmptyView(mBinding.empty);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderAdapter(this);
        mAdapter.setItemClick(new BaseAdapter.OnItemClickEvent() {
            @Override
            public void onItemClick(int i) {
                // Opens the detail screen with the tapped row's OrderEntity.
                TiCDetailActivity.launch(TiCActivity.this,mAdapter.getData().get(i));
            }
        });
        mBinding.rv.setAdapter(mAdapter);
        // Load-more starts marked as finished; each successful response then sets it from the page
        // size.
        mBinding.srl.setNoMoreData(true);
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
              getTJList(false,false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTJList(true,false);
            }
        });

        mAdapter.setEvent(new OrderAdapter.OnEvent() {
            @Override
            public void onCancel(final OrderEntity entity) {
                //取消工单
                addDisposable( API.getInstance().cancelOrder(entity.getOrderNumber(),entity.getId(), 5)
                        .compose(getLoadingIndicator().bindLoading())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                JSONObject obj = JSON.parseObject(s);
                                ToastUtil.showToast(obj.getString("msg"));
                                if (obj.getIntValue("code") == 0) {
                                    mAdapter.getData().remove(entity);
                                    mAdapter.notifyDataSetChanged();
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
    }


    /**
     * 获取修理厂信息
     */
    private void getAllSelectData() {
        // Requests companies for the current user's id. On success mCompanys is replaced as a
        // whole; on a non-zero code it keeps its previous content.
        addDisposable(API.getInstance().tj_all_select(App.getInstance().getCurrentUser().getId())
                .compose(getLoadingIndicator().bindLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        JSONObject object = JSON.parseObject(s);
                        if (object.getIntValue("code")==0){
                            List<CompanyEntity> records = JSON.parseArray(object.getJSONObject("data").getString("records"), CompanyEntity.class);
                            mCompanys.clear();
                            mCompanys.addAll(records);
                        }else {
                            ToastUtil.showToast(object.getString("msg"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showToast("网络错误～");
                    }
                }));
    }

    private void showSelect() {
        final List<DialogSelectEntity> datas = new ArrayList<>();
        //全部
        datas.add(new DialogSelectEntity("全部",new CompanyEntity()));
        for (CompanyEntity mCompany : mCompanys) {
            datas.add(new DialogSelectEntity(mCompany.getCompanyName(),mCompany));
        }
        SelectDialog selectDialog = SelectDialog.newInstance();

        selectDialog.setOnItemClick(new SelectDialog.OnItemClick<CompanyEntity>() {
            @Override
            public void onItemClick(DialogSelectEntity<CompanyEntity> item, int positon) {
                // Matching is by title, so a company whose name equals 全部 also clears the filter.
                if ("全部".equalsIgnoreCase(item.getTitle())){
                    selectItem = null;
                }else {
                    selectItem = item.getItem();
                }
                // The label becomes blank when no company is chosen.
                mBinding.tvSelectXiuli.setText(selectItem==null?"":selectItem.getCompanyName());
            }
        });
        selectDialog.updateData(datas);
        selectDialog.show(this);
    }



    /**
     * 获取提成列表
     */


    int page  = 1;
     final int pageSize = 20;
    /**
     * Refresh and search both restart at page 1; otherwise page is incremented before the request,
     * e.g. from 1 to 2 on the first load-more.
     */
    private void getTJList(boolean isRefresh,boolean isSearch) {
        // Appending 00:00:00 and 23:59:59 makes a range of a single date cover that whole day.
        String start = mBinding.tvTimeStart.getText()+" 00:00:00";
        String end = mBinding.tvTimeEnd.getText()+" 23:59:59";
        String partnerId = selectItem==null?"":selectItem.getId();


        if (isRefresh||isSearch){
            page = 1;
        }else {
            page++;
        }

        Observable<String> observable = API.getInstance().tj(page, pageSize, App.getInstance().getCurrentUserId(),  start, end, partnerId);
        // Only a search shows the loading indicator; refresh and load-more rely on the refresh
        // layout's header and footer.
        if (isSearch){
            observable = observable.compose(getLoadingIndicator().bindLoading());
        }

        addDisposable(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        JSONObject jsonObject = JSON.parseObject(s);
                        if (jsonObject.getIntValue("code") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            List<OrderEntity> records = JSON.parseArray(data.getString("records"), OrderEntity.class);
                            if (records == null) {
                                records = new ArrayList<>();
                            }
                            // Restarting requests replace the rows; load-more appends to them.
                            if (isRefresh||isSearch){
                                mAdapter.getData().clear();
                            }

                            mAdapter.getData().addAll(records);
                            mAdapter.notifyDataSetChanged();
                            // Fewer than 20 records ends paging; exactly 20 keeps load-more
                            // enabled.
                            mBinding.srl.setNoMoreData(records.size() < pageSize);


                            // The total covers every row in the adapter, not just this page: rows
                            // of 12.5 and 7.5 sum to 20.0 before formatDecimal with 2 places.
                            double tjTotalMoney = 0;
                            for (OrderEntity entity : mAdapter.getData()) {
                                tjTotalMoney += entity.getPushMoney();
                            }
                            mBinding.tvTotalMoney.setText(TextUtil.formatDecimal(tjTotalMoney,2));
                        } else {
                            ToastUtil.showToast(jsonObject.getString("msg"));
                        }
                        // Both the refresh and the load-more states are ended on every response,
                        // whichever one triggered the request.
                        mBinding.srl.finishLoadMore().finishRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showToast("网络错误～");
                        // A network failure also ends both states, so neither indicator is left
                        // running.
                        mBinding.srl.finishLoadMore().finishRefresh();
                    }
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivty_ticheng;
    }
}
