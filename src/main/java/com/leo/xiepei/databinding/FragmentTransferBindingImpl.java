/*
 * Concrete binding for fragment_transfer. mapBindings collects the layout's views into a
 * three-slot array: slot 0 is the root and slots 1 and 2 come from sViewsWithIds. The private
 * constructor casts these slots into the superclass fields. No variables are bound, so one dirty
 * bit is set by invalidateAll and cleared by executeBindings without touching any view.
 */
package com.leo.xiepei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

public class FragmentTransferBindingImpl extends FragmentTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers are the array indexes the private constructor reads. Slot 0 is kept
        // for the root, which is why the constructor asks mapBindings for 3 slots.
        sViewsWithIds.put(R.id.empty, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    public FragmentTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is the SmartRefreshLayout passed on as srl; slots 1 and 2 become
        // empty and rv.
        super(bindingComponent, root, 0
            , (com.ly.widget.EmptyView) bindings[1]
            , (com.ly.widget.EmptyRecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the root's existing tag before setRootTag stores this binding on the root view.
        this.srl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping. Any nonzero value makes hasPendingBindings
                // return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            // Resetting the flag is the whole rebind, since no expression drives any view in this
            // layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
