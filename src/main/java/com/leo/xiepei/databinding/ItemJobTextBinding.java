/*
 * Exposes the ivSelect image and tv text view of the item_job_text layout as two final fields, set
 * once by a subclass through the protected constructor. The static inflate and bind factories
 * build the binding from the layout or from an existing view, with each short overload forwarding
 * the library's default component.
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

public abstract class ItemJobTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tv;

  protected ItemJobTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tv) {
    // The superclass is set up with the component, root view and count of observed fields before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tv = tv;
  }

  @NonNull
  public static ItemJobTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false lets root only supply layout parameters.
    return ViewDataBinding.<ItemJobTextBinding>inflateInternal(inflater, R.layout.item_job_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent builds the row detached.
    return ViewDataBinding.<ItemJobTextBinding>inflateInternal(inflater, R.layout.item_job_text, null, false, component);
  }

  public static ItemJobTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_job_text.
    return (ItemJobTextBinding)bind(component, view, R.layout.item_job_text);
  }
}
