/*
 * Binds the list fragment layout baselib_fragment_xrecyclerview and exposes three final views: the
 * root LinearLayout, a SimpleMultiStateView, and a MyXRecyclerView. Static inflate overloads build
 * the binding through ViewDataBinding.inflateInternal, and bind overloads wrap an existing view.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent().
 * Unlike the dialog bindings here, the root is a public field, rootLayout.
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

public abstract class BaselibFragmentXrecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final com.ellafen.baselibrary.ui.SimpleMultiStateView multiStateView;

  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView;

  protected BaselibFragmentXrecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout,
      com.ellafen.baselibrary.ui.SimpleMultiStateView multiStateView,
      com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView) {
    // All three fields are assigned once here, after the superclass is set up, and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BaselibFragmentXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibFragmentXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal returns the binding for this layout id, typed by the explicit type argument.
    return ViewDataBinding.<BaselibFragmentXrecyclerviewBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_fragment_xrecyclerview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibFragmentXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibFragmentXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return ViewDataBinding.<BaselibFragmentXrecyclerviewBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_fragment_xrecyclerview, null, false, bindingComponent);
  }

  public static BaselibFragmentXrecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibFragmentXrecyclerviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of baselib_fragment_xrecyclerview for the cast to hold.
    return (BaselibFragmentXrecyclerviewBinding)bind(bindingComponent, view, com.ellafen.baselibrary.R.layout.baselib_fragment_xrecyclerview);
  }
}
