/*
 * A chat-like screen for composing a purchase request about the car or category passed in the
 * intent. The user adds text, picked images and recorded voice clips as PublishEntity items at the
 * end of the adapter's list, then confirms with an insurance company and hands the whole list to
 * PublishPresenter for upload. That list is the shared state: firstData seeds it with fixed header
 * items, and its size decides whether upload is allowed and whether back asks first. Insurance
 * companies are fetched once at start and again on demand when the selection dialog needs them.
 * After upload the result screen opens, and its result code 18 closes this screen.
 */
package com.leo.xiepei.ui.purchase;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.ilike.voicerecorder.widget.VoiceRecorderView;
import com.leo.xiepei.R;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.bus.AppEventType;
import com.leo.xiepei.databinding.ActivityPublishBinding;
import com.leo.xiepei.dialog.BackDialog;
import com.leo.xiepei.dialog.CompleteDialog;
import com.leo.xiepei.dialog.select.DialogSelectEntity;
import com.leo.xiepei.dialog.select.SelectDialog;
import com.leo.xiepei.ui.BaseActivity;
import com.leo.xiepei.ui.purchase.adapter.PublishAdapter;
import com.leo.xiepei.ui.purchase.entity.BXCompanyEntity;
import com.leo.xiepei.ui.purchase.entity.CarEntity;
import com.leo.xiepei.ui.purchase.entity.PublishEntity;
import com.leo.xiepei.ui.purchase.presenter.PublishPresenter;
import com.ly.bus.AppBus;
import com.ly.permission.PermissionCallback;
import com.ly.utils.single.KeyboardUtil;
import com.ly.utils.single.ToastUtil;
import com.ly.widget.CommonAppbar;
import com.landavan.lib_photo.ImagePicker;
import com.landavan.lib_photo.PickerConfig;
import com.landavan.lib_photo.bean.MediaBean;
import com.landavan.lib_photo.callback.OnPickResultListener;

import java.util.ArrayList;
import java.util.List;

public class PublishActivity extends BaseActivity implements PublishPresenter.View {
    private ActivityPublishBinding mBinding;
    private PublishAdapter mAdapter;

    /**
     * Read from the "car" extra that launch writes. Its type (1, 2 or other) sets the header
     * wording and how many header items the list starts with.
     */
    private CarEntity mEntity;

    private PublishPresenter mPresenter;

    /**
     * Company cache filled by onBXGet. While it is empty, showBXDialog fetches instead of showing.
     */
    private final List<BXCompanyEntity> mBXDatas = new ArrayList<>();
    /**
     * Set when the user asked for the company dialog before the list was loaded. onBXGet then
     * opens the dialog once data arrives and shows a failure toast only in this case.
     */
    private boolean getBXOnDialog = false;

    public static void launch(Context context, CarEntity entity) {
        Intent intent = new Intent(context, PublishActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("car", entity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish;
    }

    @Override
    protected void initBindingAndParams(ViewDataBinding binding) {
        mBinding = (ActivityPublishBinding) binding;
        mEntity = (CarEntity) getIntent().getSerializableExtra("car");
        mPresenter = new PublishPresenter();
        addPresenter(mPresenter);
    }

    @Override
    protected void initViews() {
        mBinding.appbar.setBackListener(new CommonAppbar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        mBinding.rvPublish.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PublishAdapter(this);
        mAdapter.setEvent(new PublishAdapter.OnEvent() {
            @Override
            public void onLookPics(int position) {
                List<String> imgs = new ArrayList<>();
                int index = 0;
                // The fixed header items are texts, so the scan passes over them. The preview
                // index is the tapped image's place within the collected image list.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // Only items with content type 1 are collected. Example: for the items
                    // [header, header, text, image, image], tapping position 4 gives imgs of two
                    // URIs and index 1.
                    if (mAdapter.getData().get(i).getContentType() == 1) {
                        if (position == i) {
                            index = imgs.size();
                        }
                        imgs.add(mAdapter.getData().get(i).getUri().toString());
                    }
                }
                ImagePreview.getInstance()
                        .setShowDownButton(false)
                        .setContext(PublishActivity.this)
                        .setIndex(index)
                        .setImageList(imgs)
                        .start();
            }
        });
        mBinding.rvPublish.setAdapter(mAdapter);
        initEvent();

        mBinding.ivSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible tvVoice means hold-to-talk mode. Tapping switches to typing and opens
                // the keyboard; tapping again switches back and closes it.
                if (mBinding.tvVoice.getVisibility() == View.VISIBLE) {
                    mBinding.tvVoice.setVisibility(View.GONE);
                    mBinding.etInput.setVisibility(View.VISIBLE);
                    KeyboardUtil.showSoftInput(mBinding.etInput);
                    mBinding.ivSound.setImageResource(R.drawable.sound);
                } else {
                    mBinding.tvVoice.setVisibility(View.VISIBLE);
                    mBinding.etInput.setVisibility(View.GONE);
                    KeyboardUtil.hideSoftInput(mBinding.etInput);
                    mBinding.ivSound.setImageResource(R.drawable.ic_voice);
                }
            }
        });
        initVoiceView();

