/*
 * Declares the typed handle for the item_option_list2 layout, which exposes one text view and a
 * String item. The inflate and bind methods use the default binding component and return a
 * subclass instance, because this class is abstract. That subclass fills tvOption and implements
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

public abstract class ItemOptionList2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOption;

  /**
   * The last string given to setItem. It is exposed to binding expressions as BR.item.
   */
  @Bindable
  protected String mItem;

  /**
   * tvOption is final and is passed in by the subclass constructor from its bindings array.
   */
  protected ItemOptionList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  /**
   * The string may be null, as the annotation allows.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOptionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.item_option_list2 under the given parent and returns it cast to this type.
    return ViewDataBinding.<ItemOptionList2Binding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_option_list2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOptionList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot set to false means the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ItemOptionList2Binding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_option_list2, null, false, bindingComponent);
  }

  public static ItemOptionList2Binding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionList2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id ties the view to item_option_list2 before the cast to this type.
    return (ItemOptionList2Binding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_option_list2);
  }
}
