/*
 * Abstract binding for the job-select dialog layout, holding its title, list and cancel views as
 * non-null fields set once in the constructor. It declares no bindable variables. The inflate
 * overloads all reach inflateInternal with R.layout.dialog_job_select, and the bind overloads
 * attach to an already inflated view. Overloads without a component use the default one.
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

public abstract class DialogJobSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView glTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  /**
   * The three views arrive already cast by the implementation; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogJobSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView glTitle, RecyclerView rv, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glTitle = glTitle;
    this.rv = rv;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogJobSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJobSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<DialogJobSelectBinding>inflateInternal(inflater, R.layout.dialog_job_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJobSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJobSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogJobSelectBinding>inflateInternal(inflater, R.layout.dialog_job_select, null, false, component);
  }

  public static DialogJobSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJobSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for view against dialog_job_select.
    return (DialogJobSelectBinding)bind(component, view, R.layout.dialog_job_select);
  }
}
