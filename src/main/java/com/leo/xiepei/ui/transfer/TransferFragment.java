/*
 * Shows a paged list of transfer posts loaded through TransferPresenter, which reports back
 * through getList because this fragment is its View. The first load comes from lazyGetData.
 * Pull-to-refresh and load-more then call the presenter again, and getList either replaces or
 * extends the adapter's list. Tapping an item's contact view asks for the phone-call permission
 * and opens the dialer with the post's creator field. A post returned from another activity in
 * onActivityResult is parsed from JSON and put at the top of the list.
 */
package com.leo.xiepei.ui.transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.leo.xiepei.R;
import com.leo.xiepei.databinding.FragmentTransferBinding;
import com.leo.xiepei.ui.transfer.adapter.TransferAdapter;
import com.leo.xiepei.ui.transfer.entity.TransferEntity;
import com.leo.xiepei.ui.transfer.presenter.TransferPresenter;
import com.ly.permission.PermissionCallback;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.zalvetia.app.ui.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class TransferFragment extends BaseFragment implements TransferPresenter.View {
    private FragmentTransferBinding mBinding;
    private TransferAdapter mAdapter;

    private TransferPresenter mPresenter;

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding = (FragmentTransferBinding) binding;
        // The presenter is created here, before initViews and lazyGetData use it, and is handed to
        // the base class through addPresenter.
        mPresenter = new TransferPresenter();
        addPresenter(mPresenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer;
    }

    @Override
    protected void initViews() {
        mAdapter = new TransferAdapter(getContext());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setItemClick(new BaseAdapter.OnItemClickEvent() {
            @Override
            public void onItemClick(int position) {
                // The position comes from TransferAdapter's contact click, so it indexes the same
                // list the adapter binds from.
                TransferEntity entity = mAdapter.getData().get(position);
                // The creator field is used as the phone number; a null entity or an empty value
                // shows a toast instead of dialing.
                if (entity != null && !TextUtils.isEmpty(entity.getCreatedBy())) {
                    call(entity.getCreatedBy());
                } else {
                    ToastUtil.showToast("未获取到正确的手机号~");
                }
            }
        });
        mBinding.rv.setEmptyView(mBinding.empty);
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more passes false as the second argument, while refresh passes true, the
                // same value the initial load uses.
                mPresenter.getTransfers(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getTransfers(false, true);
            }
        });
        // Refresh and load more stay off until the first getList reply, which turns refresh on and
        // sets the no-more-data flag from hasMore.
        mBinding.srl.setNoMoreData(true);
        mBinding.srl.setEnableRefresh(false);
    }

    @Override
    protected void lazyGetData() {
        mPresenter.getTransfers(true, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. The result is read only when the launched activity reports
        // RESULT_OK and put a non-empty JSON string under the "data" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("data");
            if (!TextUtils.isEmpty(result)) {
                TransferEntity entity = JSON.parseObject(result, TransferEntity.class);
                // Inserting at index 0 with notifyItemInserted(0) shows the new post first without
                // rebinding the rest of the list.
                mAdapter.getData().add(0, entity);
                mAdapter.notifyItemInserted(0);
            }
        }
    }

    private void showPop(View positonView) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_transfer, null, false);
        // The fourth argument makes the popup focusable, so it takes touch input and closes when
        // the user touches outside it.
        final PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentView.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option launches TransferCreateActivity with its own code, 1 for the buy
                // view and 2 for the sell view, and then closes the popup.
                TransferCreateActivity.launch(getActivity(), 1);
                popWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_sell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransferCreateActivity.launch(getActivity(), 2);
                popWindow.dismiss();
            }
        });
        popWindow.showAsDropDown(positonView, 0, 0);
    }

    @Override
    public void getList(boolean isSuccess, boolean clear, boolean hasMore, String msg, List<TransferEntity> list) {
        mBinding.srl.setEnableRefresh(true);
        // Both indicators are stopped on every reply, success or not, because the request may have
        // come from either gesture.
        mBinding.srl.finishLoadMore().finishRefresh();
        // On failure the message is shown as a toast, and the list and the no-more-data state are
        // left as they were.
        if (!isSuccess) {
            ToastUtil.showToast(msg);
            return;
        }
        mBinding.srl.setNoMoreData(!hasMore);
        // When clear is true the new page replaces the old rows. For example, 20 old rows and a
        // 10-item reply leave 10 rows; with clear false the reply is appended, giving 30.
        if (clear) {
            mAdapter.getData().clear();
        }
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private void call(String phone) {
        mPermissionUtil.requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                true, new PermissionCallback() {
                    // This flag belongs to the callback made for each call() invocation, so the
                    // tips dialog shows at most once per dial attempt even if onCancel fires
                    // again.
                    private boolean hasShow = false;

                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent();
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself, which is why the number is passed as a tel: URI.
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                        if (hasShow){
                            return;
                        }
                        hasShow = true;
                        mPermissionUtil.showTipsDialog(getContext(), "您没有同意拨打电话的权限，无法联系到对方");
                    }
                });
    }
}
