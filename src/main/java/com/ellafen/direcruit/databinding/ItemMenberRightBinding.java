/*
 * Declares the base binding for the item_menber_right layout. It exposes the bindable equity
 * variable with its getter, plus the static inflate and bind entry points, and leaves the setter
 * that updates views to a subclass. Inflate overloads without a component pass DataBindingUtil's
 * default component and end at inflateInternal with the layout id. bind resolves an existing view
 * the same way.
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
import com.ellafen.direcruit.entity.mine.EquityInfoEntity;

public abstract class ItemMenberRightBinding extends ViewDataBinding {

  /**
   * Holds the value last given to setModuleEquity; null until one is set.
   */
  @Bindable
  protected EquityInfoEntity.ModuleEquity mModuleEquity;

  /**
   * No view fields are declared here; the subclass keeps its own references to the views it
   * writes.
   */
  protected ItemMenberRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModuleEquity(@Nullable EquityInfoEntity.ModuleEquity moduleEquity);

  @Nullable
  public EquityInfoEntity.ModuleEquity getModuleEquity() {
    return mModuleEquity;
  }

  @NonNull
  public static ItemMenberRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenberRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMenberRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated view out of root, which then only provides layout
    // parameters.
    return ViewDataBinding.<ItemMenberRightBinding>inflateInternal(inflater, R.layout.item_menber_right, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMenberRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenberRightBinding>inflateInternal(inflater, R.layout.item_menber_right, null, false, component);
  }

  public static ItemMenberRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMenberRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library construct the matching binding class around the given view.
    return (ItemMenberRightBinding)bind(component, view, R.layout.item_menber_right);
  }
}
