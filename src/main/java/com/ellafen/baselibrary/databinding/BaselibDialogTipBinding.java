/*
 * Exposes the title, message, button row, and the cancel and confirm text views of the tip dialog
 * layout as final fields, filled once by the protected constructor. Static inflate overloads build
 * the binding from baselib_dialog_tip through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class BaselibDialogTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.LinearLayout llButtons;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected BaselibDialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvMessage,
      android.widget.LinearLayout llButtons,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm) {
    // The superclass is initialized first, and then each view reference is stored exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.llButtons = llButtons;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static BaselibDialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument form, so both paths share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibDialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates baselib_dialog_tip and returns the binding created for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<BaselibDialogTipBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_dialog_tip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibDialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false, so the tree is not
    // attached to any parent.
    return ViewDataBinding.<BaselibDialogTipBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_dialog_tip, null, false, bindingComponent);
  }

  public static BaselibDialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibDialogTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for view using this layout id. view should be the root of
    // baselib_dialog_tip.
    return (BaselibDialogTipBinding)bind(bindingComponent, view, com.ellafen.baselibrary.R.layout.baselib_dialog_tip);
  }
}
