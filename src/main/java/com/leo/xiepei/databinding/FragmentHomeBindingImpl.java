/*
 * Connects the home layout to its included header. A 14-slot array is filled from the root view
 * tree, with slot 2 holding the header_home binding created for the include and slots 3 to 13 the
 * id'd views. The constructor passes these to the base and registers the header as a contained
 * binding. Every state operation then reaches both levels: invalidateAll dirties this binding and
 * the header, hasPendingBindings reports pending work on either, setLifecycleOwner passes the
 * owner down, and executeBindings clears its own bits before running the header's bindings.
 */
package com.leo.xiepei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.leo.xiepei.BR;
import com.leo.xiepei.R;

/**
 * Binding that owns the included header binding and forwards invalidation, pending checks, lifecycle
 * owner and execution to it.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the slot count, matching the number passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits directly in the view tagged binding_1; its binding takes slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"header_home"},
            new int[] {2},
            new int[] {com.leo.xiepei.R.layout.header_home});
        // Slots 3 to 13 follow slot 2, which the include already takes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.fl_all, 5);
        sViewsWithIds.put(R.id.tv_all, 6);
        sViewsWithIds.put(R.id.fl_hot, 7);
        sViewsWithIds.put(R.id.tv_hot, 8);
        sViewsWithIds.put(R.id.fl_newest, 9);
        sViewsWithIds.put(R.id.tv_newest, 10);
        sViewsWithIds.put(R.id.tv_more, 11);
        sViewsWithIds.put(R.id.tab, 12);
        sViewsWithIds.put(R.id.vp, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the header, the id onFieldChange checks.
        // Slots are passed in base order, so etSearch gets slot 4 while ivAvatar gets slot 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.leo.xiepei.databinding.HeaderHomeBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the AppBarLayout that holds the include; its binding tag is cleared here like
        // the root's.
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the header's container, so a rebind the header requests is routed
        // through this binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone; any header bit set earlier is overwritten here, and the header is
                // invalidated directly next.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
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
        // Checked only when this binding itself is clean; work pending on either side makes the
        // answer true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any lifecycle-aware data it observes follows the same
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is routed; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.leo.xiepei.databinding.HeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.leo.xiepei.databinding.HeaderHomeBinding Header, int fieldId) {
        switch (fieldId) {
            // BR._all signals that every property changed, so bit 0x1 is set. Example: after
            // invalidateAll the flags are 0x2, this makes them 0x3, and executeBindings resets
            // them to 0.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other property id leaves the flags alone and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change arriving while the header runs marks a fresh
            // pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
