/*
 * Holds typed references to the views with ids in the activity_order_bj_detail layout and offers
 * static factories that either inflate that layout or wrap a tree that is already inflated. Each
 * inflate or bind call goes through ViewDataBinding, which builds the concrete subclass, and that
 * subclass passes the located views to the protected constructor, which stores them in final
 * fields. Callers then work with the views directly through these fields, because the class
 * declares no data variables. The overloads without a component argument supply DataBindingUtil's
 * default component.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;
import com.ly.widget.UIEditText;

/**
 * Abstract with a protected constructor, so instances come from the static factories, which return
 * a subclass instance; this type fixes which views are exposed and as which widget classes.
 */
public abstract class ActivityOrderBjDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final AppCompatCheckBox cbCacsh;

  @NonNull
  public final AppCompatCheckBox cbDaishou;

  @NonNull
  public final AppCompatCheckBox cbGuazhang;

  @NonNull
  public final AppCompatCheckBox cbShui;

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
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAdd1;

  @NonNull
  public final LinearLayout llCaigou;

  @NonNull
  public final LinearLayout llCaigouCompany;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvText;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final TextView tvBaojia;

  /**
   * Unlike the other tv-prefixed fields, this one is declared as UIEditText, so code reading it
   * must use that type rather than TextView.
   */
  @NonNull
  public final UIEditText tvBeizhu;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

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
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  /**
   * A different view from tvStatus: the subclass fills it from the tv_status_1 id, not tv_status.
   */
  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTypeNum;

  @NonNull
  public final TextView tvWuliu;

  /**
   * The view arguments follow the field declaration order. Several share a type, so a subclass
   * that swaps two of them still compiles but puts views in the wrong fields. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected ActivityOrderBjDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, AppCompatCheckBox cbCacsh, AppCompatCheckBox cbDaishou,
      AppCompatCheckBox cbGuazhang, AppCompatCheckBox cbShui, CardView cvContent, CardView cvPics,
      CardView cvVoices, FrameLayout flInfo, ImageView ivCopy, ImageView ivShow,
      LinearLayout llAction, LinearLayout llAdd, LinearLayout llAdd1, LinearLayout llCaigou,
      LinearLayout llCaigouCompany, LinearLayout llGoods, LinearLayout llInfo,
      LinearLayout llOrderInfo, RecyclerView rv, RecyclerView rvPic, RecyclerView rvText,
      RecyclerView rvVoice, TextView tvBaojia, UIEditText tvBeizhu, TextView tvCommit,
      TextView tvKefu, TextView tvName, TextView tvNum, TextView tvOrderCaigouCompany,
      TextView tvOrderCarInfo, TextView tvOrderCompany, TextView tvOrderInfo,
      TextView tvOrderNumber, TextView tvOrderTime, TextView tvPhone, TextView tvStatus,
      TextView tvStatus1, TextView tvTotalAmount, TextView tvTotalMoney, TextView tvTypeNum,
      TextView tvWuliu) {
    // Must come first, since Java requires the superclass constructor to run before any field is
    // assigned; it records the component, the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cbCacsh = cbCacsh;
    this.cbDaishou = cbDaishou;
    this.cbGuazhang = cbGuazhang;
    this.cbShui = cbShui;
    this.cvContent = cvContent;
    this.cvPics = cvPics;
    this.cvVoices = cvVoices;
    this.flInfo = flInfo;
    this.ivCopy = ivCopy;
    this.ivShow = ivShow;
    this.llAction = llAction;
    this.llAdd = llAdd;
    this.llAdd1 = llAdd1;
    this.llCaigou = llCaigou;
    this.llCaigouCompany = llCaigouCompany;
    this.llGoods = llGoods;
    this.llInfo = llInfo;
    this.llOrderInfo = llOrderInfo;
    this.rv = rv;
    this.rvPic = rvPic;
    this.rvText = rvText;
    this.rvVoice = rvVoice;
    this.tvBaojia = tvBaojia;
    this.tvBeizhu = tvBeizhu;
    this.tvCommit = tvCommit;
    this.tvKefu = tvKefu;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderCaigouCompany = tvOrderCaigouCompany;
    this.tvOrderCarInfo = tvOrderCarInfo;
    this.tvOrderCompany = tvOrderCompany;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTypeNum = tvTypeNum;
    this.tvWuliu = tvWuliu;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, following the usual
   * LayoutInflater rule; with true, the new tree is added to the parent.
   */
  @NonNull
  public static ActivityOrderBjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result in one step; the explicit type
    // argument only fixes the return type.
    return ViewDataBinding.<ActivityOrderBjDetailBinding>inflateInternal(inflater, R.layout.activity_order_bj_detail, root, attachToRoot, component);
  }

  /**
   * For a tree with no parent yet, such as an activity content view; it passes null and false so
   * the tree is attached nowhere.
   */
  @NonNull
  public static ActivityOrderBjDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBjDetailBinding>inflateInternal(inflater, R.layout.activity_order_bj_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_order_bj_detail tree, because the views are found by
   * that layout's ids.
   */
  public static ActivityOrderBjDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBjDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the general binding type; the
    // layout id decides which binding class is built.
    return (ActivityOrderBjDetailBinding)bind(component, view, R.layout.activity_order_bj_detail);
  }
}
