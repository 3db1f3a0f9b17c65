/*
 * Base binding for the call dialog layout. It exposes the phone text view, the button row, and the
 * cancel and call text views as public final fields. There is no bindable variable, so any text or
 * click listeners come from outside through these fields. The static inflate and bind methods load
 * or attach dialog_call through ViewDataBinding with the default binding component.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.LinearLayout llButtons;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCall;

  /**
   * The subclass resolves the four views by id and passes them in, so the fields are fixed for the
   * binding's lifetime.
   */
  protected DialogCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPhone,
      android.widget.LinearLayout llButtons,
      android.widget.TextView tvCancel,
      android.widget.TextView tvCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhone = tvPhone;
    this.llButtons = llButtons;
    this.tvCancel = tvCancel;
    this.tvCall = tvCall;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the layout is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root view is returned detached.
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_call, null, false, bindingComponent);
  }

  public static DialogCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from dialog_call and casts the library's result.
    return (DialogCallBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.dialog_call);
  }
}
