/*
 * Declares the binding type for the change-password layout. It holds a save button, three text
 * inputs, an included title-bar binding from the business module, and two bindable String
 * variables, code and password. The getters return the protected fields, while the abstract
 * setters leave storage to the generated subclass, which assigns the fields directly. The static
 * bind and inflate overloads fall back to the default component and go through ViewDataBinding's
 * bind or inflateInternal with this layout's id.
 */
package com.ellafen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.account.R;
import com.ellafen.business.databinding.BusinessIncludeTitleBarBinding;

public abstract class AccountActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read by getCode; it is null until set.
   */
  @Bindable
  protected String code;

  @Bindable
  protected String password;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText newPasswordAgainInput;

  /**
   * This is the binding of the included title bar, not a view, so it has its own invalidate and
   * lifecycle calls.
   */
  @NonNull
  public final BusinessIncludeTitleBarBinding titleBar;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1, which is the slot for the
   * title bar.
   */
  protected AccountActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, EditText codeInput, EditText newPasswordInput,
      EditText newPasswordAgainInput, BusinessIncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.codeInput = codeInput;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordAgainInput = newPasswordAgainInput;
    this.titleBar = titleBar;
  }

  /**
   * Reached through setVariable with BR.code as well as by direct calls.
   */
  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return code;
  }

  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return password;
  }

  public static AccountActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the tagged root of account_activity_change_password, or the mapper throws.
    return (AccountActivityChangePasswordBinding)bind(component, view, R.layout.account_activity_change_password);
  }

  @NonNull
  public static AccountActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means that no layout parameters come from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountActivityChangePasswordBinding)inflateInternal(inflater, R.layout.account_activity_change_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccountActivityChangePasswordBinding)inflateInternal(inflater, R.layout.account_activity_change_password, null, false, component);
  }
}
