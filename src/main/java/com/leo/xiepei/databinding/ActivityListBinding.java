/*
 * Holds the six views of activity_list as public final fields and provides inflate and bind entry
 * points for that layout. All of them go through ViewDataBinding.inflateInternal or bind, which
 * return the layout's binding; calls without a component pass DataBindingUtil's default.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;
import com.ly.widget.EmptyRecyclerView;
import com.ly.widget.EmptyView;
import com.ly.widget.UIEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_list, a titled, searchable, refreshable list shared by three screens;
 * llSearch starts hidden.
 */
public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final UIEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final EmptyRecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Receives the views in alphabetical field order, already cast by the subclass. If the layout
   * lost one of these ids, its slot is null and that null is stored.
   */
  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar,
      EmptyView empty,
      UIEditText etSearch,
      LinearLayout llSearch,
      EmptyRecyclerView rv,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.empty = empty;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root at once; with false, root only lends
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is stored on the binding for adapters that need an instance.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the layout's root are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  public static ActivityListBinding bind(@NonNull View view) {
    // Passes the default component that DataBindingUtil holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_list.
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }
}
