/*
 * Declares the typed handle for the fragment_jsb layout. It exposes a BridgeWebView, a progress
 * bar, a RelativeLayout loading area, and a child binding for an included no-network view. The
 * static factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_jsb id, and the shorter forms use DataBindingUtil's default component. The concrete
 * subclass passes the located views and the included binding through the protected constructor.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class FragmentJsbBinding extends ViewDataBinding {
  /**
   * This is a binding object for an included layout, not a view. Its own root view sits inside
   * loadingLayout.
   */
  @NonNull
  public final ViewNonetH5Binding nonetBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final BridgeWebView webView;

  /**
   * The subclass passes 1 for _localFieldCount because it tracks nonetBinding as an observed
   * field.
   */
  protected FragmentJsbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNonetH5Binding nonetBinding, ProgressBar progressBar, RelativeLayout loadingLayout,
      BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nonetBinding = nonetBinding;
    this.progressBar = progressBar;
    this.loadingLayout = loadingLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentJsbBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // The inflated root is not attached to any parent.
    return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJsbBinding inflateViewAttached(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean root) {
    // root true attaches to viewGroup right away. false takes only its layout params.
    return inflateViewAttachedWithComponent(layoutInflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJsbBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean root,
      @Nullable Object _bindingComponent) {
    // The cast relies on fragment_jsb mapping to this binding type.
    return (FragmentJsbBinding) ViewDataBinding.<FragmentJsbBinding>inflateInternal(layoutInflater, R.layout.fragment_jsb, viewGroup, root, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentJsbBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _bindingComponent) {
    return (FragmentJsbBinding) ViewDataBinding.<FragmentJsbBinding>inflateInternal(layoutInflater, R.layout.fragment_jsb, null, false, _bindingComponent);
  }

  public static FragmentJsbBinding bindView(@NonNull View view) {
    // Wraps an already inflated fragment_jsb view.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJsbBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when view is that layout's root.
    return (FragmentJsbBinding)bind(_bindingComponent, view, R.layout.fragment_jsb);
  }
}
