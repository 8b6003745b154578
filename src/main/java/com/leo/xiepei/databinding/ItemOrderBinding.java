/*
 * Wraps the item_order layout so callers reach its twelve views as typed final fields instead of
 * looking each one up by id. Callers get an instance only through the static inflate and bind
 * methods. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the form that takes one. That form asks ViewDataBinding to inflate or bind
 * item_order and returns the concrete subclass. The subclass finds every view and passes it to the
 * protected constructor, the only place the fields are set.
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

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llCaigou;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The concrete subclass calls this with views it has already found in the inflated tree. Each
   * argument must be the view of the matching type from item_order, because the fields are final
   * and cannot be corrected later.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy, ImageView ivCover, LinearLayout llCaigou, LinearLayout llRoot,
      TextView tvCarInfo, TextView tvCompany, TextView tvInfo, TextView tvLeft,
      TextView tvOrderNumber, TextView tvRight, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivCover = ivCover;
    this.llCaigou = llCaigou;
    this.llRoot = llRoot;
    this.tvCarInfo = tvCarInfo;
    this.tvCompany = tvCompany;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from whatever DataBindingUtil holds as its default, so every binding
    // made through this overload shares it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_order into root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is detached and no parent
    // layout parameters are applied when it is inflated.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general binding type, hence the cast. The view must be the root
    // of an item_order layout.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
