/*
 * Declares the typed binding for the cancellation-verify layout. It exposes the code input, the
 * confirm text and the tip text as fields and provides static factories to inflate the layout or
 * bind an existing view. Overloads without a component argument supply the default data-binding
 * component and delegate to deprecated forms that call ViewDataBinding with
 * activity_cancellation_verify, which returns the concrete subclass.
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

public abstract class ActivityCancellationVerifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText codeInput;

  @NonNull
  public final android.widget.TextView confirmText;

  @NonNull
  public final android.widget.TextView tipText;

  /**
   * The three views arrive in the order code input, confirm text, tip text; the subclass must pass
   * its mapped slots in that same order.
   */
  protected ActivityCancellationVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText codeInput,
      android.widget.TextView confirmText,
      android.widget.TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.confirmText = confirmText;
    this.tipText = tipText;
  }

  @NonNull
  public static ActivityCancellationVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancellationVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityCancellationVerifyBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_cancellation_verify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCancellationVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancellationVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCancellationVerifyBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_cancellation_verify, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from activity_cancellation_verify, since the binding is found
   * by that layout id.
   */
  public static ActivityCancellationVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationVerifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCancellationVerifyBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_cancellation_verify);
  }
}
