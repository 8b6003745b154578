package com.ilike.voicerecorder.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the ilike voice recorder widget (com.ilike.voicerecorder): while a button is held
 * it records the microphone into an AMR file in the cache dir and shows itself as a hint box.
 * Sliding the finger up off the button and letting go there cancels; letting go on the button
 * hands the file and its length in whole seconds to the callback (under a second is dropped).
 * Each hint shows where its words fit: the one set with setShowReleaseToCancelHint while the
 * finger is on the button, the one set with setShowMoveUpToCancelHint, on red, once it is above.
 */
public class VoiceRecorderView extends TextView {

    public interface EaseVoiceRecorderCallback {

        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    private final GradientDrawable mBackground = new GradientDrawable();
    private String mMoveUpToCancelHint;
    private String mReleaseToCancelHint;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBackground.setCornerRadius(8 * density);
        setBackground(mBackground);
        int padding = (int) (16 * density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(15);
        setVisibility(INVISIBLE);
    }

    public void setShowMoveUpToCancelHint(String hint) {
        mMoveUpToCancelHint = hint;
    }

    public void setShowReleaseToCancelHint(String hint) {
        mReleaseToCancelHint = hint;
    }

    /**
     * Drives a recording from the touches on the hold-to-talk button v.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                showHint(event.getY() < 0);
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                boolean cancelled = event.getY() < 0;
                boolean recording = mRecorder != null;
                int seconds = stopRecording(!cancelled);
                if (seconds > 0) {
                    callback.onVoiceRecordComplete(mFile.getAbsolutePath(), seconds);
                } else if (recording && !cancelled) {
                    Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                stopRecording(false);
                return false;
            default:
                return true;
        }
    }

    private void startRecording() {
        mFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            mRecorder.release();
            mRecorder = null;
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        mStartTime = SystemClock.elapsedRealtime();
        showHint(false);
        setVisibility(VISIBLE);
    }

    /**
     * Ends the recording, if any, and hides the box. Returns the kept clip's length in seconds, or
     * 0 when the clip is not kept (not asked for, under a second, or nothing recorded); its file
     * is then deleted.
     */
    private int stopRecording(boolean keep) {
        setVisibility(INVISIBLE);
        if (mRecorder == null) {
            return 0;
        }
        int seconds = keep ? (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000) : 0;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no audio was captured yet.
            seconds = 0;
        }
        mRecorder.release();
        mRecorder = null;
        if (seconds == 0) {
            mFile.delete();
        }
        return seconds;
    }

    private void showHint(boolean releaseCancels) {
        setText(releaseCancels ? mMoveUpToCancelHint : mReleaseToCancelHint);
        mBackground.setColor(releaseCancels ? 0xE0D03030 : 0xC0303030);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRecording(false);
        super.onDetachedFromWindow();
    }
}
