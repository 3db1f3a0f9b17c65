/*
 * Declares the binding for one saved-address row of item_address. The row's views are exposed as
 * final fields, and an AddressEntity and a click listener are held as bindable variables.
 * Subclasses must implement both setters so new values reach the views; the getters only return
 * the last value stored.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.integralmall.AddressEntity;
import com.ellafen.direcruit.widget.SwipeMenuLayout;

/**
 * Static helpers inflate the layout or wrap an existing view and return this type.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView actionIconView;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView topTagView;

  @NonNull
  public final TextView fullNameView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView deleteView;

  @Bindable
  protected AddressEntity mAddressEntity;

  /**
   * One listener, shared by every clickable view the subclass wires it to.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView actionIconView, SwipeMenuLayout swipeMenu,
      TextView topTagView, TextView fullNameView, TextView editView, TextView deleteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.actionIconView = actionIconView;
    this.swipeMenu = swipeMenu;
    this.topTagView = topTagView;
    this.fullNameView = fullNameView;
    this.editView = editView;
    this.deleteView = deleteView;
  }

  public abstract void setAddressEntity(@Nullable AddressEntity addressEntity);

  @Nullable
  public AddressEntity getAddressEntity() {
    return mAddressEntity;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * This overload inflates with no parent and does not attach, using the default binding
   * component.
   */
  @NonNull
  public static ItemAddressBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateViewWithComponentAndParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.item_address and returns its binding. The cast holds only
    // if that layout yields this type.
    return (ItemAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflateViewWithComponentAndParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from item_address; the default component is used.
   */
  public static ItemAddressBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind builds or returns the binding for the view, checked against
    // item_address.
    return (ItemAddressBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_address);
  }
}
