/*
 * Typed view binding for the acticity_pwd layout, exposing an app bar, two UIEditText inputs and a
 * TextView as final, non-null fields. Instances come from the static inflate or bind factories,
 * which pass R.layout.acticity_pwd to ViewDataBinding. ActicityPwdBindingImpl supplies the
 * resolved views through the constructor. The overloads that take a component are deprecated; the
 * others supply DataBindingUtil's default.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;
import com.ly.widget.UIEditText;

public abstract class ActicityPwdBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final UIEditText erPwd;

  @NonNull
  public final UIEditText erPwdAgain;

  @NonNull
  public final TextView tvLogout;

  /**
   * Only subclasses call this, with the four views already resolved; _localFieldCount is forwarded
   * unchanged, and the Impl passes 0.
   */
  protected ActicityPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, UIEditText erPwd, UIEditText erPwdAgain, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.erPwd = erPwd;
    this.erPwdAgain = erPwdAgain;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActicityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view becomes a child of root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActicityPwdBinding>inflateInternal(inflater, R.layout.acticity_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActicityPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActicityPwdBinding>inflateInternal(inflater, R.layout.acticity_pwd, null, false, component);
  }

  /**
   * The view must come from acticity_pwd.
   */
  public static ActicityPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActicityPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ActicityPwdBinding)bind(component, view, R.layout.acticity_pwd);
  }
}
