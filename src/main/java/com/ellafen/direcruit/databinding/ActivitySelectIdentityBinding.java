/*
 * Exposes two text views of the activity_select_identity layout, an auth-status text and a worker
 * text, as public final fields set by the protected constructor. The static inflate overloads
 * route to ViewDataBinding.inflateInternal with this layout and either the default or a given
 * binding component. bind wraps a view already inflated from the layout.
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

public abstract class ActivitySelectIdentityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView authStatusText;

  @NonNull
  public final android.widget.TextView workerText;

  /**
   * Subclasses pass the two located views in this order, and the constructor stores them after the
   * base class takes the root.
   */
  protected ActivitySelectIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView authStatusText,
      android.widget.TextView workerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authStatusText = authStatusText;
    this.workerText = workerText;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySelectIdentityBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_select_identity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller places the root.
    return ViewDataBinding.<ActivitySelectIdentityBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_select_identity, null, false, bindingComponent);
  }

  public static ActivitySelectIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectIdentityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view's binding belongs to this layout id.
    return (ActivitySelectIdentityBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_select_identity);
  }
}
