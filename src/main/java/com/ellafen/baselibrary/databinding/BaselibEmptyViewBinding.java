/*
 * Exposes the image and text views of the empty-state layout baselib_empty_view as final fields
 * set once in the protected constructor. Static inflate overloads create the binding through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class BaselibEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEmpty;

  @NonNull
  public final android.widget.TextView tvEmpty;

  protected BaselibEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivEmpty,
      android.widget.TextView tvEmpty) {
    // _localFieldCount sizes the superclass's observed-field table. It is 0 from the
    // implementation because no variables exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static BaselibEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaselibEmptyViewBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_empty_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // root is null and attachToRoot is false, so the view is returned without a parent.
    return ViewDataBinding.<BaselibEmptyViewBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_empty_view, null, false, bindingComponent);
  }

  public static BaselibEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibEmptyViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view being the root of baselib_empty_view.
    return (BaselibEmptyViewBinding)bind(bindingComponent, view, com.ellafen.baselibrary.R.layout.baselib_empty_view);
  }
}
