/*
 * Wraps the item_order_img layout and exposes its single ImageView as the final field iv.
 * Instances come from the static inflate and bind methods. Each overload without a component
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the form that takes one. That
 * form has ViewDataBinding inflate or bind item_order_img and return the concrete subclass, whose
 * constructor hands in the view it found.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

public abstract class ItemOrderImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * The subclass passes the ImageView it found in the inflated tree. iv is set here and nowhere
   * else.
   */
  protected ItemOrderImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemOrderImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_img, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ItemOrderImgBinding>inflateInternal(inflater, R.layout.item_order_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_img, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach yields a detached view whose size settings from a parent are
    // not applied at inflation.
    return ViewDataBinding.<ItemOrderImgBinding>inflateInternal(inflater, R.layout.item_order_img, null, false, component);
  }

  public static ItemOrderImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOrderImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding the library returns. The view passed in must come from
    // item_order_img.
    return (ItemOrderImgBinding)bind(component, view, R.layout.item_order_img);
  }
}
