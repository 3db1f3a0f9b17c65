/*
 * Gives typed entry points and view fields for the baselib_dialog_share_layout_company_home
 * layout. The inflate and bind overloads end in ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with that layout id and return this abstract type. It exposes five TextView
 * fields, first to fifth, and declares no layout variables. The constructor sets each field once
 * from views mapped by the concrete binding.
 */
package com.ellafen.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.R;

public abstract class BaselibDialogShareLayoutCompanyHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstShareText;

  @NonNull
  public final TextView secondShareText;

  @NonNull
  public final TextView thirdShareText;

  @NonNull
  public final TextView fourthShareText;

  @NonNull
  public final TextView fifthShareText;

  protected BaselibDialogShareLayoutCompanyHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstShareText, TextView secondShareText,
      TextView thirdShareText, TextView fourthShareText, TextView fifthShareText) {
    // Arguments are stored in the order given, first to fifth, with no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstShareText = firstShareText;
    this.secondShareText = secondShareText;
    this.thirdShareText = thirdShareText;
    this.fourthShareText = fourthShareText;
    this.fifthShareText = fifthShareText;
  }

  @NonNull
  public static BaselibDialogShareLayoutCompanyHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and passes root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibDialogShareLayoutCompanyHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only lends layout params to the new view.
    return ViewDataBinding.<BaselibDialogShareLayoutCompanyHomeBinding>inflateInternal(inflater, R.layout.baselib_dialog_share_layout_company_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibDialogShareLayoutCompanyHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibDialogShareLayoutCompanyHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<BaselibDialogShareLayoutCompanyHomeBinding>inflateInternal(inflater, R.layout.baselib_dialog_share_layout_company_home, null, false, bindingComponent);
  }

  public static BaselibDialogShareLayoutCompanyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibDialogShareLayoutCompanyHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id and narrows the result to this type.
    return (BaselibDialogShareLayoutCompanyHomeBinding)bind(bindingComponent, view, R.layout.baselib_dialog_share_layout_company_home);
  }
}
