/*
 * Locates each view of activity_order_bj_detail once and hands it to
 * ActivityOrderBjDetailBinding's fields. A static table maps 42 view ids to slots 1 to 42. The
 * public constructor has mapBindings fill a 43-slot array from the root tree, with slot 0 cast as
 * the root LinearLayout, and the private constructor casts each slot into the parent's argument
 * order. The layout has no variables or expressions, so the dirty flag only records whether a
 * rebind is pending: invalidateAll sets a bit and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.leo.xiepei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

public class ActivityOrderBjDetailBindingImpl extends ActivityOrderBjDetailBinding {

    /**
     * No included layouts are registered, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The key is a view id and the value is the array slot that receives the view with that id;
     * for example, the view with R.id.cb_cacsh lands in slot 32, and the private constructor
     * passes that slot on as cbCacsh.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tv_baojia, 2);
        sViewsWithIds.put(R.id.ll_order_info, 3);
        sViewsWithIds.put(R.id.fl_info, 4);
        sViewsWithIds.put(R.id.tv_status_1, 5);
        sViewsWithIds.put(R.id.iv_show, 6);
        sViewsWithIds.put(R.id.ll_info, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_order_number, 9);
        sViewsWithIds.put(R.id.iv_copy, 10);
        sViewsWithIds.put(R.id.tv_order_time, 11);
        sViewsWithIds.put(R.id.tv_order_car_info, 12);
        sViewsWithIds.put(R.id.tv_order_company, 13);
        sViewsWithIds.put(R.id.ll_caigou, 14);
        sViewsWithIds.put(R.id.tv_order_info, 15);
        sViewsWithIds.put(R.id.ll_caigou_company, 16);
        sViewsWithIds.put(R.id.tv_order_caigou_company, 17);
        sViewsWithIds.put(R.id.cv_pics, 18);
        sViewsWithIds.put(R.id.rv_pic, 19);
        sViewsWithIds.put(R.id.cv_content, 20);
        sViewsWithIds.put(R.id.rv_text, 21);
        sViewsWithIds.put(R.id.cv_voices, 22);
        sViewsWithIds.put(R.id.rv_voice, 23);
        sViewsWithIds.put(R.id.tv_name, 24);
        sViewsWithIds.put(R.id.tv_phone, 25);
        sViewsWithIds.put(R.id.tv_type_num, 26);
        sViewsWithIds.put(R.id.tv_num, 27);
        sViewsWithIds.put(R.id.tv_wuliu, 28);
        sViewsWithIds.put(R.id.tv_beizhu, 29);
        sViewsWithIds.put(R.id.cb_shui, 30);
        sViewsWithIds.put(R.id.cb_guazhang, 31);
        sViewsWithIds.put(R.id.cb_cacsh, 32);
        sViewsWithIds.put(R.id.cb_daishou, 33);
        sViewsWithIds.put(R.id.ll_add, 34);
        sViewsWithIds.put(R.id.ll_goods, 35);
        sViewsWithIds.put(R.id.rv, 36);
        sViewsWithIds.put(R.id.ll_add_1, 37);
        sViewsWithIds.put(R.id.tv_kefu, 38);
        sViewsWithIds.put(R.id.ll_action, 39);
        sViewsWithIds.put(R.id.tv_total_money, 40);
        sViewsWithIds.put(R.id.tv_total_amount, 41);
        sViewsWithIds.put(R.id.tv_commit, 42);
    }
    /**
     * The root LinearLayout taken from slot 0; no public field of the parent exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderBjDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size: slot 0 for the root plus the 42 mapped ids, so the highest slot,
        // 42 for tv_commit, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers follow the table above, while argument positions follow the parent's field
     * order, so each cast is matched by id: bindings[32] becomes cbCacsh, bindings[30] becomes
     * cbShui, and bindings[29] is cast to UIEditText for tvBeizhu.
     */
    private ActivityOrderBjDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.ly.widget.CommonAppbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (com.ly.widget.UIEditText) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried while it was being mapped; setRootTag then records this
        // binding on the root so it can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last step of construction, after every field is set, so the requested pass never
        // sees an unassigned view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this returns true from construction until
            // executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the result is true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the whole pass, and views keep
        // whatever values callers assigned to them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
