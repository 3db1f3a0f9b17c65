/*
 * Declares the typed handle for the item_select_work_type layout. It has no exposed views and no
 * bindable variable. Its static inflate and bind methods pass through ViewDataBinding with the
 * default binding component and always return a subclass instance, because this class is abstract.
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

public abstract class ItemSelectWorkTypeBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the constructor only forwards to ViewDataBinding.
   */
  protected ItemSelectWorkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectWorkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectWorkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.item_select_work_type and returns it cast to this type.
    return ViewDataBinding.<ItemSelectWorkTypeBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_select_work_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSelectWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectWorkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Because the parent is null and attachToRoot is false, the returned root is unattached.
    return ViewDataBinding.<ItemSelectWorkTypeBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_select_work_type, null, false, bindingComponent);
  }

  public static ItemSelectWorkTypeBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectWorkTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is tied to item_select_work_type by layout id before the cast.
    return (ItemSelectWorkTypeBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_select_work_type);
  }
}
