/*
 * Holds typed references to the views of the account_activity_login_home layout. It also offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.account_activity_login_home. When the caller gives no binding component, the default
 * one is used, and the result is cast to this type. The view fields are final and set once by the
 * constructor, which a subclass calls with views it has already looked up in the layout.
 */
package com.ellafen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.account.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class AccountActivityLoginHomeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLoginOneKey;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final android.widget.TextView tvUnderlined;

  // _localFieldCount is passed through unchanged and tells the base class how many observed fields
  // the subclass will track. The view arguments are stored as given, with no null checks here.
  protected AccountActivityLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView ivLoginClose, TextView tvTitle, TextView tvSubtitle,
      ImageView ivLogo, TextView tvLoginOneKey, TextView tvLoginPhone, TextView tvPrivacy,
      TextView tvVisitor, android.widget.TextView tvUnderlined) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnderlined = tvUnderlined;
    this.checkBox = checkBox;
    this.ivLoginClose = ivLoginClose;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.ivLogo = ivLogo;
    this.tvLoginOneKey = tvLoginOneKey;
    this.tvLoginPhone = tvLoginPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvVisitor = tvVisitor;
  }

  // Inflates with no parent and without attaching, so the caller must add the returned root to a
  // window or hierarchy itself.
  @NonNull
  public static AccountActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on the layout resolving to a binding of this type. A layout that maps to
    // another binding class would throw ClassCastException here.
    return (AccountActivityLoginHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_login_home, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AccountActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AccountActivityLoginHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_login_home, null, false, bindingComponent);
  }

  // Wraps a view already inflated from this layout instead of creating new views, using the
  // default binding component.
  public static AccountActivityLoginHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityLoginHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AccountActivityLoginHomeBinding)bind(bindingComponent, view, R.layout.account_activity_login_home);
  }
}
