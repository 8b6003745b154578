/*
 * Concrete binding for actiivty_phone_code. Ids map to slots 1 to 4 of the array that mapBindings
 * fills, slot 0 holds the root LinearLayout, and the constructor casts each slot into the parent's
 * fields. The layout has no variables or observed fields, so binding only toggles one dirty bit.
 */
package com.leo.xiepei.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

public class ActiivtyPhoneCodeBindingImpl extends ActiivtyPhoneCodeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appbar, 1);
		sViewsWithIds.put(R.id.tv_code, 2);
		sViewsWithIds.put(R.id.tv_input, 3);
		sViewsWithIds.put(R.id.tv_send, 4);
	}
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	/**
	 * Starts as all ones; invalidateAll in the constructor reduces it to 1.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ActiivtyPhoneCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 slots: the root at 0 plus slots 1 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ActiivtyPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 is the PhoneCodeSix, passed as tvInput.
		super(bindingComponent, root, 0
			, (com.ly.widget.CommonAppbar) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (com.ly.widget.PhoneCodeSix) bindings[3]
			, (android.widget.TextView) bindings[4]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Clears the mapping tag, then stores this binding on the root.
		setRootTag(root);
		// Schedules the first executeBindings.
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
			// True until executeBindings runs after the last invalidation.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings(){
		synchronized(this) {
			// Only the flags are cleared; no view is touched.
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Any id is reported as set, and nothing is kept.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

}
