/*
 * Abstract binding for the dialog_select_bj_exit layout, exposing cancel, company and confirm
 * TextViews as non-null fields set once in the constructor. No bindable variables are declared.
 * The static inflate overloads all end in inflateInternal with that layout id. The bind overloads
 * wrap an existing view, using the default component when none is passed.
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

public abstract class DialogSelectBjExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvSure;

  /**
   * Views come already cast from the implementation; _localFieldCount goes to ViewDataBinding.
   */
  protected DialogSelectBjExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvCompany, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCompany = tvCompany;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogSelectBjExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBjExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and only taking root's layout
    // parameters.
    return ViewDataBinding.<DialogSelectBjExitBinding>inflateInternal(inflater, R.layout.dialog_select_bj_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectBjExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBjExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent.
    return ViewDataBinding.<DialogSelectBjExitBinding>inflateInternal(inflater, R.layout.dialog_select_bj_exit, null, false, component);
  }

  public static DialogSelectBjExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBjExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against dialog_select_bj_exit and casts the result.
    return (DialogSelectBjExitBinding)bind(component, view, R.layout.dialog_select_bj_exit);
  }
}
