/*
 * Gives typed access to the views of the activity_quoted layout through 37 public final
 * references, each assigned once in the protected constructor. The references cover check boxes,
 * card containers, linear layouts, four lists, an editable field and many text views. Callers
 * obtain an instance through the static inflate overloads, which call the library's
 * inflateInternal, or through bind on an inflated view. In both cases a concrete subclass supplies
 * the views. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one.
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

public abstract class ActivityQuotedBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  /**
   * cbCacsh, cbDaishou, cbGuazhang and cbShui are all AppCompatCheckBox references. The field is
   * final, but the checked state lives in each view and can change.
   */
  @NonNull
  public final AppCompatCheckBox cbCacsh;

  @NonNull
  public final AppCompatCheckBox cbDaishou;

  @NonNull
  public final AppCompatCheckBox cbGuazhang;

  @NonNull
  public final AppCompatCheckBox cbShui;

  /**
   * cvContent, cvPics and cvVoices share the CardView type, so the constructor cannot tell them
   * apart by type.
   */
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
  public final LinearLayout llAdd;

  /**
   * llAdd and llAdd1 are separate LinearLayout references; the trailing digit does not make one an
   * alias of the other.
   */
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

  /**
   * rv is one of four RecyclerView fields, with rvPic, rvText and rvVoice. Each one shows nothing
   * until it has its own layout manager and adapter.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvText;

  @NonNull
  public final RecyclerView rvVoice;

  /**
   * Declared as UIEditText rather than TextView, despite the tv prefix.
   */
  @NonNull
  public final UIEditText tvBeizhu;

  /**
   * tvCommit through tvWuliu are fifteen plain TextView fields, the longest run of one type in the
   * constructor.
   */
  @NonNull
  public final TextView tvCommit;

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

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTypeNum;

  @NonNull
  public final TextView tvWuliu;

  /**
   * Parameters follow the field names in alphabetical order. Many neighbours share a type, for
   * example the fifteen TextView arguments from tvCommit to tvWuliu, so a swapped pair still
   * compiles and silently puts text into the wrong view.
   */
  protected ActivityQuotedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, AppCompatCheckBox cbCacsh, AppCompatCheckBox cbDaishou,
      AppCompatCheckBox cbGuazhang, AppCompatCheckBox cbShui, CardView cvContent, CardView cvPics,
      CardView cvVoices, FrameLayout flInfo, ImageView ivCopy, ImageView ivShow, LinearLayout llAdd,
      LinearLayout llAdd1, LinearLayout llCaigou, LinearLayout llCaigouCompany,
      LinearLayout llGoods, LinearLayout llInfo, RecyclerView rv, RecyclerView rvPic,
      RecyclerView rvText, RecyclerView rvVoice, UIEditText tvBeizhu, TextView tvCommit,
      TextView tvName, TextView tvNum, TextView tvOrderCaigouCompany, TextView tvOrderCarInfo,
      TextView tvOrderCompany, TextView tvOrderInfo, TextView tvOrderNumber, TextView tvOrderTime,
      TextView tvPhone, TextView tvStatus, TextView tvTotalAmount, TextView tvTotalMoney,
      TextView tvTypeNum, TextView tvWuliu) {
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
    this.llAdd = llAdd;
    this.llAdd1 = llAdd1;
    this.llCaigou = llCaigou;
    this.llCaigouCompany = llCaigouCompany;
    this.llGoods = llGoods;
    this.llInfo = llInfo;
    this.rv = rv;
    this.rvPic = rvPic;
    this.rvText = rvText;
    this.rvVoice = rvVoice;
    this.tvBeizhu = tvBeizhu;
    this.tvCommit = tvCommit;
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
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTypeNum = tvTypeNum;
    this.tvWuliu = tvWuliu;
  }

  @NonNull
  public static ActivityQuotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; otherwise a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.activity_quoted and returns the binding created for it, typed
    // here as this class.
    return ViewDataBinding.<ActivityQuotedBinding>inflateInternal(inflater, R.layout.activity_quoted, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityQuotedBinding>inflateInternal(inflater, R.layout.activity_quoted, null, false, component);
  }

  public static ActivityQuotedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotedBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base ViewDataBinding type for this layout id, so the result is cast
    // to this class.
    return (ActivityQuotedBinding)bind(component, view, R.layout.activity_quoted);
  }
}
