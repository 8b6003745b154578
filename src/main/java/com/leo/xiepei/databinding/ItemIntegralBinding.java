/*
 * Exposes the seven views of the item_integral card: a cover image, the card itself and five text
 * views. A subclass hands the views in through the protected constructor. The inflate and bind
 * factories route through their component-taking overloads, which pass the item_integral layout id
 * to the superclass helpers.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

public abstract class ItemIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvLaveNum;

  @NonNull
  public final TextView tvNoGoods;

  @NonNull
  public final TextView tvTitle;

  protected ItemIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, CardView root, TextView tvChangeNum, TextView tvJf, TextView tvLaveNum,
      TextView tvNoGoods, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    // The CardView parameter shares the field's name, so this.root is needed to store it; it is a
    // different value from the _root view passed to the superclass.
    this.root = root;
    this.tvChangeNum = tvChangeNum;
    this.tvJf = tvJf;
    this.tvLaveNum = tvLaveNum;
    this.tvNoGoods = tvNoGoods;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralBinding>inflateInternal(inflater, R.layout.item_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the card is inflated detached and without a parent's layout parameters.
    return ViewDataBinding.<ItemIntegralBinding>inflateInternal(inflater, R.layout.item_integral, null, false, component);
  }

  public static ItemIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_integral.
    return (ItemIntegralBinding)bind(component, view, R.layout.item_integral);
  }
}
