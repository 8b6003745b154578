/*
 * Declares the view handles for the job-creation layout and the static entry points that inflate
 * R.layout.activity_job_create or bind to a tree already inflated from it. There are eighteen
 * handles: an app bar, two UIEditText range inputs, a title UIEditText, an ImageView, six
 * LinearLayout rows, six UILYTextViews and one plain TextView. A concrete subclass supplies all of
 * them through the protected constructor. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind.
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
import com.ly.widget.UIEditText;
import com.ly.widget.UILYTextView;

public abstract class ActivityJobCreateBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  /**
   * etMax comes before etMin here and in the constructor. Code that builds this class must pass
   * max first.
   */
  @NonNull
  public final UIEditText etMax;

  @NonNull
  public final UIEditText etMin;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llFuli;

  @NonNull
  public final LinearLayout llWorkPlace;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final LinearLayout llXueli;

  /**
   * tvDes, tvFuli, tvPublish, tvWorkPlace, tvWorkTime and tvXueli are UILYTextView. tvSearch is a
   * plain TextView.
   */
  @NonNull
  public final UILYTextView tvDes;

  @NonNull
  public final UILYTextView tvFuli;

  @NonNull
  public final UILYTextView tvPublish;

  @NonNull
  public final TextView tvSearch;

  /**
   * Although it is named like a text view, tvTitle is an editable UIEditText.
   */
  @NonNull
  public final UIEditText tvTitle;

  @NonNull
  public final UILYTextView tvWorkPlace;

  @NonNull
  public final UILYTextView tvWorkTime;

  @NonNull
  public final UILYTextView tvXueli;

  /**
   * The eighteen view parameters are stored in the order they are declared. Swapping two of the
   * same type would still compile but point the handles at the wrong views.
   */
  protected ActivityJobCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, UIEditText etMax, UIEditText etMin, ImageView ivFace,
      LinearLayout llDes, LinearLayout llFace, LinearLayout llFuli, LinearLayout llWorkPlace,
      LinearLayout llWorkTime, LinearLayout llXueli, UILYTextView tvDes, UILYTextView tvFuli,
      UILYTextView tvPublish, TextView tvSearch, UIEditText tvTitle, UILYTextView tvWorkPlace,
      UILYTextView tvWorkTime, UILYTextView tvXueli) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.etMax = etMax;
    this.etMin = etMin;
    this.ivFace = ivFace;
    this.llDes = llDes;
    this.llFace = llFace;
    this.llFuli = llFuli;
    this.llWorkPlace = llWorkPlace;
    this.llWorkTime = llWorkTime;
    this.llXueli = llXueli;
    this.tvDes = tvDes;
    this.tvFuli = tvFuli;
    this.tvPublish = tvPublish;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvWorkPlace = tvWorkPlace;
    this.tvWorkTime = tvWorkTime;
    this.tvXueli = tvXueli;
  }

  @NonNull
  public static ActivityJobCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityJobCreateBinding>inflateInternal(inflater, R.layout.activity_job_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityJobCreateBinding>inflateInternal(inflater, R.layout.activity_job_create, null, false, component);
  }

  public static ActivityJobCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_job_create. The base bind's
    // result is cast to this type.
    return (ActivityJobCreateBinding)bind(component, view, R.layout.activity_job_create);
  }
}
