/*
 * Gives typed access to five views of the item_job_work_place_1 layout: an edit field, a frame, a
 * linear layout and two text views. A subclass fills the final fields once through the protected
 * constructor. The static factories inflate the layout or attach to an existing view. The short
 * overloads pass the library's default component to the deprecated ones, which alone carry the
 * layout id.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.UIEditText;
import com.ly.widget.UILYTextView;

public abstract class ItemJobWorkPlace1Binding extends ViewDataBinding {
  @NonNull
  public final UIEditText etDetail;

  @NonNull
  public final FrameLayout flPosition;

  @NonNull
  public final LinearLayout llT1;

  @NonNull
  public final UILYTextView tvPosirion;

  @NonNull
  public final TextView tvTitle;

  protected ItemJobWorkPlace1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      UIEditText etDetail, FrameLayout flPosition, LinearLayout llT1,
      UILYTextView tvPosirion, TextView tvTitle) {
    // The superclass gets the component, root and observed-field count before the five views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetail = etDetail;
    this.flPosition = flPosition;
    this.llT1 = llT1;
    this.tvPosirion = tvPosirion;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemJobWorkPlace1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobWorkPlace1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the block to root; false lets root only supply layout parameters.
    return ViewDataBinding.<ItemJobWorkPlace1Binding>inflateInternal(inflater, R.layout.item_job_work_place_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobWorkPlace1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobWorkPlace1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent builds the block detached, without a parent's layout parameters.
    return ViewDataBinding.<ItemJobWorkPlace1Binding>inflateInternal(inflater, R.layout.item_job_work_place_1, null, false, component);
  }

  public static ItemJobWorkPlace1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobWorkPlace1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must come from item_job_work_place_1.
    return (ItemJobWorkPlace1Binding)bind(component, view, R.layout.item_job_work_place_1);
  }
}
