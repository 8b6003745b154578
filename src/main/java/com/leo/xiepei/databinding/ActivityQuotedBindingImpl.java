/*
 * Binds the quoted-order screen's views to the fields of its base class, with no data to bind. The
 * view tree is resolved into 38 slots using sViewsWithIds. The private constructor casts each slot
 * to its widget type, passes all 37 id-mapped views to the base constructor, clears the root tag
 * and registers the root with the binding. invalidateAll then sets the dirty flag and requests a
 * rebind, and executeBindings only resets the flag, so hasPendingBindings turns false after the
 * first pass.
 */
package com.leo.xiepei.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

/**
 * Binding for activity_quoted without variables; views are resolved once and left unbound.
 */
public class ActivityQuotedBindingImpl extends ActivityQuotedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so no included-layout slots are reserved.
        sIncludes = null;
        // Slots 1 to 37 belong to the ids below, in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.fl_info, 2);
        sViewsWithIds.put(R.id.iv_show, 3);
        sViewsWithIds.put(R.id.ll_info, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_order_number, 6);
        sViewsWithIds.put(R.id.iv_copy, 7);
        sViewsWithIds.put(R.id.tv_order_time, 8);
        sViewsWithIds.put(R.id.tv_order_car_info, 9);
        sViewsWithIds.put(R.id.tv_order_company, 10);
        sViewsWithIds.put(R.id.ll_caigou, 11);
        sViewsWithIds.put(R.id.tv_order_info, 12);
        sViewsWithIds.put(R.id.ll_caigou_company, 13);
        sViewsWithIds.put(R.id.tv_order_caigou_company, 14);
        sViewsWithIds.put(R.id.cv_pics, 15);
        sViewsWithIds.put(R.id.rv_pic, 16);
        sViewsWithIds.put(R.id.cv_content, 17);
        sViewsWithIds.put(R.id.rv_text, 18);
        sViewsWithIds.put(R.id.cv_voices, 19);
        sViewsWithIds.put(R.id.rv_voice, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.tv_phone, 22);
        sViewsWithIds.put(R.id.tv_type_num, 23);
        sViewsWithIds.put(R.id.tv_num, 24);
        sViewsWithIds.put(R.id.tv_wuliu, 25);
        sViewsWithIds.put(R.id.tv_beizhu, 26);
        sViewsWithIds.put(R.id.cb_shui, 27);
        sViewsWithIds.put(R.id.cb_guazhang, 28);
        sViewsWithIds.put(R.id.cb_cacsh, 29);
        sViewsWithIds.put(R.id.cb_daishou, 30);
        sViewsWithIds.put(R.id.ll_add, 31);
        sViewsWithIds.put(R.id.ll_goods, 32);
        sViewsWithIds.put(R.id.rv, 33);
        sViewsWithIds.put(R.id.ll_add_1, 34);
        sViewsWithIds.put(R.id.tv_total_money, 35);
        sViewsWithIds.put(R.id.tv_total_amount, 36);
        sViewsWithIds.put(R.id.tv_commit, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the view tree, then hands the resulting slot array to the private constructor.
     */
    public ActivityQuotedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root plus the 37 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityQuotedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: the checkbox from slot 29 is
        // passed second and the one from slot 27 fifth. A cast at the wrong index fails with a
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.ly.widget.CommonAppbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.ly.widget.UIEditText) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the layout's root LinearLayout, kept in a private field of this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Its tag is cleared once the slot lookup has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Scheduling the first rebind is the last step, after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under this object's lock, which hasPendingBindings and
        // executeBindings also take.
        synchronized(this) {
            // Overwrites rather than ORs, since 0x1 is the only bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading the long under the same lock avoids seeing it half-written by another thread.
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
        // No observable fields are registered (the base gets 0 local fields), so no change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
