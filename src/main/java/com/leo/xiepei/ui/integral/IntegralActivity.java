/*
 * Points shop screen. It lists redeemable items in a two-column grid, shows the user's points in
 * the header, and opens IntegralDetailActivity for a tapped item. IntegralPresenter loads the list
 * and returns it through onList, which appends to or replaces the adapter's data and updates the
 * refresh layout. Refresh and load-more stay off until the first onList reply. The header points
 * come from the current user and are updated on each USER_CHANGE app event.
 */
package com.leo.xiepei.ui.integral;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.databinding.ActivityIntegralBinding;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.integral.entity.IntegralEntity;
import com.leo.xiepei.ui.integral.presenter.IntegralPresenter;
import com.ly.bus.annotation.Subscribe;
import com.ly.utils.single.DisplayUtil;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;
import com.ly.widget.recycle.BaseAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class IntegralActivity extends BaseActivity implements IntegralPresenter.View{

    private ActivityIntegralBinding mBinding;

    private IntegralPresenter mPresenter;

    private IntegralAdapter mAdapter;

    public static void launch(Context context){
        Intent intent=new Intent(context,IntegralActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding=(ActivityIntegralBinding)binding;
        // The presenter is kept in mPresenter for later calls and is also registered through
        // addPresenter.
        addPresenter(mPresenter=new IntegralPresenter());
    }

    @Override
    protected void initViews() {
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        // Load-more passes (false,false) and pull-to-refresh passes (false,true), while firstData
        // passes (true,true).
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getIntegralList(false,false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getIntegralList(false,true);
            }
        });
        // Both load-more and refresh start disabled. onList turns refresh back on and sets
        // load-more from hasmore.
        mBinding.srl.setNoMoreData(true);
        mBinding.srl.setEnableRefresh(false);
        mBinding.rv.setEmptyView(mBinding.empty);
        GridLayoutManager manager=new GridLayoutManager(this,2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A position equal to the data size lies after the last item and takes both
                // columns; each data item takes one column.
                if(position==mAdapter.getData().size()){
                    return 2;
                }
                return 1;
            }
        });
        mBinding.rv.setLayoutManager(manager);
        mAdapter=new IntegralAdapter(this);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setItemClick(new BaseAdapter.OnItemClickEvent() {
            @Override
            public void onItemClick(int position) {
                IntegralDetailActivity.launch(IntegralActivity.this,mAdapter.getData().get(position));
            }
        });
        mBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos=parent.getChildAdapterPosition(view);
                // Offsets add a 10dp margin on the outer edge. Even positions sit in the left
                // column and get it on the left, odd positions get it on the right, and the
                // full-width position past the data gets it on both sides. With 3 items, positions
                // 0 and 2 get a left margin, position 1 a right margin, and position 3 both.
                if(pos==mAdapter.getData().size()){
                    outRect.set(DisplayUtil.dp2px(IntegralActivity.this,10),0,DisplayUtil.dp2px(IntegralActivity.this,10),0);
                }else{
                    if(pos%2==0){
                        outRect.set(DisplayUtil.dp2px(IntegralActivity.this,10),0,0,0);
                    }else{
                        outRect.set(0,0,DisplayUtil.dp2px(IntegralActivity.this,10),0);
                    }
                }
            }
        });

        // The header stays unchanged when the user's points value is null.
        if(App.getInstance().getCurrentUser().getIntegral()!=null) {
            mBinding.header.tvUserJf.setText(App.getInstance().getCurrentUser().getIntegral().toString());
        }
    }

    @Override
    protected void firstData() {
        mPresenter.getIntegralList(true,true);
    }

    @Override
    public void onList(boolean success, boolean clear, boolean hasmore, List<IntegralEntity> data, String msg) {
        // This runs for every reply, so both spinners stop and refresh is enabled even when the
        // request failed.
        mBinding.srl.setEnableRefresh(true);
        mBinding.srl.finishLoadMore().finishRefresh();
        mBinding.srl.setNoMoreData(!hasmore);
        // A failure keeps the current list and only shows msg.
        if(!success){
            ToastUtil.showToast(msg);
        }else{
            if(clear){
                mAdapter.getData().clear();
            }
            // Load-more appends to the existing data; first load and refresh clear it first
            // because clear is true.
            mAdapter.getData().addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onAppEvent(final AppEvent event) {
        switch (event.getType()){
            // Only USER_CHANGE is handled, and it repeats the header update from initViews; other
            // event types are ignored.
            case USER_CHANGE:
                if(App.getInstance().getCurrentUser().getIntegral()!=null) {
                    mBinding.header.tvUserJf.setText(App.getInstance().getCurrentUser().getIntegral().toString());
                }
                break;
        }
    }


}
