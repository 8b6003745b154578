/*
 * Exposes the fourteen views of the item_publish layout as typed final fields, covering two
 * CardViews, two LinearLayouts, a FrameLayout, four ImageViews and five TextViews. The concrete
 * subclass finds every view in the inflated tree and passes them to the protected constructor in
 * one fixed order. Callers obtain an instance through the static inflate or bind methods.
 * Overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the forms
 * that take one. Those forms delegate to ViewDataBinding with the item_publish layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

public abstract class ItemPublishBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvRightText;

  @NonNull
  public final androidx.cardview.widget.CardView cvRightVoice;

  @NonNull
  public final LinearLayout flRight;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRightPng;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceAction;

  /**
   * Parameters are matched by position, and several share a type: two CardViews, four ImageViews
   * and five TextViews. Swapping two of the same type would still compile but leave the fields
   * pointing at the wrong views. flRight is typed LinearLayout and flRoot FrameLayout.
   */
  protected ItemPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvRightText,
      androidx.cardview.widget.CardView cvRightVoice, LinearLayout flRight, FrameLayout flRoot,
      ImageView ivCover, ImageView ivDelete, ImageView ivRightPng, ImageView ivVoice,
      LinearLayout llLeft, TextView tvContentLeft, TextView tvContentRight, TextView tvTitle,
      TextView tvVoice, TextView tvVoiceAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRightText = cvRightText;
    this.cvRightVoice = cvRightVoice;
    this.flRight = flRight;
    this.flRoot = flRoot;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivRightPng = ivRightPng;
    this.ivVoice = ivVoice;
    this.llLeft = llLeft;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvTitle = tvTitle;
    this.tvVoice = tvVoice;
    this.tvVoiceAction = tvVoiceAction;
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is supplied so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_publish, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_publish into root, attaching only when attachToRoot is true, and returns the
    // binding typed as this class.
    return ViewDataBinding.<ItemPublishBinding>inflateInternal(inflater, R.layout.item_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_publish, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the returned root is detached, and its size settings
    // are not resolved against a parent at inflation.
    return ViewDataBinding.<ItemPublishBinding>inflateInternal(inflater, R.layout.item_publish, null, false, component);
  }

  public static ItemPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_publish layout. The cast narrows the general binding
    // returned by the library call.
    return (ItemPublishBinding)bind(component, view, R.layout.item_publish);
  }
}
