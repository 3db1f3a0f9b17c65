/*
 * Declares the binding for a city-choice row of item_address_select_1. It holds one city-name text
 * view and a bindable CityChoiceEntity, plus static helpers that inflate the layout or bind an
 * existing view. The setter is abstract so a subclass can write the entity's values to the view;
 * the getter returns the last entity stored.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.direcruit.R;

public abstract class ItemAddressSelect1Binding extends ViewDataBinding {

  @NonNull
  public final TextView cityNameView;

  @Bindable
  protected CityChoiceEntity mCityChoiceEntity;

  /**
   * The text view arrives already located by the subclass.
   */
  protected ItemAddressSelect1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameView = cityNameView;
  }

  public abstract void setCityChoiceEntity(@Nullable CityChoiceEntity cityChoiceEntity);

  @Nullable
  public CityChoiceEntity getCityChoiceEntity() {
    return mCityChoiceEntity;
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ItemAddressSelect1Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressSelect1Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateViewWithComponentAndParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressSelect1Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.item_address_select_1. The cast holds only if that layout yields this
    // type.
    return (ItemAddressSelect1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_select_1, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAddressSelect1Binding inflateViewWithComponentAndParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAddressSelect1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_select_1, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_address_select_1.
   */
  public static ItemAddressSelect1Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressSelect1Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemAddressSelect1Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_address_select_1);
  }
}
