/*
 * Base type for the account_layout_image_code_two layout, which uses the same two view ids as
 * account_layout_image_code. It exposes an EditText and an ImageView as public final fields and
 * has no bindable variables. Its static methods inflate this layout or bind an existing view of
 * it, each passing this layout id to the library.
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

public abstract class AccountLayoutImageCodeTwoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etImageCode;

  @NonNull
  public final android.widget.ImageView ivImageCode;

  /**
   * The implementing class passes in the views already cast from their mapped slots.
   */
  protected AccountLayoutImageCodeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etImageCode,
      android.widget.ImageView ivImageCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etImageCode = etImageCode;
    this.ivImageCode = ivImageCode;
  }

  @NonNull
  public static AccountLayoutImageCodeTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLayoutImageCodeTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AccountLayoutImageCodeTwoBinding>inflateInternal(inflater, com.ellafen.account.R.layout.account_layout_image_code_two, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccountLayoutImageCodeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLayoutImageCodeTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Without a parent the root comes back detached, and the caller must attach it.
    return ViewDataBinding.<AccountLayoutImageCodeTwoBinding>inflateInternal(inflater, com.ellafen.account.R.layout.account_layout_image_code_two, null, false, bindingComponent);
  }

  public static AccountLayoutImageCodeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLayoutImageCodeTwoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding the library builds for the view.
    return (AccountLayoutImageCodeTwoBinding)bind(bindingComponent, view, com.ellafen.account.R.layout.account_layout_image_code_two);
  }
}
