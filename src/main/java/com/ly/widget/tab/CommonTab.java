/*
 * A bottom tab bar built entirely from styled attributes: the constructor reads the BottomTab
 * styleable, and init builds one equal-width item, with an icon above a title, for each entry of
 * the titles array. The default and selected icon arrays are read alongside and sized to the title
 * count, so lookups by tab index stay in range. Selection state is the single field mSelectIndex.
 * Clicks go through onSelectChange, which honours isEnabled and notifies the listener on each
 * change, while setCurrentTab changes the selection from code and notifies only when asked. Every
 * change repaints all children, swapping text color and icon.
 */
package com.ly.widget.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ly.framework.R;
import com.ly.utils.single.DisplayUtil;

public class CommonTab extends LinearLayout {

    /**
     * Drawable ids indexed by tab, with length equal to the title count; entries are zero when the
     * attribute is unset, and both arrays stay null if init builds no tabs.
     */
    int[] iconDefaultIds;
    int[] iconSelectIds;
    int colorSelect;
    int colorDefault;


    private OnTabChangeListener mTabChangeListener;
    /**
     * Starts at 0, so tab 0 is drawn selected while setTab runs during construction.
     */
    private int mSelectIndex = 0;

    public CommonTab(Context context) {
        this(context, null);
    }

