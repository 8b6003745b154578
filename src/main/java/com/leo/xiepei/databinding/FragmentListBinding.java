/*
 * Exposes the refresh layout, the list and its empty view from R.layout.fragment_list as final
 * fields set once in the constructor. The inflate overloads build the layout, and bind wraps an
 * existing view. The overloads without a component read DataBindingUtil's default component before
 * forwarding to the deprecated overloads that carry the layout id.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.EmptyRecyclerView;
import com.ly.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_list, the job list.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final EmptyRecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Parameters are in alphabetical field order, not layout order; the subclass maps each from its
   * own slot.
   */
  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView empty,
      EmptyRecyclerView rv,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false takes only root's layout parameters.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, and the caller adds it to a parent.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  public static FragmentListBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.fragment_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_list.
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }
}
