/*
 * Abstract binding for the item_two_linkage_listview_1 layout. It holds two bindable values, an
 * Integer position and a LinkageListEntity item. Static factories inflate the layout or bind an
 * existing view with the default or a given component. The setters are abstract, so how each value
 * affects the row depends on the subclass.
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
import com.ellafen.direcruit.entity.LinkageListEntity;

public abstract class ItemTwoLinkageListview1Binding extends ViewDataBinding {
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected LinkageListEntity mItem;

  protected ItemTwoLinkageListview1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count goes to the base binding, which tracks that many observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable LinkageListEntity item);

  @Nullable
  public LinkageListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTwoLinkageListview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwoLinkageListview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row that the caller must add.
    return (ItemTwoLinkageListview1Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_two_linkage_listview_1, null, false, component);
  }

  @NonNull
  public static ItemTwoLinkageListview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the row is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwoLinkageListview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemTwoLinkageListview1Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_two_linkage_listview_1, root, attachToRoot, component);
  }

  public static ItemTwoLinkageListview1Binding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoLinkageListview1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_two_linkage_listview_1.
    return (ItemTwoLinkageListview1Binding)ViewDataBinding.bind(component, view, R.layout.item_two_linkage_listview_1);
  }
}
