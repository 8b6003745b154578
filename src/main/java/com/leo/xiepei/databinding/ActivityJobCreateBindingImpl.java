/*
 * Wires the job-creation layout. mapBindings makes one pass over the tree and collects the root
 * LinearLayout plus eighteen views found by id, and the constructor hands those eighteen to the
 * parent's fields. The layout has no variables or observed fields. Its only state is one dirty
 * bit: invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.leo.xiepei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.leo.xiepei.R;

public class ActivityJobCreateBindingImpl extends ActivityJobCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eighteen ids map to slots 1 through 18. Slot 0 stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.et_min, 4);
        sViewsWithIds.put(R.id.et_max, 5);
        sViewsWithIds.put(R.id.ll_face, 6);
        sViewsWithIds.put(R.id.iv_face, 7);
        sViewsWithIds.put(R.id.ll_fuli, 8);
        sViewsWithIds.put(R.id.tv_fuli, 9);
        sViewsWithIds.put(R.id.ll_xueli, 10);
        sViewsWithIds.put(R.id.tv_xueli, 11);
        sViewsWithIds.put(R.id.ll_work_time, 12);
        sViewsWithIds.put(R.id.tv_work_time, 13);
        sViewsWithIds.put(R.id.ll_work_place, 14);
        sViewsWithIds.put(R.id.tv_work_place, 15);
        sViewsWithIds.put(R.id.ll_des, 16);
        sViewsWithIds.put(R.id.tv_des, 17);
        sViewsWithIds.put(R.id.tv_publish, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJobCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: 18 id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityJobCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, etMax
        // takes slot 5 and etMin slot 4, and llDes takes slot 16 and tvDes slot 17. Each cast must
        // match the view class in the layout, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ly.widget.CommonAppbar) bindings[1]
            , (com.ly.widget.UIEditText) bindings[5]
            , (com.ly.widget.UIEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ly.widget.UILYTextView) bindings[17]
            , (com.ly.widget.UILYTextView) bindings[9]
            , (com.ly.widget.UILYTextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (com.ly.widget.UIEditText) bindings[3]
            , (com.ly.widget.UILYTextView) bindings[15]
            , (com.ly.widget.UILYTextView) bindings[13]
            , (com.ly.widget.UILYTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used to find it.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so a later bind finds it. invalidateAll then
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. requestRebind schedules executeBindings rather
                // than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings clears the flags, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes any variable id and returns true without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no id matches, so every call returns false and never triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
