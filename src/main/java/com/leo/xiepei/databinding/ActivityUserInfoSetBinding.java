/*
 * Holds final references to ten views of R.layout.activity_user_info_set, namely an app bar, three
 * EditText fields, an ImageView and five TextView fields, and offers static factories that inflate
 * the layout or attach to a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which gives
 * the layout id to ViewDataBinding. A concrete subclass resolves the views and hands them, in
 * parameter order, to the protected constructor.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;

/**
 * Binding for R.layout.activity_user_info_set, the profile form; etCity is a picker, not an input.
 */
public abstract class ActivityUserInfoSetBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final EditText etAddress;

  /**
   * Typed as TextView, so EditText-only methods such as getText returning Editable are not
   * available on it.
   */
  @NonNull
  public final TextView etCity;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etName;

  /**
   * The only field named with an id prefix; it is an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView idAvatar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvJuese;

  @NonNull
  public final TextView tvLogout;

  /**
   * Ten views, each assigned once to a final field; the subclass must supply them in exactly this
   * parameter order because several share the type TextView and a swap would not fail any cast.
   */
  protected ActivityUserInfoSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar,
      EditText etAddress,
      TextView etCity,
      EditText etCompany,
      EditText etName,
      ImageView idAvatar,
      TextView tvAction,
      TextView tvAvatar,
      TextView tvJuese,
      TextView tvLogout) {
    // The superclass keeps the root and the number of observed fields before any field here is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etCompany = etCompany;
    this.etName = etName;
    this.idAvatar = idAvatar;
    this.tvAction = tvAction;
    this.tvAvatar = tvAvatar;
    this.tvJuese = tvJuese;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivityUserInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoSetBinding>inflateInternal(inflater, R.layout.activity_user_info_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<ActivityUserInfoSetBinding>inflateInternal(inflater, R.layout.activity_user_info_set, null, false, component);
  }

  public static ActivityUserInfoSetBinding bind(@NonNull View view) {
    // Expects a view from this layout; another layout fails the cast in the overload it calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_user_info_set.
    return (ActivityUserInfoSetBinding)bind(component, view, R.layout.activity_user_info_set);
  }
}
