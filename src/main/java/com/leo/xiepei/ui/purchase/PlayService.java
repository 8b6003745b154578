package com.leo.xiepei.ui.purchase;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

/**
 * Bound service that plays one voice clip at a time (a url or a local path) and blinks the voice
 * icon of the row that started it while the clip plays; the row's text reads "播放中" meanwhile.
 */
public class PlayService extends Service {

    /**
     * True from play() until the clip ends or is stopped.
     */
    public static boolean isPlaying;

    private final PlayBinder mBinder = new PlayBinder();
    private MediaPlayer mPlayer;
    private String mUrl;
    private ImageView mImageView;
    private TextView mTextView;
    private CharSequence mText;

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One player serves every clip and is reset before each new source.
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // prepareAsync returns at once, so playback starts only here, when preparation
                // ends.
                mp.start();
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlayVoiceAnimation();
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stopPlayVoiceAnimation();
                // Returning true marks the error as handled, so the completion listener is not
                // also called.
                return true;
            }
        });
    }

    /**
     * The views of the row whose clip plays next; a clip still playing for another row is stopped
     * first.
     */
    public void setImageView(ImageView imageView, TextView textView) {
        stopPlayVoiceAnimation();
        mImageView = imageView;
        mTextView = textView;
    }

    public void play(String url) {
        mUrl = url;
        // reset returns the player to idle, so setDataSource is allowed even while a clip plays.
        mPlayer.reset();
        try {
            mPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            // A source that cannot be set leaves the row's icon and text unchanged.
            return;
        }
        mPlayer.prepareAsync();
        // This is set before preparation ends, so a stop during preparation still resets the
        // player and restores the text.
        isPlaying = true;
        if (mImageView != null) {
            // The icon fades from 1 to 0.2 over 400 ms and back again, one blink every 800 ms
            // until cleared.
            AlphaAnimation blink = new AlphaAnimation(1f, 0.2f);
            blink.setDuration(400);
            blink.setRepeatMode(Animation.REVERSE);
            blink.setRepeatCount(Animation.INFINITE);
            mImageView.startAnimation(blink);
        }
        if (mTextView != null) {
            // Keep the row's text so the stop can put it back.
            mText = mTextView.getText();
            mTextView.setText("播放中");
        }
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Stops the clip, if any, and puts the row's icon and text back.
     */
    public void stopPlayVoiceAnimation() {
        // Only a started clip restores text, because mText is saved only in play.
        if (isPlaying) {
            mPlayer.reset();
            isPlaying = false;
            if (mTextView != null) {
                mTextView.setText(mText);
            }
        }
        // The animation is cleared even when nothing plays.
        if (mImageView != null) {
            mImageView.clearAnimation();
        }
    }

    /**
     * Used when recording starts: the same as stopPlayVoiceAnimation.
     */
    public void stopPlayVoiceAnimation2() {
        stopPlayVoiceAnimation();
    }

    @Override
    public void onDestroy() {
        stopPlayVoiceAnimation();
        // Stop first, then release; the player cannot be used after release.
        mPlayer.release();
        super.onDestroy();
    }
}
