/*
 * Row holder whose item view is the binding's root. It keeps the binding so the code that binds a
 * row can set variables on it.
 */
package com.ly.widget.recycle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the data binding of one row.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding mDataBinding;

    public BaseViewHolder(ViewDataBinding dataBinding) {
        super(dataBinding.getRoot());
        mDataBinding = dataBinding;
    }

    public ViewDataBinding getDataBinding() {
        return mDataBinding;
    }
}
