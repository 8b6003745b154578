/*
 * Typed view binding for activity_edit_address, holding an app bar, an etAddress1 TextView, three
 * UIEditText inputs, an ImageView and a commit TextView, each as a final, non-null field. The
 * static inflate overloads load R.layout.activity_edit_address through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. A
 * generated subclass resolves the views and passes them to the constructor. The deprecated
 * overloads take an explicit component; the others use DataBindingUtil's default one.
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
import com.ly.widget.CommonAppbar;
import com.ly.widget.UIEditText;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  /**
   * Typed as a plain TextView, unlike the UIEditText fields next to it.
   */
  @NonNull
  public final TextView etAddress1;

  @NonNull
  public final UIEditText etAddress2;

  @NonNull
  public final UIEditText etName;

  @NonNull
  public final UIEditText etPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCommit;

  /**
   * Views arrive in declaration order and are stored once; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, TextView etAddress1, UIEditText etAddress2, UIEditText etName,
      UIEditText etPhone, ImageView ivCheck, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivCheck = ivCheck;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  public static ActivityEditAddressBinding bind(@NonNull View view) {
    // The view must come from activity_edit_address.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
