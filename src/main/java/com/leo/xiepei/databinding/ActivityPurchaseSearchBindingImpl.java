/*
 * Concrete binding for activity_purchase_search. It maps seven identified views plus the
 * LinearLayout root into an eight-slot array, casts the slots into the parent's fields, and tags
 * the root. The synchronized dirty flag drives invalidateAll, hasPendingBindings and
 * executeBindings. There are no variables or observed fields, so executeBindings only clears the
 * flag.
 */
package com.leo.xiepei.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

public class ActivityPurchaseSearchBindingImpl extends ActivityPurchaseSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Root slot 0 is implicit, so these ids take slots 1 to 7. For example,
        // R.id.cityLetterListView maps to 6, and bindings[6] is cast to MyLetterListView and
        // passed as the second constructor argument.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.rv_country, 3);
        sViewsWithIds.put(R.id.rv_cars, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.cityLetterListView, 6);
        sViewsWithIds.put(R.id.tv_center, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPurchaseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the array size: root slot 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments list fields alphabetically, so slots arrive in the order 1, 6, 5, 2, 4, 3,
        // 7.
        super(bindingComponent, root, 0
            , (com.ly.widget.CommonAppbar) bindings[1]
            , (com.ly.widget.MyLetterListView) bindings[6]
            , (com.ly.widget.EmptyView) bindings[5]
            , (com.ly.widget.UIEditText) bindings[2]
            , (com.ly.widget.EmptyRecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ly.widget.UITextView) bindings[7]
            );
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value as well, leaving only bit 0x1 set until
                // executeBindings runs.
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
        // Accepts any id without storing the value; the returned flag is true in every case.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
