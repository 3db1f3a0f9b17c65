/*
 * Declares the typed binding for the change-email layout. It exposes a phone input and a tip text
 * as fields and offers static factories that inflate the layout or bind to a view already inflated
 * from it. The overloads that take no component pass the default data-binding component to
 * deprecated variants, which call ViewDataBinding with activity_change_email and hand back the
 * concrete subclass it creates.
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

public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText phoneInput;

  @NonNull
  public final android.widget.TextView tipText;

  /**
   * The two views must be passed in the order phone input, then tip text, to match the parameter
   * list.
   */
  protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText phoneInput,
      android.widget.TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.tipText = tipText;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_change_email, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_change_email, null, false, bindingComponent);
  }

  /**
   * The view must come from activity_change_email, since the binding lookup is keyed by that
   * layout id.
   */
  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityChangeEmailBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_change_email);
  }
}
