/*
 * Declares the view references and the bindable loading flag of the activity_act_detail layout,
 * which holds a progress bar and a jsbridge BridgeWebView. Subclasses implement setLoading so that
 * a change to the flag reaches the views, and getLoading only reads the stored field. The static
 * factories inflate the layout or bind an existing view, using the default binding component when
 * none is given.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class ActivityActDetailBinding extends ViewDataBinding {
  /**
   * A primitive boolean, so it starts out false and can never be null.
   */
  @Bindable
  protected boolean mLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BridgeWebView webView;

  protected ActivityActDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * Abstract so that the subclass can both store the value and mark its views for update.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityActDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActDetailBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root is still used to build layout params
    // for the inflated view, but the view is not added to it.
    return inflateLayoutWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActDetailBinding inflateLayoutWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityActDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_act_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityActDetailBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given here, so the returned root is detached and must be placed in a view tree
    // by the caller.
    return (ActivityActDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_act_detail, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from activity_act_detail instead of creating a new one.
   */
  public static ActivityActDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityActDetailBinding)bind(bindingComponent, view, R.layout.activity_act_detail);
  }
}
