/*
 * Exposes the four views of the home tab layout as final fields and gives callers two ways to get
 * them. inflate builds the layout afresh, while bind wraps a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default one and delegate to the deprecated
 * overloads, which pass the layout id to the base class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragmen_home_tab_1. llHeader, holding the car strip rvCars, is moved by the
 * fragment into the goods list as its header.
 */
public abstract class FragmenHomeTab1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCars;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The subclass passes the views in this parameter order, each resolved from its slot array.
   * _localFieldCount is the number of observable objects the base tracks.
   */
  protected FragmenHomeTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeader,
      RecyclerView rv,
      RecyclerView rvCars,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.rv = rv;
    this.rvCars = rvCars;
    this.srl = srl;
  }

  @NonNull
  public static FragmenHomeTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenHomeTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<FragmenHomeTab1Binding>inflateInternal(inflater, R.layout.fragmen_home_tab_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmenHomeTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenHomeTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false, so the returned root is detached and
    // the caller must add it.
    return ViewDataBinding.<FragmenHomeTab1Binding>inflateInternal(inflater, R.layout.fragmen_home_tab_1, null, false, component);
  }

  public static FragmenHomeTab1Binding bind(@NonNull View view) {
    // For a view tree that already exists, such as a fragment view inflated elsewhere from
    // R.layout.fragmen_home_tab_1.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmenHomeTab1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragmen_home_tab_1.
    return (FragmenHomeTab1Binding)bind(component, view, R.layout.fragmen_home_tab_1);
  }
}
