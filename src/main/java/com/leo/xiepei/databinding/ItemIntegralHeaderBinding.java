/*
 * Exposes the tvTitle and tvUserJf text views of the item_integral_header layout as two final
 * fields set by a subclass through the protected constructor. Static factories create the binding
 * by inflating the layout or by attaching to an existing view, and each short overload forwards
 * with the library's default component.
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

public abstract class ItemIntegralHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserJf;

  protected ItemIntegralHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvUserJf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvUserJf = tvUserJf;
  }

  @NonNull
  public static ItemIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root; false lets root only supply layout parameters.
    return ViewDataBinding.<ItemIntegralHeaderBinding>inflateInternal(inflater, R.layout.item_integral_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the header is inflated detached.
    return ViewDataBinding.<ItemIntegralHeaderBinding>inflateInternal(inflater, R.layout.item_integral_header, null, false, component);
  }

  public static ItemIntegralHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_integral_header, whose layout id picks the
    // binding class.
    return (ItemIntegralHeaderBinding)bind(component, view, R.layout.item_integral_header);
  }
}
