package com.ly.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Skip button of the splash screen that counts down from 3. Every pause time (1000 ms by default)
 * it reports the seconds left through changeTime, 2, 1 and then 0, and at 0 it calls onFinish
 * once. The label itself is left to the listener.
 */
public class WelcomeSkipButton extends AppCompatTextView {

    private static final int SECONDS = 3;

    private int mPauseTime = 1000;
    private int mSecond;
    private OnchangeTimerTask mTimerTask;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The decrement comes before the report, so the first value after a start is 2, never
            // 3.
            mSecond--;
            if (mTimerTask != null) {
                mTimerTask.changeTime(mSecond);
            }
            // Rescheduling stops at 0, so onFinish runs once per start. With no listener the
            // countdown still ends, without any reports.
            if (mSecond > 0) {
                postDelayed(this, mPauseTime);
            } else if (mTimerTask != null) {
                mTimerTask.onFinish();
            }
        }
    };

    public WelcomeSkipButton(Context context) {
        super(context);
    }

    public WelcomeSkipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WelcomeSkipButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnchangeTimerTask(OnchangeTimerTask timerTask) {
        mTimerTask = timerTask;
    }

    /**
     * Milliseconds between two ticks.
     */
    public void setPauseTime(int pauseTime) {
        mPauseTime = pauseTime;
    }

    /**
     * Starts the countdown from 3 again; a countdown already running is replaced.
     */
    public void startTimerTask() {
        // Removing the pending tick first keeps two countdowns from sharing the one Runnable.
        removeCallbacks(mTick);
        mSecond = SECONDS;
        // The pause is read each time a tick is posted, so setPauseTime during a countdown changes
        // only the later ticks.
        postDelayed(mTick, mPauseTime);
    }

    /**
     * Stops the countdown without calling onFinish; safe when it never started.
     */
    public void stop() {
        removeCallbacks(mTick);
    }

    public interface OnchangeTimerTask {
        void changeTime(int second);

        void onFinish();
    }
}
