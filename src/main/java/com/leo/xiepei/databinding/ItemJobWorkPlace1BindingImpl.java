/*
 * Collects the item_job_work_place_1 views into a six-slot array and hands them to the superclass
 * fields, keeping slot 0 as the root LinearLayout. The static table sends each of the five view
 * ids to its slot, and the private constructor's casts must read the same indexes. As the layout
 * has no variables, mDirtyFlags only switches between a pending bit from invalidateAll and zero
 * from executeBindings, both under the instance lock.
 */
package com.leo.xiepei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.UIEditText;
import com.ly.widget.UILYTextView;

public class ItemJobWorkPlace1BindingImpl extends ItemJobWorkPlace1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.fl_position, 2);
        sViewsWithIds.put(R.id.ll_t1, 3);
        sViewsWithIds.put(R.id.tv_posirion, 4);
        sViewsWithIds.put(R.id.et_detail, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemJobWorkPlace1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root in slot 0 and the five ids in slots 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemJobWorkPlace1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: et_detail from slot 5
        // comes first and tv_title from slot 1 last.
        super(bindingComponent, root, 0
            , (UIEditText) bindings[5]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (UILYTextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the pending bit is set only after every view is stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout declares no variables, so only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
