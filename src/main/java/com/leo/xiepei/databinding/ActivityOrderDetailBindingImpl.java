/*
 * Locates the views of activity_order_detail once and hands them to ActivityOrderDetailBinding's
 * fields. A static table maps 22 ids to slots 1 to 22, mapBindings fills a 23-slot array from the
 * root tree, and the private constructor casts each slot into the parent's argument order. The
 * layout has no variables, so a single dirty bit only tracks whether a rebind is pending.
 */
package com.leo.xiepei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot that receives the view with that id; for example, iv_copy goes to
        // slot 8, which becomes ivCopy, while iv_show goes to slot 4.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tv_baojia, 2);
        sViewsWithIds.put(R.id.fl_info, 3);
        sViewsWithIds.put(R.id.iv_show, 4);
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_order_number, 7);
        sViewsWithIds.put(R.id.iv_copy, 8);
        sViewsWithIds.put(R.id.tv_order_time, 9);
        sViewsWithIds.put(R.id.tv_order_car_info, 10);
        sViewsWithIds.put(R.id.tv_order_company, 11);
        sViewsWithIds.put(R.id.ll_caigou, 12);
        sViewsWithIds.put(R.id.tv_order_info, 13);
        sViewsWithIds.put(R.id.ll_caigou_company, 14);
        sViewsWithIds.put(R.id.tv_order_caigou_company, 15);
        sViewsWithIds.put(R.id.cv_pics, 16);
        sViewsWithIds.put(R.id.rv_pic, 17);
        sViewsWithIds.put(R.id.cv_content, 18);
        sViewsWithIds.put(R.id.rv_text, 19);
        sViewsWithIds.put(R.id.cv_voices, 20);
        sViewsWithIds.put(R.id.rv_voice, 21);
        sViewsWithIds.put(R.id.tv_kefu, 22);
    }
    /**
     * The root LinearLayout from slot 0, which has no public field in the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover the root at 0 plus the 22 mapped ids, the last being tv_kefu at 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the parent's fields, not the slot numbers: cvContent takes
     * bindings[18] and tvStatus takes bindings[6].
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, so no observable objects feed onFieldChange.
        super(bindingComponent, root, 0
            , (com.ly.widget.CommonAppbar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left from mapping before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that all fields are set before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still pending; it stays true until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is kept, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass here, since no view values are computed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
