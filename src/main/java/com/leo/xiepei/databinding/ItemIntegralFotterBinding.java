/*
 * Binds the item_integral_fotter layout, which exposes no views by id, so the class holds no
 * fields and the constructor only forwards to the superclass. The inflate and bind factories cover
 * both building the layout and attaching to an existing view, each short overload adding the
 * library's default component.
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

public abstract class ItemIntegralFotterBinding extends ViewDataBinding {
  protected ItemIntegralFotterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemIntegralFotterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralFotterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated footer is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemIntegralFotterBinding>inflateInternal(inflater, R.layout.item_integral_fotter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralFotterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralFotterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the footer detached.
    return ViewDataBinding.<ItemIntegralFotterBinding>inflateInternal(inflater, R.layout.item_integral_fotter, null, false, component);
  }

  public static ItemIntegralFotterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralFotterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, so the view must come from
    // item_integral_fotter.
    return (ItemIntegralFotterBinding)bind(component, view, R.layout.item_integral_fotter);
  }
}
