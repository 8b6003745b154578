/*
 * Holds typed references to the views of the item_repertory layout and offers static factories
 * that build an instance by inflating that layout or by wrapping a view already inflated from it.
 * The overloads without a component forward DataBindingUtil's default component to the overloads
 * that take one. Those overloads pass R.layout.item_repertory to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. ItemRepertoryBindingImpl supplies the views through the protected
 * constructor. Unlike ItemQuotedGoodBinding, the layout's root is itself exposed, as llRoot.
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

public abstract class ItemRepertoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvGongyingshang;

  @NonNull
  public final TextView tvKucun;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPinpai;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the views in the order given. Seven parameters are TextView, so a swapped argument
   * compiles but points a field at the wrong view.
   */
  protected ItemRepertoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LinearLayout llRoot, TextView tvCarType, TextView tvGongyingshang,
      TextView tvKucun, TextView tvName, TextView tvNumber, TextView tvPinpai, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llRoot = llRoot;
    this.tvCarType = tvCarType;
    this.tvGongyingshang = tvGongyingshang;
    this.tvKucun = tvKucun;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPinpai = tvPinpai;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemRepertoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; with false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepertoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepertoryBinding>inflateInternal(inflater, R.layout.item_repertory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepertoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepertoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemRepertoryBinding>inflateInternal(inflater, R.layout.item_repertory, null, false, component);
  }

  public static ItemRepertoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepertoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_repertory layout.
    return (ItemRepertoryBinding)bind(component, view, R.layout.item_repertory);
  }
}