    public CommonTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomTab);
        init(ta);
        // Recycled only after init has read every attribute it needs.
        ta.recycle();
    }

    private void createTab(int index) {
        // An existing child at this index is kept, so a tab is never added twice.
        if (getViewByIndex(index) != null) {
            return;
        }
        LinearLayout itemView = new LinearLayout(getContext());
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER);
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setId(R.id.tv_title);
        ImageView imageView = new ImageView(getContext());
        // The icon height is fixed at 26 dp converted to pixels; its width wraps the drawable.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtil.dp2px(getContext(), 26)));
        itemView.addView(imageView);
        itemView.addView(textView);

        // These ids let setTab and updateViewOnIndexChange find the icon, title and item through
        // findViewById; changing them breaks those lookups.
        imageView.setId(R.id.iv_);
        itemView.setId(R.id.ll_tab);
        addView(itemView);
        // addView gave the item default LinearLayout params, which are changed here: width 0 with
        // weight 1 shares the bar's width equally among tabs, and each tab fills the bar's height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
        params.weight = 1;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = 0;
        itemView.setLayoutParams(params);
    }

    private View getViewByIndex(int index) {
        // An out-of-range index yields null rather than throwing, and callers return early on
        // null.
        if (index >= 0 && index < getChildCount()) {
            return getChildAt(index);
        }
        return null;
    }


    private void setTab(final int index,
                        int titleID,
                        int paddingTop,
                        int tabBg) {
        View tab = getViewByIndex(index);
        if (tab == null) {
            return;
        }
        tab.setBackgroundResource(tabBg);

        TextView textView = tab.findViewById(R.id.tv_title);
        ImageView imageView = tab.findViewById(R.id.iv_);

        textView.setText(titleID);
        LinearLayout.LayoutParams params = (LayoutParams) imageView.getLayoutParams();
        // The title_img_padding value becomes the icon's top margin.
        params.topMargin = paddingTop;
        imageView.setLayoutParams(params);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final index is captured, so each item reports its own position.
                onSelectChange(index);
            }
        });

        // Draws the initial state; only the tab equal to mSelectIndex gets the select color and
        // icon.
        updateViewOnIndexChange(index);
    }

    private void onSelectChange(int position) {
        // A disabled bar ignores clicks, but setCurrentTab has no such check.
        if (!isEnabled()) {
            return;
        }
        // Tapping the tab that is already selected fires no callback.
        if (mSelectIndex == position) return;
        mSelectIndex = position;

        // All tabs are repainted so the old selection reverts; moving from 0 to 2 resets tab 0 and
        // highlights tab 2.
        for (int i = 0; i < getChildCount(); i++) {
            updateViewOnIndexChange(i);
        }
        if (mTabChangeListener != null) {
            mTabChangeListener.onTabChange(position);
        }
    }

    private void updateViewOnIndexChange(int index) {

        View tab = getViewByIndex(index);
        if (tab == null) {
            return;
        }
        TextView textView = tab.findViewById(R.id.tv_title);
        ImageView imageView = tab.findViewById(R.id.iv_);
        if (mSelectIndex == index) {
            textView.setTextColor(colorSelect);
            // Indexes here come from tabs built in init, and both icon arrays have that length.
            imageView.setImageResource(iconSelectIds[index]);
        } else {
            textView.setTextColor(colorDefault);
            imageView.setImageResource(iconDefaultIds[index]);
        }
    }


    private void init(TypedArray ta) {
        int space = ta.getDimensionPixelOffset(R.styleable.BottomTab_ui_title_img_padding, 0);
        colorDefault = ta.getColor(R.styleable.BottomTab_ui_text_color_default, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        colorSelect = ta.getColor(R.styleable.BottomTab_ui_text_color_select, ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        int titlesID = ta.getResourceId(R.styleable.BottomTab_ui_titles, 0);
        int tabBg = ta.getResourceId(R.styleable.BottomTab_ui_tab_ripple, 0);


        int[] titleIds = null;
        if (titlesID != 0) {
            TypedArray typedArray = getResources().obtainTypedArray(titlesID);
            titleIds = new int[typedArray.length()];
            for (int i = 0; i < typedArray.length(); i++) {
                // An entry that is not a resource falls back to the app_name string.
                titleIds[i] = typedArray.getResourceId(i, R.string.app_name);
            }
            typedArray.recycle();
        }
        // With no titles, nothing is built and the bar stays empty.
        if (titleIds == null || titleIds.length == 0) {
            return;
        }

        iconDefaultIds = getIcons(ta, titleIds.length, R.styleable.BottomTab_ui_imgs_default);
        iconSelectIds = getIcons(ta, titleIds.length, R.styleable.BottomTab_ui_imgs_select);

        for (int i = 0; i < titleIds.length; i++) {
            // createTab must come first, because setTab finds the child by index and does nothing
            // if it is absent.
            createTab(i);
            setTab(i, titleIds[i], space, tabBg);
        }

    }


    /**
     * Returns len drawable ids read from the array resource named by attrs. For example, len 4
     * with a two-entry array gives ids for 0 and 1, then ic_err_default for 2 and 3. If the
     * attribute is unset, all ids are zero.
     */
    private int[] getIcons(TypedArray ta, int len, int attrs) {
        int typedID = ta.getResourceId(attrs, 0);
        int[] drawableIds = new int[len];
        if (typedID != 0) {
            TypedArray typedArray = getResources().obtainTypedArray(typedID);
            // When the array has at least len entries, only the first len are used.
            if (typedArray.length() > 0 && typedArray.length() >= len) {
                for (int i = 0; i < len; i++) {
                    drawableIds[i]=typedArray.getResourceId(i, R.drawable.ic_err_default);
                }
            } else {
                for (int i = 0; i < typedArray.length(); i++) {
                    drawableIds[i] = typedArray.getResourceId(i, R.drawable.ic_err_default);
                }
                for (int i = typedArray.length(); i < len; i++) {
                    drawableIds[i] = R.drawable.ic_err_default;
                }
            }
            typedArray.recycle();
        }
        return drawableIds;
    }

    /**
     * Changes the selection without notifying the listener.
     */
    public void setCurrentTab(int index) {
        setCurrentTab(index, false);
    }

    public void setCurrentTab(int position, boolean isCallBack) {
        // A position outside the tab range is still stored, and every tab then draws as
        // unselected.
        if (mSelectIndex == position) return;
        mSelectIndex = position;

        for (int i = 0; i < getChildCount(); i++) {
            updateViewOnIndexChange(i);
        }
        if (isCallBack) {
            if (mTabChangeListener != null) {
                mTabChangeListener.onTabChange(position);
            }
        }
    }


    public void setOnTanChangeListener(OnTabChangeListener listener) {
        // Holds a single listener; a new call replaces the old one, and null stops callbacks.
        mTabChangeListener = listener;
    }
}
