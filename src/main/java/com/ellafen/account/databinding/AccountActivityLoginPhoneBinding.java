/*
 * Holds typed references to the agreement checkbox, the mobile and code inputs, and the confirm,
 * get-code and privacy texts of the account_activity_login_phone layout. Every inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or bind with that layout id, falls back to the
 * default binding component, and casts the result to this type. The constructor fills the final
 * fields once, from views the subclass has already looked up.
 */
package com.ellafen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.account.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class AccountActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacy;

  // The views come in the order the subclass passes them, and _localFieldCount goes straight to
  // the base class.
  protected AccountActivityLoginPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgreement, EditText etCode, EditText etMobile,
      TextView tvConfirm, TextView tvGetCode, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvPrivacy = tvPrivacy;
  }

  // Inflates detached, with no parent, so the caller must attach the root view itself.
  @NonNull
  public static AccountActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the layout resolves to a binding of another type.
    return (AccountActivityLoginPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_login_phone, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AccountActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AccountActivityLoginPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_login_phone, null, false, bindingComponent);
  }

  // Binds an existing view from this layout instead of inflating a new one.
  public static AccountActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityLoginPhoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AccountActivityLoginPhoneBinding)bind(bindingComponent, view, R.layout.account_activity_login_phone);
  }
}
