/*
 * Exposes the tag text view of item_comment_tag and offers inflate and bind entry points. All of
 * them end in ViewDataBinding's inflateInternal or bind with R.layout.item_comment_tag. The
 * overloads without a component pass DataBindingUtil's default component, while the deprecated
 * ones take the component explicitly.
 */
package com.ly.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ly.framework.R;
import com.ly.widget.UILYTextView;

/**
 * Binding for item_comment_tag, whose root is the tag text view itself.
 */
public abstract class ItemCommentTagBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the binding was built on.
   */
  @NonNull
  public final UILYTextView tvContent;

  protected ItemCommentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UILYTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, as with LayoutInflater.inflate;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentTagBinding>inflateInternal(inflater, R.layout.item_comment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemCommentTagBinding>inflateInternal(inflater, R.layout.item_comment_tag, null, false, component);
  }

  public static ItemCommentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_comment_tag layout for the cast to hold.
    return (ItemCommentTagBinding)bind(component, view, R.layout.item_comment_tag);
  }
}
