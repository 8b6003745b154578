/*
 * Declares the view handles for the integral detail layout and the static inflate and bind entry
 * points tied to R.layout.activity_integral_detail. The handles are an app bar, a
 * SmartRefreshLayout, a cover image, two LinearLayout groups, a LollipopWebView and seven
 * TextViews. The protected constructor only stores what it is given, so a subclass must pass the
 * views in the parameter order shown. Entry points without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind.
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
import com.ly.widget.CommonAppbar;
import com.ly.widget.LollipopWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityIntegralDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAction;

  /**
   * Despite the tv prefix, this handle is a LollipopWebView.
   */
  @NonNull
  public final LollipopWebView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvKd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each handle is final and is set once here. The base class receives only the component, the
   * root and the tracked-field count.
   */
  protected ActivityIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, ImageView ivCover, LinearLayout llInfo, LinearLayout llName,
      SmartRefreshLayout srl, TextView tvAction, LollipopWebView tvContent, TextView tvDes,
      TextView tvJf, TextView tvKd, TextView tvName, TextView tvSy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivCover = ivCover;
    this.llInfo = llInfo;
    this.llName = llName;
    this.srl = srl;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvJf = tvJf;
    this.tvKd = tvKd;
    this.tvName = tvName;
    this.tvSy = tvSy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityIntegralDetailBinding>inflateInternal(inflater, R.layout.activity_integral_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityIntegralDetailBinding>inflateInternal(inflater, R.layout.activity_integral_detail, null, false, component);
  }

  public static ActivityIntegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_integral_detail. The base bind's
    // result is cast to this type.
    return (ActivityIntegralDetailBinding)bind(component, view, R.layout.activity_integral_detail);
  }
}
