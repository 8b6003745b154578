/*
 * Lays out child views in a grid of equal square cells, either as a nine-image grid or with a
 * fixed column count read from XML attributes. Images are added by URL, each becoming a
 * centre-cropped ImageView loaded through GlideUtil, or as ready-made views, and each add or
 * remove asks for a new layout. onMeasure sizes every child and sets mSpan, which onLayout then
 * uses to wrap rows, so layout depends on measure having run first. Clicks report the child's
 * current index to the registered OnItemClickListener.
 */
package com.ly.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ly.framework.R;
import com.ly.utils.GlideUtil;
import com.ly.utils.single.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片布局
 */
public class NinePictureView extends ViewGroup {
    /**
     * Columns used by onLayout to wrap rows; when the span is not fixed, onMeasure overwrites it
     * with 1 for a single child or 3 otherwise.
     */
    private int mSpan = 3;//列数
    private int mHorizontalSpace = 10;
    private int mVerticalSpace = 10;
    /**
     * Height in pixels for a lone image; 0 means the lone image is as tall as it is wide.
     */
    private int mSignalHeight = 0;
    /**
     * Set only when the span attribute is positive, and then selects the fixed-column branch in
     * onMeasure.
     */
    private boolean mIsStableSpan = false;//列数是否固定
    OnItemClickListener mListener;

    public NinePictureView(Context context) {
        this(context, null);
    }

