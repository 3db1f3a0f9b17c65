/*
 * Gives typed access to the view_nonet_h5 layout and exposes its retry TextView as a public field.
 * Three inflate overloads and two bind overloads all reach the base class with the view_nonet_h5
 * resource id. Each overload without a component uses DataBindingUtil's default one and delegates
 * to its deprecated twin. ViewNonetH5BindingImpl supplies the retry view to the constructor after
 * mapping the view tree.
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

public abstract class ViewNonetH5Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView retryView;

  protected ViewNonetH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView retryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryView = retryView;
  }

  @NonNull
  public static ViewNonetH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNonetH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the view joins root; otherwise root only lends layout params.
    return ViewDataBinding.<ViewNonetH5Binding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.view_nonet_h5, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewNonetH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNonetH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with false returns a detached view with no parent layout params.
    return ViewDataBinding.<ViewNonetH5Binding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.view_nonet_h5, null, false, bindingComponent);
  }

  public static ViewNonetH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNonetH5Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having come from view_nonet_h5, which is the layout id the
    // lookup uses.
    return (ViewNonetH5Binding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.view_nonet_h5);
  }
}
