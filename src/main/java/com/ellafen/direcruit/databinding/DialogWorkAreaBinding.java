/*
 * Typed handle over the dialog_work_area layout that exposes a close ImageView and the province
 * list as final fields. It declares no bindable variables, so callers only inflate it, or bind an
 * existing view, and then work with the two views directly. Every inflate and bind path ends in
 * ViewDataBinding with this layout's id.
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

public abstract class DialogWorkAreaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeImageView;

  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView provinceRecyclerView;

  /**
   * The ImageView and list arguments differ in type, so a swapped order is caught at compile time.
   */
  protected DialogWorkAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeImageView,
      com.ellafen.baselibrary.widget.MyXRecyclerView provinceRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.provinceRecyclerView = provinceRecyclerView;
  }

  @NonNull
  public static DialogWorkAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true makes the root a child of root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWorkAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogWorkAreaBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_work_area, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogWorkAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWorkAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout parameters are not applied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<DialogWorkAreaBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_work_area, null, false, bindingComponent);
  }

  public static DialogWorkAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkAreaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from dialog_work_area for the cast to succeed.
    return (DialogWorkAreaBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.dialog_work_area);
  }
}
