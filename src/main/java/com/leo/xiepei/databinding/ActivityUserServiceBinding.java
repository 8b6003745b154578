/*
 * Abstract binding for the user-service screen layout, exposing its app bar and web view as
 * non-null fields that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_user_service. The bind overloads wrap a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.ly.widget.CommonAppbar;
import com.ly.widget.LollipopWebView;

public abstract class ActivityUserServiceBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final LollipopWebView web;

  /**
   * _localFieldCount passes straight to ViewDataBinding, where it sizes the table of observed
   * fields.
   */
  protected ActivityUserServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, LollipopWebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.web = web;
  }

  @NonNull
  public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUserServiceBinding>inflateInternal(inflater, R.layout.activity_user_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityUserServiceBinding>inflateInternal(inflater, R.layout.activity_user_service, null, false, component);
  }

  public static ActivityUserServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (ActivityUserServiceBinding)bind(component, view, R.layout.activity_user_service);
  }
}
