/*
 * Binds the item_comment_tag layout, whose single mapped view is a UILYTextView exposed as
 * tvContent. It has no variables or observed fields, so its binding work reduces to a dirty flag:
 * the constructor marks the layout dirty and requests a rebind, and executeBindings only clears
 * the flag.
 */
package com.ly.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ly.widget.UILYTextView;

public class ItemCommentTagBindingImpl extends ItemCommentTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCommentTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one mapped view; with no includes or id-only views, that view lands at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCommentTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UILYTextView) bindings[0]
            );
        // Clears the layout tag string that DataBinderMapperImpl checked when choosing this class.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, so hasPendingBindings stays true until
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
        boolean variableSet = true;
            // Reports success for any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here; clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1 before any binding
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
