/*
 * Holds the two TextViews of the pop_transfer layout and offers static factories that inflate that
 * layout or wrap a view already inflated from it. The overloads without a component forward
 * DataBindingUtil's default component. The overloads that take one use R.layout.pop_transfer with
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class PopTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSell;

  /**
   * Both parameters are TextView, so swapping them compiles but exchanges tvBuy and tvSell.
   */
  protected PopTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBuy, TextView tvSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
  }

  @NonNull
  public static PopTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false takes only layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTransferBinding>inflateInternal(inflater, R.layout.pop_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static PopTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached view with no parent layout parameters.
    return ViewDataBinding.<PopTransferBinding>inflateInternal(inflater, R.layout.pop_transfer, null, false, component);
  }

  public static PopTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a pop_transfer layout.
    return (PopTransferBinding)bind(component, view, R.layout.pop_transfer);
  }
}
