/*
 * Declares the typed handle for the item_select_work_type_small layout. It has no exposed views
 * and no bindable variable, only methods that inflate that layout or wrap an existing view. Each
 * one goes through ViewDataBinding with the default binding component and returns a subclass
 * instance, because this class is abstract.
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

public abstract class ItemSelectWorkTypeSmallBinding extends ViewDataBinding {
  /**
   * The constructor only forwards to ViewDataBinding, because there are no view fields to set.
   */
  protected ItemSelectWorkTypeSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectWorkTypeSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectWorkTypeSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.item_select_work_type_small under the parent and casts the result to this
    // type.
    return ViewDataBinding.<ItemSelectWorkTypeSmallBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_select_work_type_small, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSelectWorkTypeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectWorkTypeSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot set to false, the caller is responsible for attaching
    // the returned root.
    return ViewDataBinding.<ItemSelectWorkTypeSmallBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_select_work_type_small, null, false, bindingComponent);
  }

  public static ItemSelectWorkTypeSmallBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectWorkTypeSmallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the view be checked against item_select_work_type_small before it is
    // cast.
    return (ItemSelectWorkTypeSmallBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_select_work_type_small);
  }
}
