package com.leo.xiepei.widgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager that turns to the next page by itself every interval once startAutoScroll is called.
 * A touch pauses the paging until the finger is lifted.
 */
public class ScrollViewPager extends ViewPager {

    /**
     * The default is 1.5 seconds between automatic page turns.
     */
    private long interval = 1500;
    private int slideBorderMode = 0;
    private boolean autoScroll = false;
    private FactorScroller scroller;
    private double autoScrollFactor = 1;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            // The task reschedules itself even when scrollOnce turned nothing, so the loop runs
            // until its callback is removed.
            postDelayed(this, interval);
        }
    };

    public ScrollViewPager(Context context) {
        this(context, null);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewPager keeps its scroller private; swapping it is the only way to stretch the
        // animation of an automatic page turn.
        try {
            // If this lookup fails, scroller stays null and automatic turns animate at normal
            // speed.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new FactorScroller(context);
            field.set(this, scroller);
        } catch (Exception e) {
            scroller = null;
        }
    }

    /**
     * Mode 1 turns from the last page back to the first; any other mode stops at the last page.
     */
    public ScrollViewPager setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
        return this;
    }

    /**
     * Milliseconds between two automatic page turns.
     */
    public ScrollViewPager setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * An automatic page turn animates this many times longer than a normal one.
     */
    public ScrollViewPager setAutoScrollDurationFactor(double factor) {
        this.autoScrollFactor = factor;
        return this;
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing the task first stops repeated calls from stacking two loops.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, interval);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // With zero or one page there is nothing to turn to.
        if (count <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= count) {
            // With 3 pages on page 2, next is 3; only mode 1 wraps it to 0.
            if (slideBorderMode != 1) {
                return;
            }
            next = 0;
        }
        if (scroller != null) {
            // The factor applies only around this call. A smooth setCurrentItem starts its scroll
            // right away, so resetting to 1 afterwards keeps finger swipes at normal speed.
            scroller.factor = autoScrollFactor;
        }
        setCurrentItem(next, true);
        if (scroller != null) {
            scroller.factor = 1;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // While a finger is down, no automatic turn is pending.
                removeCallbacks(scrollTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(scrollTask);
                // After the lift, the next turn waits a full interval.
                postDelayed(scrollTask, interval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the task, so it is posted again here if auto-scroll was started.
        if (autoScroll) {
            removeCallbacks(scrollTask);
            postDelayed(scrollTask, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, a detached pager would keep posting page turns.
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    /**
     * Scroller with ViewPager's own easing whose durations are multiplied by factor.
     */
    private static class FactorScroller extends Scroller {
        double factor = 1;

        FactorScroller(Context context) {
            super(context, new Interpolator() {
                @Override
                public float getInterpolation(float t) {
                    // This is quintic ease-out: t = 0.5 gives (−0.5)^5 + 1 = 0.96875.
                    t -= 1.0f;
                    return t * t * t * t * t + 1.0f;
                }
            });
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // With factor 2, a 600 ms scroll takes 1200 ms; the cast drops any fraction.
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
