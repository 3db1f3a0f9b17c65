/*
 * Declares the typed binding for the item_vertical_no_linkage_listview layout. It holds a tag
 * entity and a position, and the subclass applies them to the views. The inflateView overloads
 * inflate the layout, while the bindView overloads wrap a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component. Both setters are
 * abstract, so how each value schedules a rebind is left to the subclass.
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

public abstract class ItemVerticalNoLinkageListviewBinding extends ViewDataBinding {
  /**
   * Tag entity, which may be null; the subclass reads it when bindings run.
   */
  @Bindable
  protected PubTagEntity mPubTagEntity;

  /**
   * Boxed so it can be null; getPosition returns the stored value unchanged.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemVerticalNoLinkageListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPubTagEntity(@Nullable PubTagEntity pubTagEntity);

  @Nullable
  public PubTagEntity getPubTagEntity() {
    return mPubTagEntity;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemVerticalNoLinkageListviewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVerticalNoLinkageListviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalNoLinkageListviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and the result is cast to this binding
    // type.
    return (ItemVerticalNoLinkageListviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vertical_no_linkage_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVerticalNoLinkageListviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the view itself.
    return (ItemVerticalNoLinkageListviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vertical_no_linkage_listview, null, false, component);
  }

  public static ItemVerticalNoLinkageListviewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalNoLinkageListviewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind inflates nothing; it maps the existing view to this layout's binding.
    return (ItemVerticalNoLinkageListviewBinding)bind(component, view, R.layout.item_vertical_no_linkage_listview);
  }
}
