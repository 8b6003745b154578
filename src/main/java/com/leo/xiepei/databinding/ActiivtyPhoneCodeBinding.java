/*
 * Typed view binding for actiivty_phone_code, whose final fields hold an app bar, two TextViews
 * and a PhoneCodeSix widget. The static inflate overloads inflate R.layout.actiivty_phone_code
 * through ViewDataBinding, and bind wraps a view that already exists. The forms that take a
 * component are deprecated, and the others supply DataBindingUtil's default component. The
 * generated Impl class fills every field in its constructor.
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
import com.ly.widget.PhoneCodeSix;

public abstract class ActiivtyPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final PhoneCodeSix tvInput;

  @NonNull
  public final TextView tvSend;

  /**
   * Views arrive in the order appbar, tvCode, tvInput, tvSend, which the Impl takes from slots 1
   * to 4.
   */
  protected ActiivtyPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, TextView tvCode, PhoneCodeSix tvInput, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tvCode = tvCode;
    this.tvInput = tvInput;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActiivtyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiivtyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view becomes a child of root.
    return ViewDataBinding.<ActiivtyPhoneCodeBinding>inflateInternal(inflater, R.layout.actiivty_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActiivtyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiivtyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view stays detached and gets no parent layout params.
    return ViewDataBinding.<ActiivtyPhoneCodeBinding>inflateInternal(inflater, R.layout.actiivty_phone_code, null, false, component);
  }

  public static ActiivtyPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiivtyPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from actiivty_phone_code; the result is cast to this
    // binding type.
    return (ActiivtyPhoneCodeBinding)bind(component, view, R.layout.actiivty_phone_code);
  }
}
