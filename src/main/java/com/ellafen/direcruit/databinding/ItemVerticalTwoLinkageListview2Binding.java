/*
 * Declares the typed binding for the item_vertical_two_linkage_listview_2 layout. It holds a
 * second-level linkage entry and a position that a subclass applies to the views. Callers use
 * inflateView to inflate the layout or bindView to attach to a view that already exists. Each
 * overload without a component passes DataBindingUtil's default component. The setters are
 * abstract, so the subclass decides how a new value marks the binding dirty and schedules a
 * rebind.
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

public abstract class ItemVerticalTwoLinkageListview2Binding extends ViewDataBinding {
  /**
   * Second-level entry, which may be null; the subclass reads it when bindings execute.
   */
  @Bindable
  protected LinkageListEntity.SecondEntity mSecondEntity;

  /**
   * Boxed so it can hold null; getPosition hands back the stored value.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemVerticalTwoLinkageListview2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSecondEntity(@Nullable LinkageListEntity.SecondEntity secondEntity);

  @Nullable
  public LinkageListEntity.SecondEntity getSecondEntity() {
    return mSecondEntity;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemVerticalTwoLinkageListview2Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVerticalTwoLinkageListview2Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalTwoLinkageListview2Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id, and the returned binding is cast to this
    // type.
    return (ItemVerticalTwoLinkageListview2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vertical_two_linkage_listview_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVerticalTwoLinkageListview2Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return (ItemVerticalTwoLinkageListview2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vertical_two_linkage_listview_2, null, false, component);
  }

  public static ItemVerticalTwoLinkageListview2Binding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalTwoLinkageListview2Binding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind inflates nothing; it maps the supplied view to this layout's binding.
    return (ItemVerticalTwoLinkageListview2Binding)bind(component, view, R.layout.item_vertical_two_linkage_listview_2);
  }
}
