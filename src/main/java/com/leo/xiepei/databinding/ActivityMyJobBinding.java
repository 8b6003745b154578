/*
 * Base binding for the my-job layout, holding the app bar and a FrameLayout as final fields and
 * supplying static factories. Each inflate overload that lacks a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload. That overload
 * inflates R.layout.activity_my_job through ViewDataBinding.inflateInternal, while bind wraps a
 * view that already exists.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;

/**
 * Binding for R.layout.activity_my_job; flContent hosts the job list fragment.
 */
public abstract class ActivityMyJobBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final FrameLayout flContent;

  protected ActivityMyJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar,
      FrameLayout flContent) {
    // Views arrive already cast by the subclass; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.flContent = flContent;
  }

  @NonNull
  public static ActivityMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new view is added to root.
    return ViewDataBinding.<ActivityMyJobBinding>inflateInternal(inflater, R.layout.activity_my_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivityMyJobBinding>inflateInternal(inflater, R.layout.activity_my_job, null, false, component);
  }

  public static ActivityMyJobBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_my_job.
    return (ActivityMyJobBinding)bind(component, view, R.layout.activity_my_job);
  }
}
