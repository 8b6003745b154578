/*
 * Holds typed references to the views of the item_quoted_good layout and offers static factories
 * that produce an instance either by inflating that layout or by wrapping a view already inflated
 * from it. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads hand R.layout.item_quoted_good to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ItemQuotedGoodBindingImpl finds the
 * views and passes them through the protected constructor, so every field is final and fixed for
 * the binding's lifetime.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.UITextView;

public abstract class ItemQuotedGoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView ivNumAdd;

  @NonNull
  public final ImageView ivNumLess;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final UITextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final EditText tvPrice;

  /**
   * Only stores the views it is given. Most parameters share the type TextView, so a caller that
   * passes them in the wrong order still compiles but wires the wrong view to each field.
   */
  protected ItemQuotedGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, ImageView ivNumAdd, ImageView ivNumLess, LinearLayout llContent,
      TextView tvAmount, TextView tvBrand, TextView tvCarType, UITextView tvDelete, TextView tvName,
      TextView tvNumber, EditText tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.ivNumAdd = ivNumAdd;
    this.ivNumLess = ivNumLess;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvBrand = tvBrand;
    this.tvCarType = tvCarType;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemQuotedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuotedGoodBinding>inflateInternal(inflater, R.layout.item_quoted_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuotedGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no layout parameters from a parent
    // and is left detached.
    return ViewDataBinding.<ItemQuotedGoodBinding>inflateInternal(inflater, R.layout.item_quoted_good, null, false, component);
  }

  public static ItemQuotedGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotedGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_quoted_good layout.
    return (ItemQuotedGoodBinding)bind(component, view, R.layout.item_quoted_good);
  }
}
