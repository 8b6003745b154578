/*
 * Holds typed references to the four views of the item_order_voice layout: a CardView, an
 * ImageView and two TextViews. All four are final and set once by the protected constructor, which
 * the concrete subclass calls after locating them. Static inflate and bind methods are the entry
 * points. Those without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * forms that take one. Those forms call ViewDataBinding with the item_order_voice layout id.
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

public abstract class ItemOrderVoiceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvRightVoice;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvVoice;

  /**
   * The subclass must pass cvRightVoice, ivVoice, tv and tvVoice in this order, since the
   * parameters are matched by position and the two TextViews share a type.
   */
  protected ItemOrderVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvRightVoice, ImageView ivVoice, TextView tv,
      TextView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRightVoice = cvRightVoice;
    this.ivVoice = ivVoice;
    this.tv = tv;
    this.tvVoice = tvVoice;
  }

  @NonNull
  public static ItemOrderVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and keeps the caller's parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_voice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_order_voice, optionally attaching it to root, and returns the binding typed as
    // this class.
    return ViewDataBinding.<ItemOrderVoiceBinding>inflateInternal(inflater, R.layout.item_order_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_voice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller owns placing the returned root in a
    // container.
    return ViewDataBinding.<ItemOrderVoiceBinding>inflateInternal(inflater, R.layout.item_order_voice, null, false, component);
  }

  public static ItemOrderVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOrderVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_order_voice and casts the general result back to
    // this type.
    return (ItemOrderVoiceBinding)bind(component, view, R.layout.item_order_voice);
  }
}
