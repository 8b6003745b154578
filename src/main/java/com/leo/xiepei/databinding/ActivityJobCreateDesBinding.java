/*
 * Declares the four view handles for the job description layout and the static entry points tied
 * to R.layout.activity_job_create_des. The handles are an app bar, a UIEditText and two TextViews.
 * Inflate overloads build a new tree and bind overloads wrap an existing one. The forms without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which
 * reach ViewDataBinding's inflateInternal or bind. A concrete subclass fills the handles through
 * the protected constructor.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;
import com.ly.widget.UIEditText;

public abstract class ActivityJobCreateDesBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final UIEditText etContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSearch;

  /**
   * Views are stored in declaration order: appbar, etContent, tvCount, then tvSearch.
   */
  protected ActivityJobCreateDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, UIEditText etContent, TextView tvCount, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityJobCreateDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCreateDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityJobCreateDesBinding>inflateInternal(inflater, R.layout.activity_job_create_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobCreateDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCreateDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityJobCreateDesBinding>inflateInternal(inflater, R.layout.activity_job_create_des, null, false, component);
  }

  public static ActivityJobCreateDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobCreateDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_job_create_des. The base bind's
    // result is cast to this type.
    return (ActivityJobCreateDesBinding)bind(component, view, R.layout.activity_job_create_des);
  }
}
