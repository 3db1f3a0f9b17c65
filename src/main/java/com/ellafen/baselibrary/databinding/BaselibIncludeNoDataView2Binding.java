/*
 * Exposes the image and text views of the no-data layout baselib_include_no_data_view2 as final
 * fields, filled once by the protected constructor. Static inflate overloads create the binding
 * through ViewDataBinding.inflateInternal, and bind overloads wrap an existing view. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), and the component-taking
 * forms are deprecated.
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

public abstract class BaselibIncludeNoDataView2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNoData;

  @NonNull
  public final android.widget.TextView tvNoData;

  protected BaselibIncludeNoDataView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNoData,
      android.widget.TextView tvNoData) {
    // The superclass is set up first, and then the two view references are stored for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static BaselibIncludeNoDataView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so every inflate path ends in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibIncludeNoDataView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Returns the binding for baselib_include_no_data_view2, typed by the explicit type argument.
    return ViewDataBinding.<BaselibIncludeNoDataView2Binding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_include_no_data_view2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibIncludeNoDataView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibIncludeNoDataView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // root is null and attachToRoot is false, so the returned view has no parent.
    return ViewDataBinding.<BaselibIncludeNoDataView2Binding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_include_no_data_view2, null, false, bindingComponent);
  }

  public static BaselibIncludeNoDataView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibIncludeNoDataView2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires view to be the root of baselib_include_no_data_view2.
    return (BaselibIncludeNoDataView2Binding)bind(bindingComponent, view, com.ellafen.baselibrary.R.layout.baselib_include_no_data_view2);
  }
}
