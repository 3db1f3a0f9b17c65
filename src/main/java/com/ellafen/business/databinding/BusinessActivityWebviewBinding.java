/*
 * Exposes the views of the business_activity_webview layout as typed fields and provides static
 * factories that either inflate that layout or attach to a view tree already built from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id, and the concrete
 * subclass behind the returned instance fills webView and titleBar. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class BusinessActivityWebviewBinding extends ViewDataBinding {
  /**
   * Progress web view of the screen; it is set once in the constructor and is non-null from then
   * on.
   */
  @NonNull
  public final com.ellafen.baselibrary.ui.ProgressWebView webView;

  /**
   * This is a binding object for the included themed title bar, not a View. Its own fields reach
   * the bar's views.
   */
  @NonNull
  public final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar;

  protected BusinessActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.baselibrary.ui.ProgressWebView webView,
      com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar) {
    // The base class uses this count for the fields it observes. The concrete subclass passes 0
    // because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static BusinessActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // All inflate paths converge here or on the no-parent variant, passing this layout id so the
    // matching binding class is built.
    return ViewDataBinding.<BusinessActivityWebviewBinding>inflateInternal(inflater, com.ellafen.business.R.layout.business_activity_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BusinessActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return ViewDataBinding.<BusinessActivityWebviewBinding>inflateInternal(inflater, com.ellafen.business.R.layout.business_activity_webview, null, false, bindingComponent);
  }

  public static BusinessActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessActivityWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view tree having come from business_activity_webview.
    return (BusinessActivityWebviewBinding)bind(bindingComponent, view, com.ellafen.business.R.layout.business_activity_webview);
  }
}
