/*
 * Holds typed references to the views with ids in the activity_order_detail layout and offers
 * static factories that inflate that layout or wrap an existing tree. It exposes fewer views than
 * ActivityOrderBjDetailBinding, with no checkboxes, no goods list and no totals or commit views.
 * The factories route through ViewDataBinding, which creates the subclass, and the subclass passes
 * the located views to the protected constructor, which keeps them in final fields for callers to
 * use directly.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;

/**
 * Abstract with a protected constructor; the factories return the subclass that locates the views.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final CardView cvPics;

  @NonNull
  public final CardView cvVoices;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llCaigou;

  @NonNull
  public final LinearLayout llCaigouCompany;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvText;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final TextView tvBaojia;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvOrderCaigouCompany;

  @NonNull
  public final TextView tvOrderCarInfo;

  @NonNull
  public final TextView tvOrderCompany;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Arguments arrive in field declaration order. Many are TextViews, so swapping two still
   * compiles and silently puts the wrong view in a field.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, CardView cvContent, CardView cvPics, CardView cvVoices,
      FrameLayout flInfo, ImageView ivCopy, ImageView ivShow, LinearLayout llCaigou,
      LinearLayout llCaigouCompany, LinearLayout llInfo, RecyclerView rvPic, RecyclerView rvText,
      RecyclerView rvVoice, TextView tvBaojia, TextView tvKefu, TextView tvOrderCaigouCompany,
      TextView tvOrderCarInfo, TextView tvOrderCompany, TextView tvOrderInfo,
      TextView tvOrderNumber, TextView tvOrderTime, TextView tvStatus) {
    // Java requires this to run before any field is assigned; it stores the component, the root
    // and the number of watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cvContent = cvContent;
    this.cvPics = cvPics;
    this.cvVoices = cvVoices;
    this.flInfo = flInfo;
    this.ivCopy = ivCopy;
    this.ivShow = ivShow;
    this.llCaigou = llCaigou;
    this.llCaigouCompany = llCaigouCompany;
    this.llInfo = llInfo;
    this.rvPic = rvPic;
    this.rvText = rvText;
    this.rvVoice = rvVoice;
    this.tvBaojia = tvBaojia;
    this.tvKefu = tvKefu;
    this.tvOrderCaigouCompany = tvOrderCaigouCompany;
    this.tvOrderCarInfo = tvOrderCarInfo;
    this.tvOrderCompany = tvOrderCompany;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvStatus = tvStatus;
  }

  /**
   * The usual LayoutInflater rule applies: with attachToRoot false, the parent only provides
   * layout params.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; the type argument only fixes the return type.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the inflated tree is not attached to any parent.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_order_detail tree, because the views are found by
   * that layout's ids.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the general binding type that
    // bind returns.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
