/*
 * Exposes the five views of the baselib_item_multi_pic layout as public final fields on an
 * abstract binding: the root frame, a background frame, two image views and a delete icon. The
 * static inflate and bind overloads resolve to ViewDataBinding with this layout id, and the
 * component-less forms fill in DataBindingUtil.getDefaultComponent(). The views arrive in
 * constructor parameter order from a subclass that maps them from the inflated tree, so both sides
 * must keep the same order.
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

public abstract class BaselibItemMultiPicBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the bindings array, the layout root, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.widget.FrameLayout flBg;

  @NonNull
  public final android.widget.ImageView ivPicSecond;

  @NonNull
  public final android.widget.ImageView ivPicFirst;

  @NonNull
  public final android.widget.ImageView ivDelete;

  protected BaselibItemMultiPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout rootLayout,
      android.widget.FrameLayout flBg,
      android.widget.ImageView ivPicSecond,
      android.widget.ImageView ivPicFirst,
      android.widget.ImageView ivDelete) {
    // The base class takes the root and observed-field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flBg = flBg;
    this.ivPicSecond = ivPicSecond;
    this.ivPicFirst = ivPicFirst;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static BaselibItemMultiPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibItemMultiPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaselibItemMultiPicBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_item_multi_pic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibItemMultiPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibItemMultiPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the returned root is not yet in any container.
    return ViewDataBinding.<BaselibItemMultiPicBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_item_multi_pic, null, false, bindingComponent);
  }

  public static BaselibItemMultiPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibItemMultiPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id picks the implementation; the cast assumes a view inflated from this layout.
    return (BaselibItemMultiPicBinding)bind(bindingComponent, view, com.ellafen.baselibrary.R.layout.baselib_item_multi_pic);
  }
}
