/*
 * Typed view binding for the acitivty_ticheng layout, holding an app bar, a search TextView, three
 * UILYTextViews, a SmartRefreshLayout with an EmptyRecyclerView and EmptyView, a LinearLayout and
 * a total TextView. Callers get an instance from the static inflate or bind factories, which pass
 * R.layout.acitivty_ticheng to ViewDataBinding. The concrete AcitivtyTichengBindingImpl resolves
 * the views and fills these fields through the constructor.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;
import com.ly.widget.EmptyRecyclerView;
import com.ly.widget.EmptyView;
import com.ly.widget.UILYTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AcitivtyTichengBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final EmptyRecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final UILYTextView tvSelectXiuli;

  @NonNull
  public final UILYTextView tvTimeEnd;

  @NonNull
  public final UILYTextView tvTimeStart;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Only subclasses call this, with every view already resolved; _localFieldCount goes unchanged
   * to ViewDataBinding, and the Impl passes 0.
   */
  protected AcitivtyTichengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, EmptyView empty, LinearLayout llAction, EmptyRecyclerView rv,
      SmartRefreshLayout srl, TextView tvSearch, UILYTextView tvSelectXiuli, UILYTextView tvTimeEnd,
      UILYTextView tvTimeStart, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.empty = empty;
    this.llAction = llAction;
    this.rv = rv;
    this.srl = srl;
    this.tvSearch = tvSearch;
    this.tvSelectXiuli = tvSelectXiuli;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Delegates with the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static AcitivtyTichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivtyTichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.acitivty_ticheng. With attachToRoot true the view is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<AcitivtyTichengBinding>inflateInternal(inflater, R.layout.acitivty_ticheng, root, attachToRoot, component);
  }

  @NonNull
  public static AcitivtyTichengBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivtyTichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view stays detached and gets no parent layout params.
    return ViewDataBinding.<AcitivtyTichengBinding>inflateInternal(inflater, R.layout.acitivty_ticheng, null, false, component);
  }

  /**
   * For a view already inflated from acitivty_ticheng, using the default component.
   */
  public static AcitivtyTichengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitivtyTichengBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts the result to this type.
    return (AcitivtyTichengBinding)bind(component, view, R.layout.acitivty_ticheng);
  }
}
