/*
 * Backs the no-more-data footer binding with a root LinearLayout and one text view, found once by
 * mapBindings and kept in fields. mDirtyFlags alone drives rebinding: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it. With no variables
 * or observable fields, setVariable stores nothing and onFieldChange never reports a change.
 */
package com.ly.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ly.framework.R;

/**
 * Binding implementation for the no-more-data footer: no variables, a root LinearLayout and one
 * id-mapped text view.
 */
public class YyWidghtPullAndPushFooterNoDataBindingImpl extends YyWidghtPullAndPushFooterNoDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so the only id-mapped view, the text view, takes slot
        // 1.
        sViewsWithIds.put(R.id.yy_pull_and_push_tv_loading_text, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public YyWidghtPullAndPushFooterNoDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2: the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private YyWidghtPullAndPushFooterNoDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; slot 1 becomes the TextView field held by the base class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending-binding pass clears the flag through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because nothing smaller than the whole binding can
                // change.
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
        // No variables, so binding only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
