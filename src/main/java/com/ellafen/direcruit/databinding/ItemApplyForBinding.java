/*
 * Abstract binding for the item_apply_for layout, which binds no variables and exposes no child
 * views. Its static factories inflate the layout or attach to an existing view, and return the
 * binding.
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

public abstract class ItemApplyForBinding extends ViewDataBinding {
  protected ItemApplyForBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemApplyForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil for any custom
    // adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return ViewDataBinding.<ItemApplyForBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_apply_for, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemApplyForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyForBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemApplyForBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_apply_for, null, false, bindingComponent);
  }

  public static ItemApplyForBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyForBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the binding lookup pick the matching implementation for this view.
    return (ItemApplyForBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_apply_for);
  }
}
