/*
 * Abstract binding for the item_my_list_popwindow layout. It holds one bindable PubTagEntity and
 * provides static factories that inflate the layout or bind an existing view. The concrete
 * subclass decides how the item reaches the views.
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

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.PubTagEntity;

public abstract class ItemMyListPopwindowBinding extends ViewDataBinding {
  @Bindable
  protected PubTagEntity mItem;

  protected ItemMyListPopwindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable PubTagEntity item);

  @Nullable
  public PubTagEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyListPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyListPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row that the caller must add to a
    // container.
    return (ItemMyListPopwindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_list_popwindow,
        null, false, component);
  }

  @NonNull
  public static ItemMyListPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the row is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyListPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyListPopwindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_list_popwindow,
        root, attachToRoot, component);
  }

  public static ItemMyListPopwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyListPopwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_my_list_popwindow.
    return (ItemMyListPopwindowBinding)ViewDataBinding.bind(component, view, R.layout.item_my_list_popwindow);
  }
}
