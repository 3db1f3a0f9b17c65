/*
 * Binding type for the auth_title layout, with no view fields and no variables, plus static
 * factories that inflate or bind that layout. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those hand the layout id
 * to ViewDataBinding's inflateInternal or bind.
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

public abstract class AuthTitleBinding extends ViewDataBinding {
  protected AuthTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no tagged views, the constructor only passes the component, the root and the observable
    // field count up.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AuthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is not null, the inflated tree is added to root.
    return ViewDataBinding.<AuthTitleBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.auth_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AuthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return the tree unattached.
    return ViewDataBinding.<AuthTitleBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.auth_title, null, false, bindingComponent);
  }

  public static AuthTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that the binding found for view belongs to auth_title.
    return (AuthTitleBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.auth_title);
  }
}
