/*
 * Abstract binding for the generic select dialog layout. It exposes a title, a RecyclerView and a
 * cancel TextView, plus a bindable click listener. setClick is left to the implementation, which
 * decides how the listener reaches the views, and getClick returns the stored value. Inflate and
 * bind overloads resolve through R.layout.dialog_select, with the default component where none is
 * given.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;

public abstract class DialogSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView glTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Bindable property holding the listener; null until setClick assigns one.
   */
  @Bindable
  protected OnClickListener mClick;

  protected DialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView glTitle, RecyclerView rv, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glTitle = glTitle;
    this.rv = rv;
    this.tvCancel = tvCancel;
  }

  /**
   * Implementations are expected to record the change so the next binding pass can apply it.
   */
  public abstract void setClick(@Nullable OnClickListener Click);

  @Nullable
  public OnClickListener getClick() {
    // Returns whatever setClick last stored, possibly null.
    return mClick;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters.
    return ViewDataBinding.<DialogSelectBinding>inflateInternal(inflater, R.layout.dialog_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, not attached.
    return ViewDataBinding.<DialogSelectBinding>inflateInternal(inflater, R.layout.dialog_select, null, false, component);
  }

  public static DialogSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds and casts the binding for an existing dialog_select view.
    return (DialogSelectBinding)bind(component, view, R.layout.dialog_select);
  }
}
