/*
 * Holds eight views of the item_home_job layout: a FlowLayout, two ImageViews, four UILYTextViews
 * and one TextView. The protected constructor stores them as final fields. Static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal with R.layout.item_home_job,
 * optionally under a parent. The bind overloads wrap a view inflated from that layout. Any
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its sibling.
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
import com.ly.widget.UILYTextView;
import com.ly.widget.flowlayout.FlowLayout;

public abstract class ItemHomeJobBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final UILYTextView tvCompany;

  @NonNull
  public final UILYTextView tvMoney;

  @NonNull
  public final UILYTextView tvPosition;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UILYTextView tvTitle;

  /**
   * Parameters are in the alphabetical order of the field names. Four of them are UILYTextViews,
   * so a concrete subclass that mixes up tvCompany, tvMoney, tvPosition or tvTitle still compiles
   * but fills the wrong fields.
   */
  protected ItemHomeJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flow, ImageView ivAvatar, ImageView ivDetail, UILYTextView tvCompany,
      UILYTextView tvMoney, UILYTextView tvPosition, TextView tvTime, UILYTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.ivAvatar = ivAvatar;
    this.ivDetail = ivDetail;
    this.tvCompany = tvCompany;
    this.tvMoney = tvMoney;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can inflate without passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root immediately; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemHomeJobBinding>inflateInternal(inflater, R.layout.item_home_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // parameters.
    return ViewDataBinding.<ItemHomeJobBinding>inflateInternal(inflater, R.layout.item_home_job, null, false, component);
  }

  public static ItemHomeJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id R.layout.item_home_job selects the binding that is built, and the cast assumes
    // view came from that layout.
    return (ItemHomeJobBinding)bind(component, view, R.layout.item_home_job);
  }
}
