/*
 * Gives typed access to the one TextView, tvContent, in the item_order_text layout. A caller
 * inflates the layout or binds an existing view through the static methods. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the forms that take one, and those
 * delegate to ViewDataBinding. The concrete subclass then supplies the found TextView through the
 * protected constructor.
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

import com.leo.xiepei.R;

public abstract class ItemOrderTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent is final and assigned only here, so it must be the TextView from item_order_text
   * that the subclass located.
   */
  protected ItemOrderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemOrderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default component, so this overload and the deprecated one behave
    // alike when the component argument equals that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_order_text under root and returns the binding cast to this type; root may be
    // null, in which case attachToRoot has no parent to attach to.
    return ViewDataBinding.<ItemOrderTextBinding>inflateInternal(inflater, R.layout.item_order_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container before it can be shown.
    return ViewDataBinding.<ItemOrderTextBinding>inflateInternal(inflater, R.layout.item_order_text, null, false, component);
  }

  public static ItemOrderTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOrderTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is item_order_text; the general binding returned is cast
    // back to this class.
    return (ItemOrderTextBinding)bind(component, view, R.layout.item_order_text);
  }
}
