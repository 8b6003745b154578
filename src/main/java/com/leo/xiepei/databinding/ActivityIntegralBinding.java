/*
 * Declares the view handles for the integral screen and the static ways to obtain them. The
 * inflate overloads build a new tree from R.layout.activity_integral, and the bind overloads wrap
 * a view that was already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path ends in
 * ViewDataBinding's inflateInternal or bind. A concrete subclass fills the final fields through
 * the protected constructor.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;
import com.ly.widget.EmptyRecyclerView;
import com.ly.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityIntegralBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final EmptyView empty;

  /**
   * The included header layout appears as its own binding, not as a view, so its views are reached
   * through header.
   */
  @NonNull
  public final ItemIntegralHeaderBinding header;

  @NonNull
  public final EmptyRecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ImageView svpHomeBanner;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The concrete
   * subclass passes 1, for header.
   */
  protected ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, EmptyView empty, ItemIntegralHeaderBinding header,
      EmptyRecyclerView rv, SmartRefreshLayout srl, ImageView svpHomeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.empty = empty;
    this.header = header;
    this.rv = rv;
    this.srl = srl;
    this.svpHomeBanner = svpHomeBanner;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree whose root gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, null, false, component);
  }

  public static ActivityIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_integral. The base bind's result
    // is cast to this type.
    return (ActivityIntegralBinding)bind(component, view, R.layout.activity_integral);
  }
}
