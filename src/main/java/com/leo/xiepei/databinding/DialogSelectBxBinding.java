/*
 * Abstract binding for the dialog_select_bx layout, with the same three TextView fields as the
 * bj-exit dialog: cancel, company and confirm, all set once in the constructor. It has no bindable
 * variables. Its inflate overloads resolve through inflateInternal with R.layout.dialog_select_bx,
 * and its bind overloads wrap a view already inflated from that layout.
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

public abstract class DialogSelectBxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvSure;

  /**
   * _localFieldCount is handed to ViewDataBinding; the three views are stored as given.
   */
  protected DialogSelectBxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvCompany, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCompany = tvCompany;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogSelectBxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached but laid out for root.
    return ViewDataBinding.<DialogSelectBxBinding>inflateInternal(inflater, R.layout.dialog_select_bx, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectBxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent view and no attaching.
    return ViewDataBinding.<DialogSelectBxBinding>inflateInternal(inflater, R.layout.dialog_select_bx, null, false, component);
  }

  public static DialogSelectBxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for dialog_select_bx.
    return (DialogSelectBxBinding)bind(component, view, R.layout.dialog_select_bx);
  }
}
