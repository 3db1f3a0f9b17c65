/*
 * Exposes the views of the baselib_include_title_bar layout as public final fields on an abstract
 * binding: the root row, a top view, the title bar container, the back button area and its icon,
 * the title text, and a setting text and icon. The static inflate and bind overloads all resolve
 * to ViewDataBinding with this layout id, and the component-less forms fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views in constructor
 * order, so a change to the parameter order must be matched there.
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

public abstract class BaselibIncludeTitleBarBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the bindings array, which is the layout's root view, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final android.view.View topView;

  @NonNull
  public final android.widget.RelativeLayout rlTitleBar;

  @NonNull
  public final android.widget.LinearLayout llBack;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSetting;

  @NonNull
  public final android.widget.ImageView ivSetting;

  protected BaselibIncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout root,
      android.view.View topView,
      android.widget.RelativeLayout rlTitleBar,
      android.widget.LinearLayout llBack,
      android.widget.ImageView ivBack,
      android.widget.TextView tvTitle,
      android.widget.TextView tvSetting,
      android.widget.ImageView ivSetting) {
    // The base class receives the root and field count before the eight views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // this.root is the field; the bare root is the constructor parameter, not an inflater parent.
    this.root = root;
    this.topView = topView;
    this.rlTitleBar = rlTitleBar;
    this.llBack = llBack;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSetting = tvSetting;
    this.ivSetting = ivSetting;
  }

  @NonNull
  public static BaselibIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to the given parent or only takes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaselibIncludeTitleBarBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_include_title_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<BaselibIncludeTitleBarBinding>inflateInternal(inflater, com.ellafen.baselibrary.R.layout.baselib_include_title_bar, null, false, bindingComponent);
  }

  public static BaselibIncludeTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibIncludeTitleBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the matching implementation; the cast assumes the view really came
    // from this layout.
    return (BaselibIncludeTitleBarBinding)bind(bindingComponent, view, com.ellafen.baselibrary.R.layout.baselib_include_title_bar);
  }
}
