/*
 * Gives typed access to the fragment_erc layout, whose only exposed view is the root held by the
 * base. Callers get an instance by inflating the layout or by binding an existing view. The
 * component-free overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

/**
 * Binding for R.layout.fragment_erc, which exposes no views with ids.
 */
public abstract class FragmentErcBinding extends ViewDataBinding {
  /**
   * No view parameters: the subclass passes only the component, root and local field count.
   */
  protected FragmentErcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentErcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentErcBinding>inflateInternal(inflater, R.layout.fragment_erc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentErcBinding>inflateInternal(inflater, R.layout.fragment_erc, null, false, component);
  }

  public static FragmentErcBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.fragment_erc.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_erc.
    return (FragmentErcBinding)bind(component, view, R.layout.fragment_erc);
  }
}
