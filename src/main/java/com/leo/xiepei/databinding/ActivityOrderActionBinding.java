/*
 * Base binding for the order-action layout, keeping sixteen views, from the app bar to the commit
 * text, as public final fields. The subclass resolves the views and passes them to the
 * constructor, which only stores them. The static inflate and bind methods resolve
 * R.layout.activity_order_action. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;

/**
 * Binding for R.layout.activity_order_action, the points redemption screen.
 */
public abstract class ActivityOrderActionBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNumAdd;

  @NonNull
  public final ImageView ivNumLess;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters are ordered by field name, not by position in the layout; the subclass must pass
   * each view in this order.
   */
  protected ActivityOrderActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar,
      CardView cvAddress,
      ImageView ivCover,
      ImageView ivNumAdd,
      ImageView ivNumLess,
      LinearLayout llInfo,
      TextView tvAddress1,
      TextView tvAddress2,
      TextView tvCommit,
      TextView tvInfo,
      TextView tvJf,
      TextView tvName,
      TextView tvNum,
      TextView tvPhone,
      TextView tvTitle,
      TextView tvTotal) {
    // The superclass receives only the component, root and local field count; the view fields are
    // set after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cvAddress = cvAddress;
    this.ivCover = ivCover;
    this.ivNumAdd = ivNumAdd;
    this.ivNumLess = ivNumLess;
    this.llInfo = llInfo;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvCommit = tvCommit;
    this.tvInfo = tvInfo;
    this.tvJf = tvJf;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityOrderActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters but does not
    // receive the view.
    return ViewDataBinding.<ActivityOrderActionBinding>inflateInternal(inflater, R.layout.activity_order_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityOrderActionBinding>inflateInternal(inflater, R.layout.activity_order_action, null, false, component);
  }

  public static ActivityOrderActionBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; bind does not inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_order_action.
    return (ActivityOrderActionBinding)bind(component, view, R.layout.activity_order_action);
  }
}
