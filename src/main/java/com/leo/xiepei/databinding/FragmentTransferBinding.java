/*
 * Holds final references to the three views of the fragment_transfer layout (an EmptyView, an
 * EmptyRecyclerView and a SmartRefreshLayout) and offers static factories that produce a binding
 * for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_transfer. Every bind overload wraps a view that was already inflated from that
 * layout. Overloads without a component argument fill one in from
 * DataBindingUtil.getDefaultComponent(). A concrete subclass looks the views up and passes them to
 * the protected constructor.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.EmptyRecyclerView;
import com.ly.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTransferBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final EmptyRecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Receives views the subclass has already found; the fields are final, so one binding keeps the
   * same view objects for its whole life.
   */
  protected FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView empty, EmptyRecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root at once; with false, root only
    // supplies layout parameters and the caller attaches the returned root.
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, null, false, component);
  }

  public static FragmentTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, and the cast assumes view really came
    // from fragment_transfer.
    return (FragmentTransferBinding)bind(component, view, R.layout.fragment_transfer);
  }
}
