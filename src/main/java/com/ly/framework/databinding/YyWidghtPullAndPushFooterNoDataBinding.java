/*
 * Base binding for the no-data footer layout, which exposes a single TextView. Each inflate
 * overload ends in inflateInternal with that layout, falling back to the default component when
 * none is passed, and the bind overloads look up the binding of an existing view by the same
 * layout id and cast it to this type.
 */
package com.ly.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ly.framework.R;

public abstract class YyWidghtPullAndPushFooterNoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView yyPullAndPushTvLoadingText;

  protected YyWidghtPullAndPushFooterNoDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView yyPullAndPushTvLoadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view reference, set once at construction.
    this.yyPullAndPushTvLoadingText = yyPullAndPushTvLoadingText;
  }

  @NonNull
  public static YyWidghtPullAndPushFooterNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyWidghtPullAndPushFooterNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the footer is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<YyWidghtPullAndPushFooterNoDataBinding>inflateInternal(inflater, R.layout.yy_widght_pull_and_push_footer_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static YyWidghtPullAndPushFooterNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyWidghtPullAndPushFooterNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<YyWidghtPullAndPushFooterNoDataBinding>inflateInternal(inflater, R.layout.yy_widght_pull_and_push_footer_no_data, null, false, component);
  }

  public static YyWidghtPullAndPushFooterNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyWidghtPullAndPushFooterNoDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from the no-data footer layout.
    return (YyWidghtPullAndPushFooterNoDataBinding)bind(component, view, R.layout.yy_widght_pull_and_push_footer_no_data);
  }
}
