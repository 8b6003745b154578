/*
 * Holds a plain View named divider and a TextView named tvTitle from the item_dialog_select_coin
 * layout. The protected constructor stores them as final fields. Static inflate overloads build
 * the layout through ViewDataBinding.inflateInternal with R.layout.item_dialog_select_coin. The
 * bind overloads wrap a view inflated from that layout earlier. Overloads lacking a component
 * supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDialogSelectCoinBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass divider before tvTitle. Since divider is typed only as View, any view
   * would fit that parameter, so the order matters.
   */
  protected ItemDialogSelectCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDialogSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false leaves attachment to the caller while
    // root still sets layout parameters.
    return ViewDataBinding.<ItemDialogSelectCoinBinding>inflateInternal(inflater, R.layout.item_dialog_select_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the row root has no container layout parameters yet.
    return ViewDataBinding.<ItemDialogSelectCoinBinding>inflateInternal(inflater, R.layout.item_dialog_select_coin, null, false, component);
  }

  public static ItemDialogSelectCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelectCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that is built, and the cast assumes view matches
    // item_dialog_select_coin.
    return (ItemDialogSelectCoinBinding)bind(component, view, R.layout.item_dialog_select_coin);
  }
}
