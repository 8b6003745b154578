/*
 * Gives typed access to the item_home_list row's image and three text views, filled once by a
 * subclass through the protected constructor. The static factories either inflate the layout or
 * attach to an existing view. Each overload lacking a component passes the library's default one
 * to its deprecated twin, which alone names the layout id.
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

public abstract class ItemHomeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeNum;

  protected ItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvSaleNum, TextView tvTitle, TextView tvTypeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvSaleNum = tvSaleNum;
    this.tvTitle = tvTitle;
    this.tvTypeNum = tvTypeNum;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is inflated without a parent's layout parameters.
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, null, false, component);
  }

  public static ItemHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build, so the view must come from item_home_list
    // for this cast to hold.
    return (ItemHomeListBinding)bind(component, view, R.layout.item_home_list);
  }
}
