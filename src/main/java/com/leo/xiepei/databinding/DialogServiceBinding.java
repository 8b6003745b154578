/*
 * Abstract binding for the service dialog layout, exposing a cancel view of type UILYTextView and
 * a service view of type UITextView as non-null fields. It declares no bindable variables. Inflate
 * overloads reach inflateInternal with R.layout.dialog_service, and bind overloads wrap an
 * inflated view, defaulting the component through DataBindingUtil.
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
import com.ly.widget.UILYTextView;
import com.ly.widget.UITextView;

public abstract class DialogServiceBinding extends ViewDataBinding {
  @NonNull
  public final UILYTextView tvCancel;

  @NonNull
  public final UITextView tvToservice;

  /**
   * Both views are stored once and never reassigned; _localFieldCount passes to ViewDataBinding.
   */
  protected DialogServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UILYTextView tvCancel, UITextView tvToservice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvToservice = tvToservice;
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<DialogServiceBinding>inflateInternal(inflater, R.layout.dialog_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with a null parent.
    return ViewDataBinding.<DialogServiceBinding>inflateInternal(inflater, R.layout.dialog_service, null, false, component);
  }

  public static DialogServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the dialog_service binding for view and casts it.
    return (DialogServiceBinding)bind(component, view, R.layout.dialog_service);
  }
}
