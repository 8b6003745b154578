/*
 * Concrete binding for acitivty_ticheng. The static table maps each view id to a slot in the array
 * that mapBindings fills from the root, and the constructor casts those slots into the parent's
 * fields. There are no variables or observed fields, so the dirty-flag cycle only sets and clears
 * one bit and writes nothing to the views.
 */
package com.leo.xiepei.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

public class AcitivtyTichengBindingImpl extends AcitivtyTichengBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot 0 is the root LinearLayout and slots 1 to 10 are the views with ids, making 11
		// slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appbar, 1);
		sViewsWithIds.put(R.id.tv_search, 2);
		sViewsWithIds.put(R.id.tv_time_start, 3);
		sViewsWithIds.put(R.id.tv_time_end, 4);
		sViewsWithIds.put(R.id.tv_select_xiuli, 5);
		sViewsWithIds.put(R.id.srl, 6);
		sViewsWithIds.put(R.id.rv, 7);
		sViewsWithIds.put(R.id.empty, 8);
		sViewsWithIds.put(R.id.ll_action, 9);
		sViewsWithIds.put(R.id.tv_total_money, 10);
	}
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	/**
	 * Starts as all ones; the constructor's invalidateAll narrows it to bit 0, the only flag used.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;

	public AcitivtyTichengBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 11 covers slots 0 through 10.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private AcitivtyTichengBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed fields; each cast takes the slot assigned above, for example slot 1 is the
		// appbar.
		super(bindingComponent, root, 0
			, (com.ly.widget.CommonAppbar) bindings[1]
			, (com.ly.widget.EmptyView) bindings[8]
			, (android.widget.LinearLayout) bindings[9]
			, (com.ly.widget.EmptyRecyclerView) bindings[7]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
			, (android.widget.TextView) bindings[2]
			, (com.ly.widget.UILYTextView) bindings[5]
			, (com.ly.widget.UILYTextView) bindings[4]
			, (com.ly.widget.UILYTextView) bindings[3]
			, (android.widget.TextView) bindings[10]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's tag after mapping; setRootTag then stores this binding on the root so
		// bind can find it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules the first executeBindings.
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
			// Stays true from invalidateAll until the next executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings(){
		synchronized(this) {
			// With nothing to bind, execution only clears the flags.
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any id and stores nothing.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields, so no change is ever handled.
		switch (localFieldId) {
		}
		return false;
	}

}
