/*
 * Wires the integral screen, including the item_integral_header layout nested inside the
 * LinearLayout at slot 1. mapBindings fills eight slots and creates the header's own binding for
 * slot 2. The constructor then makes this binding the header's container, so header changes arrive
 * through onFieldChange. Two dirty bits drive rebinds: 0x1 for a header change and 0x2 for
 * invalidate-all. Invalidation, the pending check, the lifecycle owner and each rebind are passed
 * on to the header, so the two bindings stay in step.
 */
package com.leo.xiepei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.leo.xiepei.BR;
import com.leo.xiepei.R;

public class ActivityIntegralBindingImpl extends ActivityIntegralBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 matches the bindings array size. setIncludes says the view in slot 1 holds one
        // include, tagged item_integral_header, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_integral_header"},
            new int[] {2},
            new int[] {com.leo.xiepei.R.layout.item_integral_header});
        // Ids map to slots 3 through 7. The slots before them hold the root (0), the LinearLayout
        // that holds the include (1) and the header binding (2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.svp_home_banner, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.empty, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field, local id 0, which is header.
        super(bindingComponent, root, 1
            , (com.ly.widget.CommonAppbar) bindings[3]
            , (com.ly.widget.EmptyView) bindings[7]
            , (com.leo.xiepei.databinding.ItemIntegralHeaderBinding) bindings[2]
            , (com.ly.widget.EmptyRecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the header's container, so changes inside header are reported here.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit (0x2) and replaces any pending 0x1. The header
                // is then invalidated on its own before the rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too. A caller that waits for settled bindings
        // therefore also waits for the header.
        if (header.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings follow one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is header. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.leo.xiepei.databinding.ItemIntegralHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.leo.xiepei.databinding.ItemIntegralHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled. It sets bit 0x1 and returns true, which tells the base
            // class a rebind is needed. For example, flags of 0 become 0x1 and hasPendingBindings
            // then returns true. Any other fieldId returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views here take values, so this binding's own part of the rebind is just clearing
            // the flags.
            mDirtyFlags = 0;
        }
        // executeBindingsOn lets the header run its own pending bindings within this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
