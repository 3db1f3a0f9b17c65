/*
 * Exposes the five views of the baselib_item_multi_pic_ad layout as public final fields on an
 * abstract binding: the root frame, a background frame, two image views and a delete icon. All
 * static inflate and bind overloads resolve to ViewDataBinding calls with this layout id. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the ones that
 * take it. The subclass passes views in the constructor's parameter order, so reordering the
 * parameters breaks the mapping.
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

public abstract class BaselibItemMultiPicAdBinding extends ViewDataBinding {
  /**
   * Comes from slot 0 of the bindings array, the layout root, so it is the same view as getRoot().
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

  protected BaselibItemMultiPicAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout rootLayout,
      android.widget.FrameLayout flBg,
      android.widget.ImageView ivPicSecond,
      android.widget.ImageView ivPicFirst,
      android.widget.ImageView ivDelete) {
    // The base class gets the root and observed-field count before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flBg = flBg;
    this.ivPicSecond = ivPicSecond;
    this.ivPicFirst = ivPicFirst;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static BaselibItemMultiPicAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the tree to root, false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibItemMultiPicAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaselibItemMultiPicAdBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_item_multi_pic_ad, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibItemMultiPicAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibItemMultiPicAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller adds the returned root to a container.
    return ViewDataBinding.<BaselibItemMultiPicAdBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_item_multi_pic_ad, null, false, bindingComponent);
  }

  public static BaselibItemMultiPicAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibItemMultiPicAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the implementation; the cast holds only for a view inflated from this
    // layout.
    return (BaselibItemMultiPicAdBinding)bind(bindingComponent, view, com.ellafen.baselibrary.R.layout.baselib_item_multi_pic_ad);
  }
}
