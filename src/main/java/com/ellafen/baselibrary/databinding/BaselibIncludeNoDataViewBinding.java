/*
 * Exposes the image and text views of the baselib_include_no_data_view layout as public final
 * fields on an abstract binding. Every static factory ends in ViewDataBinding with that layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the overloads
 * that take one. inflate builds a new view tree, while bind wraps a view that was already inflated
 * from this layout.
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

public abstract class BaselibIncludeNoDataViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNoData;

  @NonNull
  public final android.widget.TextView tvNoData;

  protected BaselibIncludeNoDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNoData,
      android.widget.TextView tvNoData) {
    // The local field count is passed up so the base class can size its observer storage; the two
    // views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static BaselibIncludeNoDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the new tree is added to that parent; otherwise the
    // parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibIncludeNoDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaselibIncludeNoDataViewBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_include_no_data_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibIncludeNoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibIncludeNoDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing no parent and false means the tree is not attached and its root's layout params are
    // not resolved against any container.
    return ViewDataBinding.<BaselibIncludeNoDataViewBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_include_no_data_view, null, false, bindingComponent);
  }

  public static BaselibIncludeNoDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibIncludeNoDataViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the base class pick the matching implementation; the cast holds only for
    // views inflated from this layout.
    return (BaselibIncludeNoDataViewBinding)bind(bindingComponent, view, com.ellafen.baselibrary.R.layout.baselib_include_no_data_view);
  }
}
