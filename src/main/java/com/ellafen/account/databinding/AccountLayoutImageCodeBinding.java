/*
 * Base type for the account_layout_image_code layout. It exposes an EditText and an ImageView as
 * public final fields and has no bindable variables. Its static methods inflate the layout, with
 * or without a parent, or bind a view that already holds it, passing this layout id to the
 * library.
 */
package com.ellafen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccountLayoutImageCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etImageCode;

  @NonNull
  public final android.widget.ImageView ivImageCode;

  /**
   * The implementing class passes in the views already cast from their mapped slots.
   */
  protected AccountLayoutImageCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etImageCode,
      android.widget.ImageView ivImageCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etImageCode = etImageCode;
    this.ivImageCode = ivImageCode;
  }

  @NonNull
  public static AccountLayoutImageCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLayoutImageCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the root view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<AccountLayoutImageCodeBinding>inflateInternal(inflater, com.ellafen.account.R.layout.account_layout_image_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccountLayoutImageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLayoutImageCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The returned binding's root is detached and has no parent until the caller adds it.
    return ViewDataBinding.<AccountLayoutImageCodeBinding>inflateInternal(inflater, com.ellafen.account.R.layout.account_layout_image_code, null, false, bindingComponent);
  }

  public static AccountLayoutImageCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLayoutImageCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires a view inflated from this layout.
    return (AccountLayoutImageCodeBinding)bind(bindingComponent, view, com.ellafen.account.R.layout.account_layout_image_code);
  }
}
