/*
 * Shows the names of goods fetched for one goods entry, page by page, and opens the publish screen
 * for whichever name is tapped. launch passes the entry in the intent, initBindingAndParams reads
 * it back, and initViews builds the list and the pull-to-refresh handlers. getGoods fetches a page
 * and onGetGoods writes the result into the shared name list and adapter. The current page number
 * and the name list are shared between the two.
 */
package com.leo.xiepei.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityListBinding;
import com.leo.xiepei.databinding.ItemTextBinding;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.home.entity.GoodsEntity;
import com.leo.xiepei.ui.purchase.PublishActivity;
import com.leo.xiepei.ui.purchase.entity.CarEntity;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TypeSelectActivity extends BaseActivity {

    private ActivityListBinding mBinding;
    private GoodsEntity mEntity;

    /**
     * The entry travels as a Serializable extra under "data", the same key initBindingAndParams
     * reads.
     */
    public static void launch(Context from, GoodsEntity entity) {
        Intent to = new Intent(from, TypeSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", entity);
        to.putExtras(bundle);
        from.startActivity(to);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding = (ActivityListBinding) binding;
        // If the extra is absent, mEntity stays null and initViews stops before any adapter is
        // set.
        mEntity = (GoodsEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initViews() {
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        if (mEntity == null)
            return;
        mBinding.appbar.setTitle(mEntity.getName());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in mAdapter because onGetGoods sends its change notifications
        // through it.
        mBinding.rv.setAdapter(mAdapter = new BaseAdapter(this) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                ItemTextBinding binding = (ItemTextBinding) holder.getDataBinding();
                // The name is read from data when the tap happens, using the position given at
                // bind time, and is sent with type 1.
                binding.tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CarEntity car = new CarEntity();
                        car.setType(1);
                        car.setName(data.get(position));
                        PublishActivity.launch(getMContext(), car);
                    }
                });
                binding.tv.setText(data.get(position));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_text;
            }
        });
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getGoods(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getGoods(false, true);
            }
        });
        // Load-more starts switched off. onGetGoods switches it back on only when a full page
        // arrives.
        mBinding.srl.setNoMoreData(true);
        mBinding.rv.setEmptyView(mBinding.empty);
    }

    @Override
    protected void firstData() {
        getGoods(true, true);
    }

    /**
     * Holds only the goods names, not the entities. It is filled by onGetGoods and read by the
     * adapter.
     */
    private final List<String> data = new ArrayList<>();
    private BaseAdapter mAdapter;
    /**
     * The last page that loaded successfully. It starts at 1 because firstData always loads page
     * 1.
     */
    private int mPage = 1;
    private final int mPageSize = 10;

    /**
     * isFirst shows the loading indicator. isFirst or isRefresh asks for page 1. Otherwise the
     * call asks for the page after mPage; with mPage 2, load-more asks for page 3 and sets mPage
     * to 3 on success.
     */
    public void getGoods(boolean isFirst, final boolean isRefresh) {
        if (isDestroyed())
            return;
        // mPage moves to the asked page only once it arrives, so a failed load-more asks again.
        final int page = isFirst || isRefresh ? 1 : mPage + 1;
        // Results are moved to the main thread because both callbacks touch views.
        Observable observable = API.getInstance().homeGoodsIn(page, mPageSize, mEntity.getId(), "").observeOn(AndroidSchedulers.mainThread());
        if (isFirst) {
            observable = observable.compose(getLoadingIndicator().bindLoading());
        }
        addDisposable(observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(String json) throws Exception {
                // The screen may have closed while the request was in flight. Its views are then
                // not updated.
                if (isDestroyed())
                    return;
                JSONObject object = JSON.parseObject(json);
                int code = object.getIntValue("code");
                // A code of 0 counts as success. Any other code shows the server's msg as a toast.
                if (code == 0) {
                    mPage = page;
                    List<GoodsEntity> data = JSON.parseArray(object.getJSONObject("data").getString("records"), GoodsEntity.class);
                    // A missing records field becomes an empty list, so the loop in onGetGoods
                    // still runs.
                    if (data == null)
                        data = new ArrayList<>();
                    // A full page means more may follow. With a page size of 10, 10 records keep
                    // load-more on and 7 turn it off. The first load is handled as a refresh.
                    onGetGoods(true, data, data.size() >= mPageSize, isRefresh || isFirst, object.getString("msg"));
                } else if (!isDestroyed()) {
                    onGetGoods(false, null, false, isRefresh || isFirst, object.getString("msg"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any request or parsing error shows a fixed network-error message.
                if (!isDestroyed())
                    onGetGoods(false, null, false, isRefresh || isFirst, "网络错误~");
            }
        }));
    }

    public void onGetGoods(boolean isSuccess, List<GoodsEntity> data, boolean isHasMore, boolean isRefresh, String msg) {
        // Both indicators are stopped on every outcome. On failure the list is left as it was.
        mBinding.srl.finishRefresh().finishLoadMore();
        if (!isSuccess) {
            ToastUtil.showToast(msg);
            return;
        }
        int start = 0;
        // A refresh reports removal of the old rows before the new rows go in at 0. For example,
        // with 10 old rows and 4 new ones, 0 to 9 are removed and 0 to 3 inserted.
        if (isRefresh) {
            int size = this.data.size();
            this.data.clear();
            mAdapter.notifyItemRangeRemoved(0, size);
        } else {
            // Load-more appends. With 10 rows held and 10 new ones, the insert starts at 10 and
            // covers 10 rows.
            start = this.data.size();
        }
        for (GoodsEntity entity : data) {
            this.data.add(entity.getName());
        }
        mAdapter.notifyItemRangeInserted(start, data.size());
        mBinding.srl.setNoMoreData(!isHasMore);
    }
}
