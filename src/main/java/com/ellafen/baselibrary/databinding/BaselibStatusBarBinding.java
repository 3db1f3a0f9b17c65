/*
 * Abstract binding for the baselib_status_bar layout that exposes no child views, only the root
 * held by the base class. Every inflate and bind overload ends in ViewDataBinding with this layout
 * id, and the forms without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class BaselibStatusBarBinding extends ViewDataBinding {
  protected BaselibStatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the root and the observed-field count are passed up, since no child views are exposed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaselibStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaselibStatusBarBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_status_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<BaselibStatusBarBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_status_bar, null, false, bindingComponent);
  }

  public static BaselibStatusBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibStatusBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id chooses the implementation; the cast holds only for a view inflated from this
    // layout.
    return (BaselibStatusBarBinding)bind(bindingComponent, view, com.ellafen.baselibrary.R.layout.baselib_status_bar);
  }
}
