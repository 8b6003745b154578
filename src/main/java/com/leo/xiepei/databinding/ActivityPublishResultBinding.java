/*
 * Gives typed access to the five views of the activity_publish_result layout, stored as public
 * final fields by the protected constructor. The static inflate overloads create the view tree
 * through the library's inflateInternal. The bind overloads wrap a view that is already inflated.
 * Both paths produce a concrete subclass, because this class is abstract. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;

public abstract class ActivityPublishResultBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvResultTip;

  /**
   * Parameters follow the field names in alphabetical order. tvBtnLeft, tvBtnRight and tvResultTip
   * are all TextView, so misordered arguments compile and bind the wrong views.
   */
  protected ActivityPublishResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, ImageView ivResult, TextView tvBtnLeft, TextView tvBtnRight,
      TextView tvResultTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivResult = ivResult;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvResultTip = tvResultTip;
  }

  @NonNull
  public static ActivityPublishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishResultBinding>inflateInternal(inflater, R.layout.activity_publish_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a window
    // or container itself.
    return ViewDataBinding.<ActivityPublishResultBinding>inflateInternal(inflater, R.layout.activity_publish_result, null, false, component);
  }

  public static ActivityPublishResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base ViewDataBinding type for this layout id, so the result is cast
    // to this class.
    return (ActivityPublishResultBinding)bind(component, view, R.layout.activity_publish_result);
  }
}
