/*
 * Base binding for the splash layout, holding the skip button as a final field and the click
 * listener as a bindable property. getClick returns the stored listener, while setClick is left to
 * the subclass. The static inflate and bind methods resolve R.layout.activity_splash, using the
 * default component when none is given.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.WelcomeSkipButton;

/**
 * Base binding for activity_splash. It holds the click variable, which becomes the skip button's
 * click listener.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final WelcomeSkipButton welcomeSkipBtn;

  @Bindable
  protected OnClickListener mClick;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelcomeSkipButton welcomeSkipBtn) {
    // The subclass passes a local field count of 0, since the listener is a plain variable rather
    // than an observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeSkipBtn = welcomeSkipBtn;
  }

  /**
   * The subclass marks the click bit dirty and schedules a rebind, which sets the listener on
   * the skip button.
   */
  public abstract void setClick(@Nullable OnClickListener Click);

  @Nullable
  public OnClickListener getClick() {
    // Returns null until a listener is set.
    return mClick;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
