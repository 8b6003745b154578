/*
 * Holds final references to five views of R.layout.activity_transfer_create, among them two
 * UIEditText fields and a RecyclerView, and offers static factories that inflate the layout or
 * bind an existing view from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions, which pass the
 * layout id to ViewDataBinding. ActivityTransferCreateBindingImpl resolves the views and calls the
 * protected constructor with them.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;
import com.ly.widget.UIEditText;

/**
 * Binding for R.layout.activity_transfer_create, the buy/sell post form.
 */
public abstract class ActivityTransferCreateBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final UIEditText etContent;

  @NonNull
  public final UIEditText etName;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvPublish;

  /**
   * Parameters come in alphabetical field order, which is the order the subclass must pass its
   * casted slots in.
   */
  protected ActivityTransferCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar,
      UIEditText etContent,
      UIEditText etName,
      RecyclerView rvPic,
      TextView tvPublish) {
    // The superclass call must come first; the count passed by the subclass shown is zero because
    // no observable fields are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.etContent = etContent;
    this.etName = etName;
    this.rvPic = rvPic;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static ActivityTransferCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false leaves adding it to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferCreateBinding>inflateInternal(inflater, R.layout.activity_transfer_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and its layout parameters come from
    // nothing.
    return ViewDataBinding.<ActivityTransferCreateBinding>inflateInternal(inflater, R.layout.activity_transfer_create, null, false, component);
  }

  public static ActivityTransferCreateBinding bind(@NonNull View view) {
    // Works only on a view whose tree came from this layout; any other view breaks the cast below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_transfer_create.
    return (ActivityTransferCreateBinding)bind(component, view, R.layout.activity_transfer_create);
  }
}
