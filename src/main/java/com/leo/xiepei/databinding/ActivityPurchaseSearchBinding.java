/*
 * Gives typed access to seven views of the activity_purchase_search layout. These include a search
 * field, two lists, an empty-state view and a letter index view. The protected constructor fills
 * the public final fields once. The static inflate overloads create the tree through
 * inflateInternal, and the bind overloads wrap a view that is already inflated. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.leo.xiepei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;
import com.ly.widget.EmptyRecyclerView;
import com.ly.widget.EmptyView;
import com.ly.widget.MyLetterListView;
import com.ly.widget.UIEditText;
import com.ly.widget.UITextView;

public abstract class ActivityPurchaseSearchBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final MyLetterListView cityLetterListView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final UIEditText etSearch;

  /**
   * Typed as EmptyRecyclerView, unlike rvCountry, which is a plain RecyclerView.
   */
  @NonNull
  public final EmptyRecyclerView rvCars;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final UITextView tvCenter;

  /**
   * Parameters follow the field names in alphabetical order. Apart from the two list views, which
   * differ in declared type, each argument has its own type, so a misordered call here fails to
   * compile.
   */
  protected ActivityPurchaseSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppbar appbar, MyLetterListView cityLetterListView,
      EmptyView empty, UIEditText etSearch, EmptyRecyclerView rvCars, RecyclerView rvCountry,
      UITextView tvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cityLetterListView = cityLetterListView;
    this.empty = empty;
    this.etSearch = etSearch;
    this.rvCars = rvCars;
    this.rvCountry = rvCountry;
    this.tvCenter = tvCenter;
  }

  @NonNull
  public static ActivityPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseSearchBinding>inflateInternal(inflater, R.layout.activity_purchase_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPurchaseSearchBinding>inflateInternal(inflater, R.layout.activity_purchase_search, null, false, component);
  }

  public static ActivityPurchaseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base ViewDataBinding type for this layout id, so the result is cast
    // to this class.
    return (ActivityPurchaseSearchBinding)bind(component, view, R.layout.activity_purchase_search);
  }
}
