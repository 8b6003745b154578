/*
 * Holds seventeen views of R.layout.fragment_user as final fields, all set once by the
 * constructor: the app bar, a cover image, eight LinearLayout rows, six text views and one plain
 * View. Callers get an instance by inflating the layout or by binding a view already inflated from
 * it. The overloads without a component read DataBindingUtil's default component and forward to
 * deprecated overloads that pass the layout id to the base class.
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

/**
 * Binding for R.layout.fragment_user, the "mine" tab.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPrivicy;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llTic;

  @NonNull
  public final LinearLayout llTs;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewDividerTj;

  /**
   * Parameters come in alphabetical field order, and a subclass supplies each view from its own
   * slot. _localFieldCount is how many observable objects the base tracks.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar,
      ImageView ivCover,
      LinearLayout llHelp,
      LinearLayout llPhone,
      LinearLayout llPrivicy,
      LinearLayout llPwd,
      LinearLayout llTic,
      LinearLayout llTs,
      LinearLayout llUserInfo,
      LinearLayout llVersion,
      TextView tvLogout,
      TextView tvName,
      TextView tvPhone,
      TextView tvPhone1,
      TextView tvPwd,
      TextView tvVersion,
      View viewDividerTj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivCover = ivCover;
    this.llHelp = llHelp;
    this.llPhone = llPhone;
    this.llPrivicy = llPrivicy;
    this.llPwd = llPwd;
    this.llTic = llTic;
    this.llTs = llTs;
    this.llUserInfo = llUserInfo;
    this.llVersion = llVersion;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhone1 = tvPhone1;
    this.tvPwd = tvPwd;
    this.tvVersion = tvVersion;
    this.viewDividerTj = viewDividerTj;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null parent with attachToRoot false, so the caller must add the returned root.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.fragment_user.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_user.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
