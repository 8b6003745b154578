/*
 * Shows one row per voice-clip URL. For each bound row, a background thread prepares a throwaway
 * MediaPlayer to read the clip's length. The UI thread then sizes the bubble from that length and
 * attaches a play/stop handler that goes through AppCache's play service. A tag set before the
 * thread starts lets the UI step skip rows that were recycled to another URL in the meantime. The
 * constructor's context must be an Activity, because it is cast to reach runOnUiThread.
 */
package com.leo.xiepei.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ItemOrderVoiceBinding;
import com.leo.xiepei.ui.purchase.AppCache;
import com.ly.utils.single.DisplayUtil;
import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VoiceAdapter extends BaseAdapter {
    /**
     * setVoices replaces this reference, so callers must notify the adapter afterwards.
     */
    List<String> voices = new ArrayList<>();

    public VoiceAdapter(Context context) {
        super(context);
    }

    public void setVoices(List<String> voices) {
        this.voices = voices;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final ItemOrderVoiceBinding binding = (ItemOrderVoiceBinding) holder.getDataBinding();

        final String url = voices.get(position);
        // The probe's result is applied only while the row still shows this clip.
        binding.cvRightVoice.setTag(R.id.cv_right_voice, url);
        // A new player is created on every bind, used only to read the duration, and released in
        // the finally block.
        final MediaPlayer mediaPlayer = new MediaPlayer();
        new Thread(new Runnable() {
            public void run() {
                try {
                    // setDataSource and prepare run off the main thread because prepare blocks
                    // while it loads the source.
                    mediaPlayer.setDataSource(url);
                    mediaPlayer.prepare();
                    // The duration in milliseconds is truncated to whole seconds. Example: 12,800
                    // ms gives 12.
                    final int seconds = mediaPlayer.getDuration() / 1000;
                    ((Activity) getMContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!url.equals(binding.cvRightVoice.getTag(R.id.cv_right_voice))) {
                                return;
                            }
                            // The width grows with length and stops at 60 s: 72 dp + 110 dp ×
                            // min(seconds/60, 1). Example: 30 s gives 72 + 55 = 127 dp; 60 s or
                            // longer gives 182 dp.
                            double factor = seconds / 60d;
                            if (factor > 1) {
                                factor = 1d;
                            }
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.cvRightVoice.getLayoutParams();
                            params.width = DisplayUtil.dp2px(getMContext(), (float) (72 + 110 * factor));
                            binding.cvRightVoice.setLayoutParams(params);
                            binding.cvRightVoice.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // If this row's URL is the one playing, the tap calls
                                    // stopPlayVoiceAnimation. Otherwise it points the service at
                                    // this row's icon and text, stops any running animation and
                                    // plays this URL.
                                    if (AppCache.getPlayService() != null && !TextUtils.isEmpty(AppCache.getPlayService().getUrl()) && AppCache.getPlayService().getUrl().equals(url) && AppCache.getPlayService().isPlaying()) {
                                        AppCache.getPlayService().stopPlayVoiceAnimation();
                                    } else {
                                        if (AppCache.getPlayService() != null) {
                                            AppCache.getPlayService().setImageView(binding.ivVoice, binding.tv);
                                            AppCache.getPlayService().stopPlayVoiceAnimation();
                                            AppCache.getPlayService().play(url);
                                        }
                                    }
                                }
                            });
                            // The label shows the truncated whole seconds from the probe.
                            binding.tvVoice.setText(seconds + "‘");
                        }
                    });
                } catch (IOException e) {
                    // When the clip cannot be loaded, the UI step never runs, so the row keeps its
                    // layout width and gets no click handler from this bind.
                    e.printStackTrace();
                } finally {
                    // Release can run before the posted UI step, which is fine because that step
                    // only uses the already captured seconds, not the player.
                    mediaPlayer.release();
                }
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        return voices.size();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_voice;
    }
}
