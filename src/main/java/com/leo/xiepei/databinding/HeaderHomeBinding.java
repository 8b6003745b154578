/*
 * Exposes final references to twelve views of the header_home layout: two FrameLayouts, two
 * ImageViews, an IndicatorView, a LinearLayout, a ScrollViewPager, three TextViews, an ADTextView
 * and a RollingView. The protected constructor only stores them, and a concrete subclass finds the
 * views and calls it. Static inflate overloads build the views from R.layout.header_home through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already came from that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.leo.xiepei.widgt.IndicatorView;
import com.leo.xiepei.widgt.ScrollViewPager;
import com.ly.widget.ADTextView;
import com.ly.widget.RollingView;

public abstract class HeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCommandLeft;

  @NonNull
  public final FrameLayout flCommandRight;

  @NonNull
  public final ImageView ivCommandLeft;

  @NonNull
  public final ImageView ivCommandRight;

  @NonNull
  public final IndicatorView ivHomeHeadIndBan;

  @NonNull
  public final LinearLayout llCarTypes;

  @NonNull
  public final ScrollViewPager svpHomeBanner;

  @NonNull
  public final TextView tvCarTypeMore;

  @NonNull
  public final TextView tvCommandLeft;

  @NonNull
  public final TextView tvCommandRight;

  @NonNull
  public final ADTextView tvNotice;

  @NonNull
  public final RollingView tvNoticeRoll;

  /**
   * Parameters are in the alphabetical order of the field names, and the subclass must pass its
   * cast views in that order. Swapping two views of the same type still compiles but wires the
   * wrong field.
   */
  protected HeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCommandLeft, FrameLayout flCommandRight, ImageView ivCommandLeft,
      ImageView ivCommandRight, IndicatorView ivHomeHeadIndBan, LinearLayout llCarTypes,
      ScrollViewPager svpHomeBanner, TextView tvCarTypeMore, TextView tvCommandLeft,
      TextView tvCommandRight, ADTextView tvNotice, RollingView tvNoticeRoll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCommandLeft = flCommandLeft;
    this.flCommandRight = flCommandRight;
    this.ivCommandLeft = ivCommandLeft;
    this.ivCommandRight = ivCommandRight;
    this.ivHomeHeadIndBan = ivHomeHeadIndBan;
    this.llCarTypes = llCarTypes;
    this.svpHomeBanner = svpHomeBanner;
    this.tvCarTypeMore = tvCarTypeMore;
    this.tvCommandLeft = tvCommandLeft;
    this.tvCommandRight = tvCommandRight;
    this.tvNotice = tvNotice;
    this.tvNoticeRoll = tvNoticeRoll;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root immediately; false uses root only to compute
    // layout parameters.
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, R.layout.header_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the header root carries no container layout parameters until it
    // is added.
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, R.layout.header_home, null, false, component);
  }

  public static HeaderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from header_home, whose layout id selects the binding
    // that is built.
    return (HeaderHomeBinding)bind(component, view, R.layout.header_home);
  }
}
