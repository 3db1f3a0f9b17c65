/*
 * Declares the typed handle for the item_option_list layout: one text view named tvOption and a
 * String item. The static inflate and bind methods use the default binding component and hand back
 * a subclass instance, because this class is abstract. That subclass sets tvOption and implements
 * setItem.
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

public abstract class ItemOptionListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOption;

  /**
   * The string most recently passed to setItem, observable under BR.item.
   */
  @Bindable
  protected String mItem;

  /**
   * The subclass supplies tvOption from slot 1 of its bindings array.
   */
  protected ItemOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  /**
   * Accepts null, which ends up as empty text in the view.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.item_option_list and casts the result to this type.
    return ViewDataBinding.<ItemOptionListBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_option_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Because the parent is null and attachToRoot is false, the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemOptionListBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_option_list, null, false, bindingComponent);
  }

  public static ItemOptionListBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is matched against item_option_list before the cast.
    return (ItemOptionListBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_option_list);
  }
}
