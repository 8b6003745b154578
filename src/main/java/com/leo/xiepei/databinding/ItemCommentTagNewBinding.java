/*
 * Holds a single TextView, tvContent, from the item_comment_tag_new layout, and offers static
 * factories to create or attach a binding. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_comment_tag_new, either under a given parent
 * or with no parent. The bind overloads wrap a view already inflated from that layout. The
 * no-component overloads delegate using DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCommentTagNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Only stores the view handed in by the concrete subclass, which performs the lookup.
   */
  protected ItemCommentTagNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemCommentTagNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For an item placed in a parent container, the caller usually passes that parent with
    // attachToRoot false so the parent supplies layout parameters without the view being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentTagNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the parentless one below, both keyed on
    // R.layout.item_comment_tag_new.
    return ViewDataBinding.<ItemCommentTagNewBinding>inflateInternal(inflater, R.layout.item_comment_tag_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentTagNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentTagNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation leaves the root without container layout parameters until it is
    // attached.
    return ViewDataBinding.<ItemCommentTagNewBinding>inflateInternal(inflater, R.layout.item_comment_tag_new, null, false, component);
  }

  public static ItemCommentTagNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentTagNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_comment_tag_new.
    return (ItemCommentTagNewBinding)bind(component, view, R.layout.item_comment_tag_new);
  }
}
