/*
 * Typed binding for the popu_ad layout. It has no bindable variables and exposes no child views,
 * so it only gives access to the inflated root. The static inflate and bind overloads resolve the
 * layout through ViewDataBinding.inflateInternal or ViewDataBinding.bind, and fall back to the
 * default DataBindingComponent when none is supplied.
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

public abstract class PopuAdBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the observable field count reach the base class; there are no
   * view fields to store.
   */
  protected PopuAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopuAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the popup view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopuAdBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.popu_ad, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopuAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The view is inflated with no parent and comes back detached.
    return ViewDataBinding.<PopuAdBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.popu_ad, null, false, bindingComponent);
  }

  public static PopuAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from popu_ad instead of inflating a new one.
    return (PopuAdBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.popu_ad);
  }
}