        KeyboardUtil.showSoftInput(mBinding.etInput);
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label tracks the button's two roles: with text it adds that text to the
                // list, and when empty it opens the completion dialog.
                if (!TextUtils.isEmpty(mBinding.etInput.getText())) {
                    mBinding.tvPublish.setText("发送");
                } else {
                    mBinding.tvPublish.setText("发布");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done adds text the same way the button does, but never opens the dialog. Done is
                // consumed even when the input is empty, in which case nothing happens.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Editable s = mBinding.etInput.getText();
                    if (!TextUtils.isEmpty(s)) {
                        // Every user entry is built with type 2. Types 0 and 1 are only used for
                        // the header items in firstData.
                        PublishEntity entity = new PublishEntity(2);
                        entity.setContentText(s.toString());
                        mAdapter.getData().add(entity);
                        mAdapter.notifyDataSetChanged();
                        mBinding.rvPublish.smoothScrollToPosition(mAdapter.getData().size() - 1);
                        mBinding.etInput.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
        mBinding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable s = mBinding.etInput.getText();
                if (!TextUtils.isEmpty(s)) {
                    PublishEntity entity = new PublishEntity(2);
                    entity.setContentText(s.toString());
                    mAdapter.getData().add(entity);
                    mAdapter.notifyDataSetChanged();
                    mBinding.rvPublish.smoothScrollToPosition(mAdapter.getData().size() - 1);
                    mBinding.etInput.setText("");
                } else {
                    KeyboardUtil.hideSoftInput(mBinding.etInput);
                    // The completion dialog is built once and reused. Its callbacks either open
                    // company selection or start the upload with the chosen company.
                    if (mDailog == null) {
                        mDailog = CompleteDialog.newInstance();
                        mDailog.setOnEvent(new CompleteDialog.OnEvent() {
                            @Override
                            public void onSelect() {
                                showBXDialog();
                            }

                            @Override
                            public void onEventConfirm(BXCompanyEntity entity) {
                                upalod(entity);
                            }
                        });
                    }
                    mDailog.show(getSupportFragmentManager(), "conpany");
                }
            }
        });
    }

    @Override
    protected void firstData() {
        // The type 0 item always comes first, so the list starts with 1 header item for type 2 and
        // 2 items otherwise.
        mAdapter.getData().add(new PublishEntity(0));
        // A header item is added only when the type is not 2; a category (type 1) and a car model
        // get their own wording.
        if (mEntity.getType() != 2) {
            PublishEntity greeting = new PublishEntity(1);
            if (mEntity.getType() == 1) {
                greeting.setContentText("您好，您选择品类的是" + mEntity.getName());
            } else {
                greeting.setContentText("您好，您选择的车辆类型是" + mEntity.getName());
            }
            greeting.setIcon(mEntity.getImg());
            mAdapter.getData().add(greeting);
        }
        mAdapter.notifyDataSetChanged();
        // Permissions are asked up front and companies are fetched ahead of time. getBXOnDialog is
        // still false here, so onBXGet only fills the cache and a failure stays silent.
        requestPermission();
        mPresenter.getBXCompany(false);
    }

    private void showPic() {
        KeyboardUtil.hideSoftInput(mBinding.etInput);
        ImagePicker.getInstance()
                .setPickerConfig(
                        new PickerConfig()
                                .setShowCamera(true)
                )
                .setOnPickResultListener(new OnPickResultListener() {
                    @Override
                    public void onPickResult(ArrayList<MediaBean> images) {
                        // An empty pick adds nothing and does not scroll.
                        if (images.size() > 0) {
                            int index = mAdapter.getData().size();
                            for (MediaBean m : images) {
                                PublishEntity entity = new PublishEntity(2);
                                entity.setContentImg(m.uri, m.path);
                                mAdapter.getData().add(entity);
                            }
                            mAdapter.notifyDataSetChanged();
                            mBinding.rvPublish.smoothScrollToPosition(mAdapter.getData().size() - 1);
                        }
                    }
                })
                .start(PublishActivity.this);
    }

    private void initEvent() {
        mBinding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPic();
            }
        });
        mBinding.tvVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Without permission, the touch asks again and returns false, so the recorder
                // never sees this gesture.
                if (!hasPermission) {
                    requestPermission();
                    return false;
                }
                // Only ACTION_DOWN sets the recording label and stops any voice playing through
                // the cached play service. Every other action, moves included, sets the idle
                // label.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (PlayService.isPlaying) {
                        AppCache.getPlayService().stopPlayVoiceAnimation2();
                    }
                    mBinding.tvVoice.setText("松开 结束");
                } else {
                    mBinding.tvVoice.setText("按住 说话");
                }
                // The recorder's return value becomes this listener's return value. A finished
                // recording becomes a list item holding its file path and length.
                return mBinding.voiceRecorder.onPressToSpeakBtnTouch(v, event, new VoiceRecorderView.EaseVoiceRecorderCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        PublishEntity entity = new PublishEntity(2);
                        entity.setContentVoice(voiceFilePath, voiceTimeLength);
                        mAdapter.getData().add(entity);
                        mAdapter.notifyDataSetChanged();
                        mBinding.rvPublish.smoothScrollToPosition(mAdapter.getData().size() - 1);
                    }
                });
            }
        });
    }

    /**
     * Set only by onPermissionGranted. After a cancel it stays false, so each press on the voice
     * button asks again.
     */
    private boolean hasPermission;

    private void requestPermission() {
        mPermissionUtil.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE},
                true, new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        hasPermission = true;
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the request shows the tips dialog; hasPermission is left
                        // unchanged.
                        mPermissionUtil.showTipsDialog(PublishActivity.this);
                    }
                });
    }

    private void initVoiceView() {
        mBinding.voiceRecorder.setShowMoveUpToCancelHint("松开手指，取消发送");
        mBinding.voiceRecorder.setShowReleaseToCancelHint("手指上滑，取消发送");
        Intent playIntent = new Intent();
        playIntent.setClass(PublishActivity.this, PlayService.class);
        // Binds the play service, until the screen closes, so AppCache holds it for stopping
        // playback while recording.
        bindService(playIntent, mPlayServiceConnection = new PlayServiceConnection(), Context.BIND_AUTO_CREATE);
    }

    /**
     * Kept so onDestroy can unbind. It stays null if initVoiceView never ran.
     */
    PlayServiceConnection mPlayServiceConnection;

    @Override
    public void onBXGet(boolean success, List<BXCompanyEntity> data, String msg) {
        if (success) {
            mBXDatas.clear();
            mBXDatas.addAll(data);
            if (getBXOnDialog) {
                showBXDialog();
                getBXOnDialog = false;
            }
        } else if (getBXOnDialog) {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void onPublishResult(boolean success, String msg) {
        // The result screen opens for both outcomes. On success this screen finishes at once and
        // posts ORDER_CHANGE. On failure it stays open, and onActivityResult finishes it if the
        // result screen returns code 18.
        PublishResultActivity.launch(this, success);
        if (success) {
            finish();
            AppBus.getInstance().post(new AppEvent(AppEventType.ORDER_CHANGE));//订单列表更新
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The request code is not checked, so any result of 18 closes this screen.
        if (resultCode == 18) {
            finish();
        }
    }

    /**
     * Shared by the publish button and the back dialog, whichever creates it first. showBXDialog
     * writes the chosen company into it through updateCompany.
     */
    private CompleteDialog mDailog;

    private void showBXDialog() {
        if (mBXDatas.size() == 0) {//如果当前还没有保险公司数据，先获取，再弹出列表
            getBXOnDialog = true;
            mPresenter.getBXCompany(true);
            return;
        }
        // A new selection dialog is built from the cache each time. Each row shows the company
        // name and carries the entity itself.
        SelectDialog dialog = SelectDialog.newInstance();
        dialog.setOnItemClick(new SelectDialog.OnItemClick() {
            @Override
            public void onItemClick(DialogSelectEntity entity, int positon) {
                if (mDailog != null) {
                    mDailog.updateCompany((BXCompanyEntity) entity.getItem());
                }
            }
        });
        List<DialogSelectEntity<BXCompanyEntity>> datas = new ArrayList<>();
        for (BXCompanyEntity s : mBXDatas) {
            datas.add(new DialogSelectEntity<>(s.getName(), s));
        }
        dialog.updateData(datas);
        dialog.show(this);
    }

    private void upalod(BXCompanyEntity entity) {
        // Only the fixed header items (one for type 2, else two) means nothing has been entered.
        if (mAdapter.getData().size() <= (mEntity.getType() == 2 ? 1 : 2)) {
            ToastUtil.showToast("请输入内容");
            return;
        }
        // The whole adapter list, header items included, goes to the presenter. The outcome comes
        // back through onPublishResult.
        mPresenter.uploadFiles(mEntity.getName(), entity.getName(), mAdapter.getData());
    }

    @Override
    public void onBackPressed() {
        // The normal back only runs when showBackDialog returns true, meaning nothing was entered.
        // Otherwise the back dialog decides.
        if (showBackDialog()) {
            super.onBackPressed();
        }
    }

    BackDialog mBackDialog;

    private boolean showBackDialog() {
        // This is the same header-count test as upalod: with nothing entered, leave without
        // asking.
        if (mAdapter.getData().size() <= (mEntity.getType() == 2 ? 1 : 2)) {
            return true;
        }
        if (mBackDialog == null) {
            mBackDialog = BackDialog.newInstance();
            mBackDialog.setOnEvent(new BackDialog.OnEvent() {
                @Override
                public void onCancel() {
                    // Cancel discards the entries by finishing. Confirm opens the completion
                    // dialog, set up just as the publish button sets it up.
                    finish();
                }


                @Override
                public void onEventConfirm() {
                    KeyboardUtil.hideSoftInput(mBinding.etInput);
                    if (mDailog == null) {
                        mDailog = CompleteDialog.newInstance();
                        mDailog.setOnEvent(new CompleteDialog.OnEvent() {
                            @Override
                            public void onSelect() {
                                showBXDialog();
                            }

                            @Override
                            public void onEventConfirm(BXCompanyEntity entity) {
                                upalod(entity);
                            }
                        });
                    }
                    mDailog.show(getSupportFragmentManager(), "conpany");
                }
            });
        }
        mBackDialog.show(getSupportFragmentManager(), "backDialog");
        return false;
    }

    /**
     * Static, so it holds no reference to the activity. On connect it stores the bound service in
     * AppCache.
     */
    private static class PlayServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppCache.setPlayService(((PlayService.PlayBinder) service).getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initVoiceView never bound the service.
        if (mPlayServiceConnection != null) {
            unbindService(mPlayServiceConnection);
        }
    }
}
