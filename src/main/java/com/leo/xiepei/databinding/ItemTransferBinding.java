/*
 * Holds typed references to the views of the item_transfer layout and offers static factories that
 * create an instance by inflating that layout or by wrapping a view already inflated from it. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads use R.layout.item_transfer with
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are set once through the
 * protected constructor and are final.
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
import com.ly.widget.NinePictureView;

public abstract class ItemTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final NinePictureView ninePic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvViews;

  /**
   * Only assigns the views. Six parameters are TextView, so an argument swap compiles but binds a
   * field to the wrong view.
   */
  protected ItemTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMark, NinePictureView ninePic, TextView tvContent, TextView tvContract,
      TextView tvPhone, TextView tvTime, TextView tvType, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMark = ivMark;
    this.ninePic = ninePic;
    this.tvContent = tvContent;
    this.tvContract = tvContract;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvViews = tvViews;
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferBinding>inflateInternal(inflater, R.layout.item_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemTransferBinding>inflateInternal(inflater, R.layout.item_transfer, null, false, component);
  }

  public static ItemTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_transfer layout.
    return (ItemTransferBinding)bind(component, view, R.layout.item_transfer);
  }
}
