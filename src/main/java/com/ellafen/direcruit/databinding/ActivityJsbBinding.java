/*
 * Gives typed access to the progress bar and the bridge web view of the activity_jsb layout and
 * holds a loading flag that the concrete subclass binds to the views. The subclass implements
 * setLoading, while getLoading reads back the stored field. Instances come from the inflate
 * overloads, which end in inflateInternal with this layout id, or from the bind overloads, which
 * end in ViewDataBinding.bind.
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

public abstract class ActivityJsbBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.github.lzyzsd.jsbridge.BridgeWebView webView;

  /**
   * Starts false, as Java booleans do, until setLoading stores a value; getLoading returns it
   * without reading any view.
   */
  @Bindable
  protected boolean mLoading;

  protected ActivityJsbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      com.github.lzyzsd.jsbridge.BridgeWebView webView) {
    // The local field count tells the base class how many observable objects it may watch; the
    // shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * The shown subclass stores the value, sets its dirty bit and schedules a pass that sets the
   * progress bar's visibility.
   */
  public abstract void setLoading(@Nullable boolean loading);

  @Nullable
  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityJsbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJsbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated views are added to root; root also supplies their layout
    // params.
    return ViewDataBinding.<ActivityJsbBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_jsb, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityJsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJsbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityJsbBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_jsb, null, false, bindingComponent);
  }

  public static ActivityJsbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJsbBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout's id, so the view must have been inflated from activity_jsb.
    return (ActivityJsbBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_jsb);
  }
}
