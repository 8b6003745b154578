/*
 * Abstract binding for the address-select dialog layout, exposing its title TextView and a
 * bindable click-listener variable. The subclass decides what setClick does with the listener,
 * while getClick just returns the stored field. Every inflate overload resolves through
 * inflateInternal with R.layout.dialog_address_select, and both bind overloads wrap an already
 * inflated view of that layout.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

public abstract class DialogAddressSelectBinding extends ViewDataBinding {
  @Bindable
  protected OnClickListener mClick;

  @NonNull
  public final TextView glTitle;

  protected DialogAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView glTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glTitle = glTitle;
  }

  /**
   * Abstract so the implementation controls whether storing a listener also schedules a rebind.
   */
  public abstract void setClick(@Nullable OnClickListener Click);

  @Nullable
  public OnClickListener getClick() {
    // Null before any setClick call or after setClick(null).
    return mClick;
  }

  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<DialogAddressSelectBinding>inflateInternal(inflater, R.layout.dialog_address_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view gets no parent layout parameters.
    return ViewDataBinding.<DialogAddressSelectBinding>inflateInternal(inflater, R.layout.dialog_address_select, null, false, component);
  }

  public static DialogAddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view passed in against dialog_address_select and casts the result.
    return (DialogAddressSelectBinding)bind(component, view, R.layout.dialog_address_select);
  }
}
