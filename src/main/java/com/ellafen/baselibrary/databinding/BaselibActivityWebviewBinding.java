/*
 * Gives typed entry points and view references for the baselib_activity_webview layout. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both with that layout id, and return this abstract type while the subclass
 * maps the views. titleBar holds the nested binding of the included title bar layout and webView
 * holds the ProgressWebView; the constructor sets each of them once.
 */
package com.ellafen.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.ui.ProgressWebView;

public abstract class BaselibActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final BaselibIncludeTitleBarBinding titleBar;

  @NonNull
  public final ProgressWebView webView;

  /**
   * The generated subclass calls this with views already taken from their mapped slots and cast to
   * these types.
   */
  protected BaselibActivityWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaselibIncludeTitleBarBinding titleBar, ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static BaselibActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only lends layout params to the inflated view and does not
    // add it.
    return ViewDataBinding.<BaselibActivityWebviewBinding>inflateInternal(inflater, R.layout.baselib_activity_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<BaselibActivityWebviewBinding>inflateInternal(inflater, R.layout.baselib_activity_webview, null, false, bindingComponent);
  }

  public static BaselibActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibActivityWebviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id and narrows the result to this type.
    return (BaselibActivityWebviewBinding)bind(bindingComponent, view, R.layout.baselib_activity_webview);
  }
}
