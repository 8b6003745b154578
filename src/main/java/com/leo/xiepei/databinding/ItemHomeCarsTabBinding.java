/*
 * Exposes three views of the item_home_cars_tab layout (an ImageView, a LinearLayout and a
 * TextView) as final fields set by the protected constructor. Static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal with R.layout.item_home_cars_tab. The bind
 * overloads attach a binding to a view inflated from it earlier. Versions without a component
 * argument delegate with DataBindingUtil.getDefaultComponent().
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

public abstract class ItemHomeCarsTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the alphabetical field order iv, llRoot, tvTitle; the subclass must cast and
   * pass its views in that order.
   */
  protected ItemHomeCarsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout llRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeCarsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ItemHomeCarsTabBinding>inflateInternal(inflater, R.layout.item_home_cars_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCarsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters until it is
    // attached.
    return ViewDataBinding.<ItemHomeCarsTabBinding>inflateInternal(inflater, R.layout.item_home_cars_tab, null, false, component);
  }

  public static ItemHomeCarsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCarsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_home_cars_tab, the layout id passed to the base
    // bind.
    return (ItemHomeCarsTabBinding)bind(component, view, R.layout.item_home_cars_tab);
  }
}
