/*
 * Concrete binding for header_home. The public constructor has mapBindings place the root
 * LinearLayout in slot 0 and the twelve id-mapped views in slots 1 to 12. It then casts each slot
 * into the superclass constructor and keeps the root in mboundView0. The layout declares no
 * variables. invalidateAll marks one dirty bit and requests a rebind, hasPendingBindings reports
 * whether the bit is set, and executeBindings only clears it.
 */
package com.leo.xiepei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

public class HeaderHomeBindingImpl extends HeaderHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here are the indexes the private constructor reads. For example,
        // tv_notice_roll is slot 9 and tv_notice is slot 10, though the super call lists slot 10
        // first.
        sViewsWithIds.put(R.id.svp_home_banner, 1);
        sViewsWithIds.put(R.id.iv_homeHeadIndBan, 2);
        sViewsWithIds.put(R.id.fl_command_left, 3);
        sViewsWithIds.put(R.id.iv_command_left, 4);
        sViewsWithIds.put(R.id.tv_command_left, 5);
        sViewsWithIds.put(R.id.fl_command_right, 6);
        sViewsWithIds.put(R.id.iv_command_right, 7);
        sViewsWithIds.put(R.id.tv_command_right, 8);
        sViewsWithIds.put(R.id.tv_notice_roll, 9);
        sViewsWithIds.put(R.id.tv_notice, 10);
        sViewsWithIds.put(R.id.ll_car_types, 11);
        sViewsWithIds.put(R.id.tv_car_type_more, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root at index 0 plus the twelve ids numbered 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HeaderHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slot numbers. bindings[3] (a
        // FrameLayout) comes first and bindings[1], the ScrollViewPager, comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.leo.xiepei.widgt.IndicatorView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.leo.xiepei.widgt.ScrollViewPager) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.ly.widget.ADTextView) bindings[10]
            , (com.ly.widget.RollingView) bindings[9]
            );
        // The root sits outside sViewsWithIds, so it is reached only through slot 0 and stored
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier flag state with the single mapped bit, then asks for a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind is still pending; reading under the lock keeps this
            // consistent with the writers.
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
        // Only clears the mask; no expression updates a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
