/*
 * Gives typed access to the views of the activity_publish layout through nine public final
 * references, each set once by the protected constructor. Static factories either inflate the
 * layout or attach to a view that is already inflated. Every overload ends in the data binding
 * library: inflateInternal inflates, and the protected bind wraps an existing view. The class is
 * abstract, so the concrete subclass supplies the located views to the constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), which leaves the three
 * non-deprecated methods as the usual entry points.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ilike.voicerecorder.widget.VoiceRecorderView;
import com.leo.xiepei.R;
import com.ly.widget.CommonAppbar;
import com.ly.widget.UIEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppbar appbar;

  @NonNull
  public final UIEditText etInput;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final RecyclerView rvPublish;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final VoiceRecorderView voiceRecorder;

  /**
   * The subclass calls this after it has located each view. ivPic and ivSound share a type, and so
   * do tvPublish and tvVoice, so swapping either pair of arguments still compiles but wires the
   * wrong view.
   */
  protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppbar appbar, UIEditText etInput, ImageView ivPic, ImageView ivSound,
      RecyclerView rvPublish, SmartRefreshLayout srl, TextView tvPublish, TextView tvVoice,
      VoiceRecorderView voiceRecorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.etInput = etInput;
    this.ivPic = ivPic;
    this.ivSound = ivSound;
    this.rvPublish = rvPublish;
    this.srl = srl;
    this.tvPublish = tvPublish;
    this.tvVoice = tvVoice;
    this.voiceRecorder = voiceRecorder;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: when attachToRoot is true the inflated tree is added to root,
    // and a non-null root also supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a window
    // or container itself.
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout's id to the library, which returns the base ViewDataBinding
    // type; the cast narrows it to this class.
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
