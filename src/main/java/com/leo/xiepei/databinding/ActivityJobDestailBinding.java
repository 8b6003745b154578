/*
 * Holds the twelve views of activity_job_destail as public final fields and builds bindings for
 * that layout. Each inflate overload and bind ends in ViewDataBinding, which inflates or wraps the
 * view and returns the layout's binding instance. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;
import com.ly.widget.flowlayout.FlowLayout;

/**
 * Binding for R.layout.activity_job_destail, the job detail screen; tags are added to flow by the
 * activity.
 */
public abstract class ActivityJobDestailBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXueli;

  /**
   * _localFieldCount sizes the observed-field table in ViewDataBinding. The view arguments arrive
   * in alphabetical field order; a subclass passing them in another order would swap same-typed
   * TextViews without any error.
   */
  protected ActivityJobDestailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar,
      FlowLayout flow,
      ImageView ivAvatar,
      TextView tvCompany,
      TextView tvContent,
      TextView tvContract,
      TextView tvMoney,
      TextView tvPosition,
      TextView tvPositionDetail,
      TextView tvTime,
      TextView tvTitle,
      TextView tvXueli) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.flow = flow;
    this.ivAvatar = ivAvatar;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvContract = tvContract;
    this.tvMoney = tvMoney;
    this.tvPosition = tvPosition;
    this.tvPositionDetail = tvPositionDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvXueli = tvXueli;
  }

  @NonNull
  public static ActivityJobDestailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobDestailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the binding for adapters that need an instance.
    return ViewDataBinding.<ActivityJobDestailBinding>inflateInternal(inflater, R.layout.activity_job_destail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobDestailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the layout_
    // attributes of the layout's root are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobDestailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobDestailBinding>inflateInternal(inflater, R.layout.activity_job_destail, null, false, component);
  }

  public static ActivityJobDestailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobDestailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_job_destail.
    return (ActivityJobDestailBinding)bind(component, view, R.layout.activity_job_destail);
  }
}
