/*
 * Shows one transfer post, passed in as JSON in the "data" extra, as a single row in the same list
 * layout and TransferAdapter that the list screen uses. Refresh and load more are turned off, and
 * firstData makes no presenter request. Tapping the row asks for the call permission and then
 * calls the poster's phone directly with ACTION_CALL. The popup, onActivityResult and getList
 * paths work as on the list screen but write straight to the adapter, with no filtering.
 */
package com.leo.xiepei.ui.transfer;

import android.Manifest;
import android.content.Context;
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
import com.leo.xiepei.databinding.ActivityTransferBinding;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.transfer.adapter.TransferAdapter;
import com.leo.xiepei.ui.transfer.entity.TransferEntity;
import com.leo.xiepei.ui.transfer.presenter.TransferPresenter;
import com.ly.permission.PermissionCallback;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;
import com.ly.widget.recycle.BaseAdapter;

import java.util.List;

public class TransferDetailActivity extends BaseActivity implements TransferPresenter.View {
    private TransferEntity mEntity;

    private ActivityTransferBinding mBinding;
    private TransferPresenter mPresenter;
    private TransferAdapter mAdapter;

    public static void launch(Context from, TransferEntity entity) {
        Intent intent = new Intent(from, TransferDetailActivity.class);
        // The entity is passed as a fastjson string and read back in initBindingAndParams.
        intent.putExtra("data", JSON.toJSONString(entity));
        from.startActivity(intent);
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding = (ActivityTransferBinding) binding;
        mPresenter = new TransferPresenter();
        // If the entity is missing, initViews stops at its null check and leaves the list empty.
        mEntity = JSON.parseObject(getIntent().getStringExtra("data"), TransferEntity.class);
        addPresenter(mPresenter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer;
    }


    @Override
    protected void initViews() {
        mBinding.appbar.setTitle("设备转让详情");
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(v);
            }
        });
        mAdapter = new TransferAdapter(this);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setItemClick(new BaseAdapter.OnItemClickEvent() {
            @Override
            public void onItemClick(int position) {
                TransferEntity tansfer = mAdapter.getData().get(position);
                // The number comes from the entity's user, not from createdBy as on the list
                // screen; rows with no user or no phone ignore taps without any message.
                if (tansfer.getUser() != null && !TextUtils.isEmpty(tansfer.getUser().getPhone())) {
                    call(tansfer.getUser().getPhone());
                }
            }
        });
        mBinding.rv.setEmptyView(mBinding.empty);
        // Both gestures are off, so only a presenter callback reaching getList could change the
        // list after this point.
        mBinding.srl.setEnableRefresh(false)
                .setEnableLoadMore(false);
        // With no entity, a toast reports the failure and the method returns, leaving the empty
        // view and the more button visible.
        if (mEntity == null) {
            ToastUtil.showToast("获取详情数据失败");
            return;
        }
        mAdapter.getData().add(mEntity);
        // The more button is hidden once a post is shown, so the create popup cannot be opened
        // from a loaded detail.
        mBinding.ivMore.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same handling as the list screen: a returned post is inserted as the top row.
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            String json = data.getStringExtra("data");
            if (!TextUtils.isEmpty(json)) {
                TransferEntity entity = JSON.parseObject(json, TransferEntity.class);
                mAdapter.getData().add(0, entity);
                mAdapter.notifyItemInserted(0);
            }
        }

    }

    private void showPop(View positonView) {

        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_transfer, null, false);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        inflate.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TransferCreateActivity.launch(TransferDetailActivity.this, 1);
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_sell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TransferCreateActivity.launch(TransferDetailActivity.this, 2);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(positonView, 0, 0);

    }

    /**
     * Left empty, so no request is made when the screen opens; only the passed entity is shown.
     */
    @Override
    protected void firstData() {

    }


    @Override
    public void getList(boolean isSuccess, boolean isRefresh, boolean hasMore, String msg, List<TransferEntity> list) {

        // Unlike the list screen, no-more-data is set before the success check, and results go
        // straight into the adapter, replacing it on refresh and appending otherwise.
        mBinding.srl.setEnableRefresh(true);

        mBinding.srl.setNoMoreData(!hasMore);
        mBinding.srl.finishLoadMore().finishRefresh();

        if (!isSuccess) {
            ToastUtil.showToast(msg);
            return;
        }
        if (isRefresh) {
            mAdapter.getData().clear();
        }
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private void call(final String phone) {
        mPermissionUtil.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, true, new PermissionCallback() {
            private boolean hasShow = false;

            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent();
                // ACTION_CALL places the call directly and needs CALL_PHONE to have been granted,
                // which is why it runs only in onPermissionGranted.
                intent.setAction(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                if (hasShow) return;
                hasShow = true;
                mPermissionUtil.showTipsDialog(TransferDetailActivity.this,
                        "您没有同意拨打电话的权限，无法联系到对方");
            }
        });
    }
}
