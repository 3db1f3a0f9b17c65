/*
 * Declares the typed binding for the role-switch screen. It exposes the one view that code reads
 * directly, holds the user info and click listener that the layout binds, and offers static
 * inflate and bind entry points. Every entry point ends in ViewDataBinding's inflateInternal or
 * bind with the activity_change_role layout, using the default component when none is given. The
 * setters are left abstract for a subclass to fill views from.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.direcruit.R;

public abstract class ActivityChangeRoleBinding extends ViewDataBinding {
  @NonNull
  public final TextView switchText;

  /**
   * Null until a setter stores a value; getUserInfo just returns the last value stored.
   */
  @Bindable
  protected UserInfoEntity userInfo;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ActivityChangeRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView switchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchText = switchText;
  }

  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @Nullable
  public UserInfoEntity getUserInfo() {
    return userInfo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityChangeRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeRoleBinding>inflateInternal(inflater, R.layout.activity_change_role, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeRoleBinding>inflateInternal(inflater, R.layout.activity_change_role, null, false, component);
  }

  public static ActivityChangeRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_change_role for the cast to match the binding the library
    // creates.
    return (ActivityChangeRoleBinding)bind(component, view, R.layout.activity_change_role);
  }
}
