/*
 * Binds the business_activity_xrecyclerview layout and exposes its root LinearLayout, a
 * SimpleMultiStateView and a MyXRecyclerView as final fields that the constructor sets once. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The concrete subclass decides which found view
 * goes into which field.
 */
package com.ellafen.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.business.R;

public abstract class BusinessActivityXrecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SimpleMultiStateView simpleMultiStateView;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * Receives views that a subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed local fields.
   */
  protected BusinessActivityXrecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, SimpleMultiStateView simpleMultiStateView,
      MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.simpleMultiStateView = simpleMultiStateView;
    this.xrvData = xrvData;
  }

  @NonNull
  public static BusinessActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated tree gets no parent layout params
    // and is not added anywhere, so the caller must attach binding.getRoot() itself.
    return (BusinessActivityXrecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_activity_xrecyclerview, null, false, component);
  }

  @NonNull
  public static BusinessActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the root take that parent's layout
    // params without being added to it.
    return (BusinessActivityXrecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_activity_xrecyclerview, root, attachToRoot, component);
  }

  public static BusinessActivityXrecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessActivityXrecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Treats the given view as the root of this layout and casts the looked-up binding to this
    // type for the caller.
    return (BusinessActivityXrecyclerviewBinding) ViewDataBinding.bind(component, view, R.layout.business_activity_xrecyclerview);
  }
}
