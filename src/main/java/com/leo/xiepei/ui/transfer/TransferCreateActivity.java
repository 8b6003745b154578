/*
 * Form for publishing a buy post or a transfer post, with a title, content and up to 9 picked
 * images. Picked images go into mData, a list shared with PicAdapter2. Publishing collects the
 * image paths and passes them with the text and type to CreatePresenter.uploadFiles. On success,
 * onPublishResult returns the new entity as JSON under "data" with RESULT_OK and closes the
 * screen.
 */
package com.leo.xiepei.ui.transfer;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityTransferCreateBinding;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.transfer.adapter.PicAdapter2;
import com.leo.xiepei.ui.transfer.entity.LocalMedia;
import com.leo.xiepei.ui.transfer.entity.TransferEntity;
import com.leo.xiepei.ui.transfer.presenter.CreatePresenter;
import com.ly.utils.single.KeyboardUtil;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;
import com.landavan.lib_photo.ImagePicker;
import com.landavan.lib_photo.PickerConfig;
import com.landavan.lib_photo.bean.MediaBean;
import com.landavan.lib_photo.callback.OnPickResultListener;

import java.util.ArrayList;
import java.util.List;

public class TransferCreateActivity extends BaseActivity implements CreatePresenter.View {
    private int type = 1;//1求购，2出售/转让
    private ActivityTransferCreateBinding mBinding;
    private PicAdapter2 mPicAdapter;
    /**
     * The same list instance is given to PicAdapter2, so the picker callback and the delete
     * callback both change what the adapter shows.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    private CreatePresenter mPresenter;

    /**
     * Request code 1; the caller reads the result in onActivityResult.
     */
    public static void launch(Activity from, int type) {
        Intent intent = new Intent(from, TransferCreateActivity.class);
        intent.putExtra("type", type);
        from.startActivityForResult(intent, 1);
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        // Read before initViews uses it; a missing extra means 1, and any value other than 1 gets
        // the transfer title.
        type = getIntent().getIntExtra("type", 1);
        mBinding = (ActivityTransferCreateBinding) binding;
        addPresenter(mPresenter = new CreatePresenter());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_create;
    }

    @Override
    protected void initViews() {
        mBinding.appbar.setTitle(type == 1 ? "发布求购信息" : "发布转让信息");
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        (mPicAdapter = new PicAdapter2(this, mData, 9, new PicAdapter2.AddListener() {
            @Override
            public void addPic() {
                // Hides the keyboard before the picker screen opens over this form.
                KeyboardUtil.hideSoftInput(TransferCreateActivity.this);
                ImagePicker.getInstance()
                        .setPickerConfig(new PickerConfig()
                                .setMaxPickCount(9 - mData.size())
                                .setShowVideo(false)
                                .setShowCamera(true)
                        )
                        .setOnPickResultListener(new OnPickResultListener() {
                            @Override
                            public void onPickResult(ArrayList<MediaBean> imageList) {
                                // An empty pick leaves the list unchanged and the adapter is not
                                // refreshed.
                                if (imageList.size() > 0) {
                                    for (MediaBean data : imageList) {
                                        LocalMedia localMedia = new LocalMedia(data.path, 0, 1, "");
                                        mData.add(localMedia);
                                    }
                                    mPicAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .start(TransferCreateActivity.this);
            }

        }, new PicAdapter2.DeleteListener() {
            @Override
            public void deleted(int position) {
                // Only removes the item from the shared list; this callback does not notify the
                // adapter.
                mData.remove(position);
            }
        })).setRecycleView(mBinding.rvPic, 3);
        mBinding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = mBinding.etName.getText().toString();
                String content = mBinding.etContent.getText().toString();
                // Paths are kept in pick order, and an empty list is allowed, so pictures are
                // optional.
                List<String> path = new ArrayList<>();
                for (LocalMedia data : mData) {
                    path.add(data.getPath());
                }
                // Title and content are both required; if either is empty a toast asks the user to
                // finish the post and nothing is uploaded.
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请完成发布信息");
                    return;
                }
                mPresenter.uploadFiles(title, content, type, path);
            }
        });
    }

    @Override
    public void onPublishResult(boolean isSuccess, String msg, TransferEntity transfer) {
        // The message is shown in every case; only a success with a non-null entity sets a result
        // and closes, and otherwise the form stays open for another try.
        ToastUtil.showToast(msg);
        if (isSuccess && transfer != null) {
            Intent intent = new Intent();
            intent.putExtra("data", JSON.toJSONString(transfer));
            setResult(RESULT_OK, intent);
            // setResult comes before closing so that the caller receives the RESULT_OK intent.
            onBackPressed();
        }
    }
}
