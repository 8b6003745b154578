/*
 * Shows the first home page: a header of car shortcuts in a five-column grid, placed above a
 * three-column grid of goods inside a HeaderAndFooterWrapper, with pull-to-refresh.
 * initBindingAndParams creates both presenters, initViews builds both lists, and lazyGetData
 * requests the first goods page and the home cars. Results return through onGetGoods and
 * onGetCars. After each successful car load, mCars ends with an empty placeholder entry, which the
 * cars adapter shows as a "more" slot.
 */
package com.leo.xiepei.ui.home;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.FragmenHomeTab1Binding;
import com.leo.xiepei.databinding.ItemHomeCarsTabBinding;
import com.leo.xiepei.ui.home.adapter.HomeGoodsAdapter;
import com.leo.xiepei.ui.home.entity.GoodsEntity;
import com.leo.xiepei.ui.home.presenter.HomeTabQPPresenter;
import com.leo.xiepei.ui.purchase.PublishActivity;
import com.leo.xiepei.ui.purchase.PurchaseSearchActivity;
import com.leo.xiepei.ui.purchase.entity.CarEntity;
import com.leo.xiepei.ui.purchase.presenter.CarPresenter;
import com.ly.utils.GlideUtil;
import com.ly.utils.single.DisplayUtil;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;
import com.ly.widget.recycle.HeaderAndFooterWrapper;
import com.zalvetia.app.ui.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SenondQPFragment extends BaseFragment implements HomeTabQPPresenter.View, CarPresenter.View {


    private FragmenHomeTab1Binding mBinding;
    private HomeTabQPPresenter mPresenter;
    private CarPresenter mCarPresenter;
    /**
     * Filled only by onGetCars; its last element is the placeholder, so both binding and clicks
     * test position == size - 1.
     */
    private final List<CarEntity> mCars = new ArrayList<>();
    private HomeGoodsAdapter mAdapter;
    private HeaderAndFooterWrapper mWrapperAdapter;
    private BaseAdapter mCarsAdapter;


    @Override
    protected void initBindingAndParams(ViewDataBinding viewDataBinding) {
        mBinding = (FragmenHomeTab1Binding) viewDataBinding;
        mPresenter = new HomeTabQPPresenter();
        mCarPresenter = new CarPresenter();
        addPresenter(mPresenter);
        addPresenter(mCarPresenter);
    }

    @Override
    protected void initViews() {
        initRv();
        initCars();
    }

    @Override
    protected void lazyGetData() {
        // The flags differ by caller: first load passes (true, true), pull-to-refresh (false,
        // true), load-more (false, false).
        mPresenter.getGoods(true, true);
        mCarPresenter.getCarsHome();
    }

    @Override
    public void onGetGoods(boolean success, List<GoodsEntity> data, boolean hasMore, boolean clear, String message) {
        // Both indicators are stopped before the success check, so a failed request does not leave
        // the refresh or load-more animation running.
        mBinding.srl.finishRefresh().finishLoadMore();
        if (!success) {
            ToastUtil.showToast(message);
            return;
        }
        // Worked example: with 20 items and clear false, 10 new items are inserted at 20 to 29;
        // with clear true, the old 20 are reported removed from 0 and the new ones inserted from
        // 0.
        int start = 0;
        if (clear) {
            //清除
            int size = mAdapter.getData().size();
            mAdapter.getData().clear();
            mAdapter.notifyItemRangeRemoved(0, size);
        } else {
            start = mAdapter.getData().size();
        }
        mAdapter.getData().addAll(data);
        mAdapter.notifyItemRangeInserted(start, data.size());
        // Further load-more is marked exhausted when hasMore is false.
        mBinding.srl.setNoMoreData(!hasMore);
    }


    //=================================== 数据 ===================================

    private void initRv() {
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        final int bottomHeight = DisplayUtil.dp2px(getContext(), 8);
        final int side = DisplayUtil.dp2px(getContext(), 10);
        final int center = DisplayUtil.dp2px(getContext(), 6);
        // Adapter position 0 is the header and gets no offsets. For goods, position % 3 picks the
        // gaps: 1 gets the side gap on the left, 2 the center gap on the left, and 0 (3, 6, ...)
        // the center gap on the left plus the side gap on the right. All goods get the 8dp bottom
        // gap.
        mBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int index = parent.getChildAdapterPosition(view);
                if (index == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    int i = index % 3;
                    if (i == 1) {
                        outRect.set(side, 0, 0, bottomHeight);
                    } else if (i == 2) {
                        outRect.set(center, 0, 0, bottomHeight);
                    } else {
                        outRect.set(center, 0, side, bottomHeight);
                    }
                }
            }
        });
        mAdapter = new HomeGoodsAdapter(getContext());
        mWrapperAdapter = new HeaderAndFooterWrapper(mAdapter);
        ((ViewGroup) mBinding.llHeader.getParent()).removeView(mBinding.llHeader);
        mWrapperAdapter.addHeaderView(mBinding.llHeader);
        mBinding.rv.setAdapter(mWrapperAdapter);
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getGoods(false, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads both the goods and the car shortcuts.
                mPresenter.getGoods(false, true);
                mCarPresenter.getCarsHome();
            }
        });
        //关闭自动加载事
        mBinding.srl.setEnableLoadMore(false);
        // No-more-data starts as true; onGetGoods later sets it from hasMore.
        mBinding.srl.setNoMoreData(true);
    }


    //============================ 车 =================================

    private void initCars() {
        mBinding.rvCars.setAdapter(mCarsAdapter = new BaseAdapter(getContext()) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                ItemHomeCarsTabBinding binding = (ItemHomeCarsTabBinding) holder.getDataBinding();
                // The last slot shows the more label and image instead of the placeholder's
                // fields, and its click opens PurchaseSearchActivity; every other slot opens
                // PublishActivity with its car.
                if (position == mCars.size() - 1) {
                    binding.tvTitle.setText("更多");
                    binding.iv.setImageResource(R.drawable.bg_home_more);
                } else {
                    CarEntity carEntity = mCars.get(position);
                    binding.tvTitle.setText(carEntity.getName());
                    GlideUtil.loadImage(getContext(), carEntity.getImg(), binding.iv);
                }
                binding.llRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == mCars.size() - 1) {
                            PurchaseSearchActivity.launch(getActivity());
                        } else {
                            PublishActivity.launch(getActivity(), mCars.get(position));
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mCars.size();
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_home_cars_tab;
            }
        });
        mBinding.rvCars.setLayoutManager(new GridLayoutManager(getContext(), 5));
        final int bottomHeight = DisplayUtil.dp2px(getContext(), 8);
        final int side = DisplayUtil.dp2px(getContext(), 10);
        mBinding.rvCars.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Shifts to a 1-based index so each fifth item, the last column of a row, gets no
                // right gap: position 4 gives 5 and only a bottom gap, while position 0 gives 1
                // and also a 10dp right gap.
                int index = parent.getChildAdapterPosition(view);
                index = index + 1;
                if (index % 5 == 0) {
                    outRect.set(0, 0, 0, bottomHeight);
                } else {
                    outRect.set(0, 0, side, bottomHeight);
                }
            }
        });
    }

    @Override
    public void onGetCars(boolean success, List<CarEntity> data, String msg) {
        if (success) {
            mCars.clear();
            mCars.addAll(data);
            // Appends an empty CarEntity so the grid gets its trailing "more" slot; on failure the
            // list is left unchanged and the message is toasted.
            mCars.add(new CarEntity());
            // The whole list is rebuilt, so the full-refresh notification is used instead of range
            // updates.
            mCarsAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast(msg);
        }
    }


    //============================ 其他 =======================================
    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_home_tab_1;
    }
}
