/*
 * Typed binding for the business_activity_native_web layout, exposing its ProgressWebView and the
 * nested binding of its included title bar. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it. The concrete subclass hands the located views to the protected
 * constructor.
 */
package com.ellafen.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessActivityNativeWebBinding extends ViewDataBinding {
  @NonNull
  public final com.ellafen.baselibrary.ui.ProgressWebView webView;

  /**
   * Binding object of the included title bar, not a view; its pending bindings run when this
   * binding executes.
   */
  @NonNull
  public final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar;

  /**
   * Takes views the subclass already located; _localFieldCount is how many observable fields the
   * base class tracks for this layout.
   */
  protected BusinessActivityNativeWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.baselibrary.ui.ProgressWebView webView,
      com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static BusinessActivityNativeWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessActivityNativeWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BusinessActivityNativeWebBinding>inflateInternal(inflater, com.ellafen.business.R.layout.business_activity_native_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BusinessActivityNativeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessActivityNativeWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the returned root is detached and its layout_
    // attributes have no parent to apply to.
    return ViewDataBinding.<BusinessActivityNativeWebBinding>inflateInternal(inflater, com.ellafen.business.R.layout.business_activity_native_web, null, false, bindingComponent);
  }

  public static BusinessActivityNativeWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessActivityNativeWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Holds only for a view inflated from this layout; otherwise the cast to this type fails.
    return (BusinessActivityNativeWebBinding)bind(bindingComponent, view, com.ellafen.business.R.layout.business_activity_native_web);
  }
}
