/*
 * Declares the typed binding for the item_my_equity layout, exposing its equity icon view and two
 * bindable variables, the MyEquityListEntity and its position. Static inflate and bind factories
 * resolve through ViewDataBinding with that layout id, and the short forms add DataBindingUtil's
 * default component. The setters are abstract: a concrete subclass stores the values in the
 * protected fields and decides what rebinding they trigger, while the getters only return what was
 * last stored.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.MyEquityListEntity;

public abstract class ItemMyEquityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView equityIcon;

  @Bindable
  protected MyEquityListEntity equity;

  @Bindable
  protected Integer position;

  /**
   * The icon is stored as given, and _localFieldCount goes to the base class unchanged.
   */
  protected ItemMyEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView equityIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equityIcon = equityIcon;
  }

  public abstract void setEquity(@Nullable MyEquityListEntity equity);

  @Nullable
  public MyEquityListEntity getEquity() {
    return equity;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static ItemMyEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyEquityBinding>inflateInternal(inflater, R.layout.item_my_equity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the new view comes back detached.
    return ViewDataBinding.<ItemMyEquityBinding>inflateInternal(inflater, R.layout.item_my_equity, null, false, component);
  }

  public static ItemMyEquityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyEquityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for a view inflated from item_my_equity.
    return (ItemMyEquityBinding)bind(component, view, R.layout.item_my_equity);
  }
}
