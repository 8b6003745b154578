/*
 * Gives typed access to the single TextView, tvTitle, in the item_purchase_country layout. Callers
 * go through the static inflate and bind methods. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the forms that take one, which call
 * ViewDataBinding with this layout's id. The concrete subclass passes the found TextView to the
 * protected constructor.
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

public abstract class ItemPurchaseCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle is final and set only here, so the subclass must pass the TextView from
   * item_purchase_country.
   */
  protected ItemPurchaseCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPurchaseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the parent and attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_purchase_country, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPurchaseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_purchase_country, adding it to root only when attachToRoot is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<ItemPurchaseCountryBinding>inflateInternal(inflater, R.layout.item_purchase_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_purchase_country, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPurchaseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root, which the caller must add to a
    // container before it is shown.
    return ViewDataBinding.<ItemPurchaseCountryBinding>inflateInternal(inflater, R.layout.item_purchase_country, null, false, component);
  }

  public static ItemPurchaseCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPurchaseCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_purchase_country. The general binding returned by
    // the library call is cast back to this class.
    return (ItemPurchaseCountryBinding)bind(component, view, R.layout.item_purchase_country);
  }
}
