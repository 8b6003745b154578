package com.ly.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List row whose first child is the content, at full width, and whose other children are the
 * menu (a delete button, say), laid out to the right of it, off screen. The row does not swipe by
 * itself: OnSwipeItemTouchListener, added to the RecyclerView, drags a row left to reveal its
 * menu, lets it snap open or shut, and keeps at most one row open.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content gets exactly the row's width less the horizontal padding.
            measureItem(content, MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menus take their own width and exactly the content's height, so they line up with
            // the row.
            measureItem(menu, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // Only the content counts toward the row's width; the menus lie past the right edge and
        // come into view by scrolling.
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    /**
     * Width: the given exact width, else the child's own fixed width; height: the given exact
     * height, else the child's layout height.
     */
    private void measureItem(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        LayoutParams lp = child.getLayoutParams();
        // A negative lp.width is MATCH_PARENT or WRAP_CONTENT; a menu's UNSPECIFIED spec is then
        // passed on, so it wraps its content.
        int widthSpec = MeasureSpec.getMode(parentWidthMeasureSpec) == MeasureSpec.EXACTLY || lp.width < 0
                ? parentWidthMeasureSpec : MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.getMode(parentHeightMeasureSpec) == MeasureSpec.EXACTLY
                ? parentHeightMeasureSpec : getChildMeasureSpec(parentHeightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
        child.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            // Each child starts where the previous one ends, so the menu begins at the content's
            // right edge.
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Width of all menu children together: how far the row opens.
     */
    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    private boolean isOpen() {
        // Any non-zero scroll counts as open, including part way through an animation.
        return getScrollX() != 0;
    }

    private void smoothScrollTo(int x) {
        // Animates through setScrollX, so the row slides over 200 ms instead of jumping.
        ObjectAnimator.ofInt(this, "scrollX", getScrollX(), x).setDuration(200).start();
    }

    /**
     * A recycled row comes back shut.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Jumps shut with no animation, so a reused row never shows an old menu.
        scrollTo(0, 0);
    }

    /**
     * Add with RecyclerView.addOnItemTouchListener. A horizontal drag on a row scrolls it between
     * shut and its menu width; on release it opens if more than half is shown. A touch anywhere
     * but on the open row's menu shuts that row and is consumed; a tap on the menu is delivered
     * and shuts the row as well.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int mTouchSlop;
        private SwipeItemLayout mTarget;
        /**
         * The row left open by the last drag, if any; only one is kept.
         */
        private SwipeItemLayout mOpened;
        private float mDownX, mDownY;
        private int mStartScrollX;
        private boolean mDragging;
        /**
         * True for a gesture whose DOWN shut an open row; the rest of it is dropped.
         */
        private boolean mSwallow;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    View child = rv.findChildViewUnder(mDownX, mDownY);
                    // Rows that are not SwipeItemLayout are never swiped.
                    mTarget = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    mSwallow = false;
                    if (mOpened != null && mOpened.isOpen()) {
                        // The menu's on-screen left edge is the row's right minus its scroll:
                        // right 1080 and scroll 200 put the menu at x 880 and beyond.
                        boolean onMenu = mTarget == mOpened && mDownX >= mOpened.getRight() - mOpened.getScrollX();
                        if (!onMenu) {
                            mOpened.smoothScrollTo(0);
                            mOpened = null;
                            mSwallow = true;
                            // Intercepting DOWN sends the rest of the gesture to onTouchEvent,
                            // where mSwallow drops it, so the tap that shuts a row does nothing
                            // else.
                            return true;
                        }
                    }
                    if (mTarget != null) {
                        // Starting from the current scroll lets a drag carry on from where the row
                        // stands, open or shut.
                        mStartScrollX = mTarget.getScrollX();
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Rows with no menu never intercept, so their taps and the list's scrolling
                    // are untouched.
                    if (mTarget == null || mTarget.getMenuWidth() == 0) {
                        return false;
                    }
                    float dx = e.getX() - mDownX;
                    // A drag needs horizontal movement past the touch slop and larger than the
                    // vertical; otherwise the list keeps the gesture to scroll.
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                        mDragging = true;
                        // Keeps the RecyclerView's parent from intercepting the rest of the drag.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    // A tap on the open row's menu: the click still goes through, then the row shuts.
                    if (mOpened != null && mTarget == mOpened) {
                        mOpened.smoothScrollTo(0);
                        mOpened = null;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // Taps and swallowed gestures get here without a drag and are ignored.
            if (mSwallow || !mDragging || mTarget == null) {
                return;
            }
            int menuWidth = mTarget.getMenuWidth();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving left makes dx negative and raises the scroll: start 0 and dx -60 give
                    // 60, clamped to 0..menuWidth.
                    int x = (int) (mStartScrollX - (e.getX() - mDownX));
                    mTarget.scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Must be past half: with a 200 px menu, scroll 101 opens and 100 shuts.
                    boolean open = mTarget.getScrollX() > menuWidth / 2;
                    mTarget.smoothScrollTo(open ? menuWidth : 0);
                    // Remembered so the next DOWN anywhere else shuts this row.
                    mOpened = open ? mTarget : null;
                    mDragging = false;
                    break;
                default:
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
