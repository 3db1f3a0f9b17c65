/*
 * Gives typed access to the seven views of a share dialog layout that includes a QR code image,
 * and creates instances through static inflate and bind factories. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with the layout id baselib_dialog_share_layout_mine. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The view
 * fields are final and are set once in the protected constructor, which a concrete subclass calls
 * after it has located the views.
 */
package com.ellafen.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaselibDialogShareLayoutMineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlContent;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.widget.LinearLayout llShare;

  @NonNull
  public final android.widget.TextView tvWechatFriends;

  @NonNull
  public final android.widget.TextView tvWechatCircle;

  @NonNull
  public final android.widget.TextView tvDownload;

  @NonNull
  public final android.widget.TextView tvCancel;

  protected BaselibDialogShareLayoutMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlContent,
      android.widget.ImageView ivQrCode,
      android.widget.LinearLayout llShare,
      android.widget.TextView tvWechatFriends,
      android.widget.TextView tvWechatCircle,
      android.widget.TextView tvDownload,
      android.widget.TextView tvCancel) {
    // _localFieldCount sizes the superclass's table of observed fields. The implementation passes
    // 0 because the layout has no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.ivQrCode = ivQrCode;
    this.llShare = llShare;
    this.tvWechatFriends = tvWechatFriends;
    this.tvWechatCircle = tvWechatCircle;
    this.tvDownload = tvDownload;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static BaselibDialogShareLayoutMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibDialogShareLayoutMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The explicit type argument types the result that inflateInternal returns for this layout id.
    return ViewDataBinding.<BaselibDialogShareLayoutMineBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_dialog_share_layout_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibDialogShareLayoutMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a parent and is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibDialogShareLayoutMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaselibDialogShareLayoutMineBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_dialog_share_layout_mine, null, false, bindingComponent);
  }

  public static BaselibDialogShareLayoutMineBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibDialogShareLayoutMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, so view must be the root of
    // baselib_dialog_share_layout_mine.
    return (BaselibDialogShareLayoutMineBinding)bind(bindingComponent, view, com.ellafen.baselibrary.R.layout.baselib_dialog_share_layout_mine);
  }
}
