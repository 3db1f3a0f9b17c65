/*
 * Gives typed entry points and view fields for the baselib_dialog_share_layout layout. The inflate
 * and bind overloads end in ViewDataBinding.inflateInternal and ViewDataBinding.bind with that
 * layout id and return this abstract type. The layout has no variables, so the binding only
 * exposes eight TextView fields. The constructor assigns each field once from the view slots that
 * the subclass maps.
 */
package com.ellafen.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.R;

public abstract class BaselibDialogShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView dingText;

  @NonNull
  public final TextView dontLikeText;

  @NonNull
  public final TextView posterText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView reporterText;

  @NonNull
  public final TextView wechatCircleText;

  @NonNull
  public final TextView wechatFriendsText;

  /**
   * Parameters come in alphabetical field order, not slot order, so a subclass must pass each view
   * to the parameter with the matching name.
   */
  protected BaselibDialogShareLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, TextView dingText, TextView dontLikeText,
      TextView posterText, TextView qqText, TextView reporterText, TextView wechatCircleText,
      TextView wechatFriendsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.dingText = dingText;
    this.dontLikeText = dontLikeText;
    this.posterText = posterText;
    this.qqText = qqText;
    this.reporterText = reporterText;
    this.wechatCircleText = wechatCircleText;
    this.wechatFriendsText = wechatFriendsText;
  }

  @NonNull
  public static BaselibDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only lends layout params; otherwise the view is added to
    // root.
    return ViewDataBinding.<BaselibDialogShareLayoutBinding>inflateInternal(inflater, R.layout.baselib_dialog_share_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container.
    return ViewDataBinding.<BaselibDialogShareLayoutBinding>inflateInternal(inflater, R.layout.baselib_dialog_share_layout, null, false, bindingComponent);
  }

  public static BaselibDialogShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibDialogShareLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id and narrows the result to this type.
    return (BaselibDialogShareLayoutBinding)bind(bindingComponent, view, R.layout.baselib_dialog_share_layout);
  }
}