    public NinePictureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NinePictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The array is recycled at the end of init, so it must not be read after that call.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NinePictureView);
        init(ta);
    }

    private void init(TypedArray ta) {
        // -1 marks an absent attribute, so each field keeps its default unless the XML sets it.
        int singleSize = ta.getDimensionPixelSize(R.styleable.NinePictureView_app_signal_height, -1);
        if (singleSize != -1) {
            this.mSignalHeight = singleSize;
        }
        int hSpace = ta.getDimensionPixelSize(R.styleable.NinePictureView_app_horizontal_space, -1);
        if (hSpace != -1) {
            this.mHorizontalSpace = hSpace;
        }
        int vSpace = ta.getDimensionPixelSize(R.styleable.NinePictureView_app_vertical_space, -1);
        if (vSpace != -1) {
            this.mVerticalSpace = vSpace;
        }
        // A value of 0 or below leaves the view in automatic mode, with mSpan decided on each
        // measure pass.
        final int spanNum = ta.getInt(R.styleable.NinePictureView_app_span_num, -1);
        if (spanNum > 0) {
            mSpan = spanNum;
            mIsStableSpan = true;
        }
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets default measured dimensions first, so the early return below still leaves a valid
        // measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int itemWidth, itemHeight, viewWidth = specSize, viewHeight = 0;


        if (!mIsStableSpan) {
            // With no children or more than nine, no child is sized and the measurement from super
            // stands.
            if(getChildCount() == 0||getChildCount()>9){
                return;
            }
            if (getChildCount() == 1) {//只显示一条数据,大小不根据spanNum计算
                mSpan = 1;
                // A lone image takes a fixed 140 dp width, whatever the view's own width.
                itemWidth = DisplayUtil.dp2px(getContext(), 140);
                itemHeight = mSignalHeight == 0 ? itemWidth : mSignalHeight;
                LayoutParams itemLayoutParams = getChildAt(0).getLayoutParams();
                itemLayoutParams.width = itemWidth;
                itemLayoutParams.height = itemHeight;
                getChildAt(0).setLayoutParams(itemLayoutParams);
                // Height is that one cell plus vertical padding, while the width stays the full
                // spec size.
                viewHeight = itemHeight + getPaddingTop() + getPaddingBottom();
                final int widthMeasureMode = MeasureSpec.makeMeasureSpec(specSize - getPaddingRight() - getPaddingLeft(), MeasureSpec.EXACTLY);
                final int heightMeasureMode = MeasureSpec.makeMeasureSpec(getChildAt(0).getMeasuredHeight(), MeasureSpec.EXACTLY);
                measureChild(getChildAt(0), widthMeasureMode, heightMeasureMode);
            } else {//根据自身宽度计算每个条目宽高
                mSpan = 3;
                // Three columns share the width left after padding and two gaps, e.g. width 330,
                // no padding and 10 px space give (330 - 20) / 3 = 103 px per cell.
                itemWidth = (viewWidth - getPaddingRight() - getPaddingLeft() - mHorizontalSpace * 2) / 3;
                itemHeight = itemWidth;
                // Rows are (count - 1) / 3 + 1 with one vertical gap between rows; five children
                // give 2 rows, so 2 * 103 + 10 = 216 px plus padding.
                viewHeight = ((getChildCount() - 1) / 3 + 1) * itemHeight + ((getChildCount() - 1) / 3 * mVerticalSpace) + getPaddingTop() + getPaddingBottom();

                for (int i = 0; i < getChildCount(); ++i) {
                    //设置item宽高
                    LayoutParams itemLayoutParams = getChildAt(i).getLayoutParams();
                    itemLayoutParams.width = itemWidth;
                    itemLayoutParams.height = itemHeight;
                    getChildAt(i).setLayoutParams(itemLayoutParams);
                    final int widthMeasureMode = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
                    final int heightMeasureMode = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
                    measureChild(getChildAt(i), widthMeasureMode, heightMeasureMode);
                }
            }
        } else {//指定列数，根据列数计算每个条目宽高
            // Example with span 4, width 400, no padding and 10 px space: (400 - 30) / 4 = 92 px.
            itemWidth = (viewWidth - getPaddingRight() - getPaddingLeft() - mHorizontalSpace * (mSpan - 1)) / mSpan;
            itemHeight = itemWidth;
            // Same row formula as the nine-grid branch but with mSpan columns; seven children at
            // span 4 give 2 rows and one gap.
            viewHeight = ((getChildCount() - 1) / mSpan + 1) * itemHeight + ((getChildCount() - 1) / mSpan * mVerticalSpace) + getPaddingTop();
            viewHeight += getPaddingBottom();
            for (int i = 0; i < getChildCount(); ++i) {
                //设置item宽高
                LayoutParams itemLayoutParams = getChildAt(i).getLayoutParams();
                itemLayoutParams.width = itemWidth;
                itemLayoutParams.height = itemHeight;
                getChildAt(i).setLayoutParams(itemLayoutParams);
                final int widthMeasureMode = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
                final int heightMeasureMode = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
                // Exact specs force each child to the computed cell size.
                getChildAt(i).measure(widthMeasureMode, heightMeasureMode);
            }
        }
        // On both sizing paths the width is the incoming spec size and the height comes from the
        // row count.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        // Children are placed left to right from the top-left padding corner, each at its measured
        // size.
        int childLeft = getPaddingLeft();
        int childRight;
        int childTop = getPaddingTop();
        int childBottom;
        for (int index = 0; index < childCount; ++index) {
            final View child = getChildAt(index);
            // GONE children take no cell, yet their index still counts toward the row wrap below.
            if (child.getVisibility() != GONE) {
                childRight = childLeft + child.getMeasuredWidth();
                childBottom = childTop + child.getMeasuredHeight();
                child.layout(childLeft, childTop, childRight, childBottom);
                childLeft += child.getMeasuredWidth() + mHorizontalSpace;

                // Wraps after every mSpan-th child index, moving down by this child's height plus
                // the vertical gap; with span 3, indices 2 and 5 end a row.
                if ((index + 1) % mSpan == 0) {
                    childLeft = getPaddingLeft();
                    childTop += child.getMeasuredHeight() + mVerticalSpace;
                }
            }
        }
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        // After the normal request, a posted pass re-measures and re-lays out the view at its
        // current bounds on a later message-loop turn.
        post(measureAndLayout);
    }

    /**
     * 重新布局
     */
    private final Runnable measureAndLayout = new Runnable() {
        @Override
        public void run() {
            // Exact specs from the current bounds keep the view's own size but let onMeasure
            // resize the children.
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
    };

    public interface OnItemClickListener {
        void onItemCLick(View view, int position);
    }

    /**
     * 添加图片地址列表
     */
    public void addItems(ArrayList<String> imgs) {
        // Each URL goes through addItem, so every image triggers its own requestLayout.
        for (int i = 0; i < imgs.size(); i++) {
            addItem(imgs.get(i));
        }
    }

    public void addItems(String[] imgs) {
        for (int i = 0; i < imgs.length; i++) {
            addItem(imgs[i]);
        }
    }

    public void addItems(List<View> views) {
        for (View view : views) {
            addItem(view);
        }
    }


    public void addItem(final String img) {
        // Each image gets a new centre-cropped ImageView appended after the existing children.
        final ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(view);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The position is the child index at click time, so removed items are counted
                    // out.
                    mListener.onItemCLick(view,indexOfChild(view));
                }
            }
        });
        // Shows the loading drawable as a placeholder while the image loads into the view.
        GlideUtil.loadImage(getContext(), img, view,R.drawable.img_loading);
        requestLayout();
    }

    public void addItem(final View view) {
        addView(view);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the added view itself with its index at click time.
                    mListener.onItemCLick(view,indexOfChild(view));
                }
            }
        });
        requestLayout();
    }

    public void removeAllItem() {
        removeAllViews();
    }

    public void removeItem(int pos) {
        // Later children shift down one index, so the positions that later clicks report change
        // with them.
        removeViewAt(pos);
        requestLayout();
    }

    public void removeItem(View view) {
        removeView(view);
        requestLayout();
    }

    @Deprecated
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener; passing null stops click reports, since both click
        // handlers check for null.
        this.mListener = listener;
    }
}
