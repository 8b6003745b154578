/*
 * Binds the item_purchase_car_type layout to five typed final fields: an ImageView, a LinearLayout
 * and three TextViews. The static inflate and bind methods create instances. Those without a
 * component pass DataBindingUtil.getDefaultComponent() to the variants that take one, which call
 * ViewDataBinding with the layout id. The concrete subclass then locates the five views and hands
 * them to the protected constructor, where the fields are set.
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

public abstract class ItemPurchaseCarTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments are matched by position, so the three TextViews must arrive as tvName, tvTitle and
   * tvType in that order. A swap would still compile but mislabel the fields.
   */
  protected ItemPurchaseCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout llType, TextView tvName, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llType = llType;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemPurchaseCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_purchase_car_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPurchaseCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_purchase_car_type under root, attaching it only if asked, and returns the
    // binding typed as this class.
    return ViewDataBinding.<ItemPurchaseCarTypeBinding>inflateInternal(inflater, R.layout.item_purchase_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_purchase_car_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPurchaseCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root and
    // its layout parameters are not taken from a parent at inflation.
    return ViewDataBinding.<ItemPurchaseCarTypeBinding>inflateInternal(inflater, R.layout.item_purchase_car_type, null, false, component);
  }

  public static ItemPurchaseCarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPurchaseCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_purchase_car_type. The cast narrows the general binding the
    // library returns.
    return (ItemPurchaseCarTypeBinding)bind(component, view, R.layout.item_purchase_car_type);
  }
}
