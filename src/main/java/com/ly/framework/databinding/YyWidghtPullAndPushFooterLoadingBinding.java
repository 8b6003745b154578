/*
 * Base binding for the loading footer layout, holding its ProgressBar and TextView. Each inflate
 * overload ends in inflateInternal with that layout, using the default component when none is
 * given. The bind overloads look up the binding of an already inflated view through the same
 * layout id and cast the result to this type.
 */
package com.ly.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ly.framework.R;

public abstract class YyWidghtPullAndPushFooterLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar yyPullAndPushIvLoading;

  @NonNull
  public final TextView yyPullAndPushTvLoadingText;

  protected YyWidghtPullAndPushFooterLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar yyPullAndPushIvLoading,
      TextView yyPullAndPushTvLoadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are fixed at construction and never reassigned.
    this.yyPullAndPushIvLoading = yyPullAndPushIvLoading;
    this.yyPullAndPushTvLoadingText = yyPullAndPushTvLoadingText;
  }

  @NonNull
  public static YyWidghtPullAndPushFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyWidghtPullAndPushFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated footer is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<YyWidghtPullAndPushFooterLoadingBinding>inflateInternal(inflater, R.layout.yy_widght_pull_and_push_footer_loading, root, attachToRoot, component);
  }

  @NonNull
  public static YyWidghtPullAndPushFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyWidghtPullAndPushFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<YyWidghtPullAndPushFooterLoadingBinding>inflateInternal(inflater, R.layout.yy_widght_pull_and_push_footer_loading, null, false, component);
  }

  public static YyWidghtPullAndPushFooterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyWidghtPullAndPushFooterLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the loading footer layout.
    return (YyWidghtPullAndPushFooterLoadingBinding)bind(component, view, R.layout.yy_widght_pull_and_push_footer_loading);
  }
}
