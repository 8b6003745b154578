/*
 * Holds the home screen's views and the nested header binding as final fields set once by the
 * constructor. It offers the usual inflate and bind entry points for R.layout.fragment_home. Each
 * overload without a component reads DataBindingUtil's default component and forwards to a
 * deprecated overload that passes the layout id to the base class.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.leo.xiepei.R;

/**
 * Binding for R.layout.fragment_home; header is the binding of the included header_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final FrameLayout flHot;

  @NonNull
  public final FrameLayout flNewest;

  /**
   * A binding, not a view: the header's own views are reached through it, and its root sits inside
   * this layout.
   */
  @NonNull
  public final HeaderHomeBinding header;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final ViewPager vp;

  /**
   * Eleven views plus the header binding arrive in alphabetical order of field name, and the
   * subclass maps each from its slot. _localFieldCount counts the observable objects the base
   * tracks; FragmentHomeBindingImpl passes 1, for the header.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etSearch,
      FrameLayout flAll,
      FrameLayout flHot,
      FrameLayout flNewest,
      HeaderHomeBinding header,
      ImageView ivAvatar,
      TabLayout tab,
      TextView tvAll,
      TextView tvHot,
      TextView tvMore,
      TextView tvNewest,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flAll = flAll;
    this.flHot = flHot;
    this.flNewest = flNewest;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.tab = tab;
    this.tvAll = tvAll;
    this.tvHot = tvHot;
    this.tvMore = tvMore;
    this.tvNewest = tvNewest;
    this.vp = vp;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one last given to DataBindingUtil.setDefaultComponent, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root for the caller to add to a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // For an existing view tree inflated from R.layout.fragment_home, such as a fragment's view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
