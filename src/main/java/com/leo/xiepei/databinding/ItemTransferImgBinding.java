/*
 * Holds the single ImageView of the item_transfer_img layout. It offers inflate and bind factories
 * that pass DataBindingUtil's default component on to the overloads that take one. Those overloads
 * use R.layout.item_transfer_img with ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class ItemTransferImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Stores the one view reference; the field is final, so it never changes afterward.
   */
  protected ItemTransferImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemTransferImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferImgBinding>inflateInternal(inflater, R.layout.item_transfer_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached.
    return ViewDataBinding.<ItemTransferImgBinding>inflateInternal(inflater, R.layout.item_transfer_img, null, false, component);
  }

  public static ItemTransferImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_transfer_img layout.
    return (ItemTransferImgBinding)bind(component, view, R.layout.item_transfer_img);
  }
}
