/*
 * Wraps the item_job_fuli layout, whose single exposed view is the UILYTextView held in tv. A
 * subclass sets that field through the protected constructor. The static factories build the
 * binding by inflating the layout or by attaching to an existing view, with short overloads adding
 * the library's default component.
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
import com.ly.widget.UILYTextView;

public abstract class ItemJobFuliBinding extends ViewDataBinding {
  @NonNull
  public final UILYTextView tv;

  protected ItemJobFuliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UILYTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemJobFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the item is added to root or root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemJobFuliBinding>inflateInternal(inflater, R.layout.item_job_fuli, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobFuliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent builds the item detached.
    return ViewDataBinding.<ItemJobFuliBinding>inflateInternal(inflater, R.layout.item_job_fuli, null, false, component);
  }

  public static ItemJobFuliBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobFuliBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from item_job_fuli for the
    // cast to hold.
    return (ItemJobFuliBinding)bind(component, view, R.layout.item_job_fuli);
  }
}
