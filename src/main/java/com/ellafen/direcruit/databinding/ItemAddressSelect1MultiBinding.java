/*
 * Declares the binding for a city row of item_address_select_1_multi, which adds an arrow icon and
 * a click listener to the plain city row. Views are exposed as final fields. The listener and
 * CityChoiceEntity are bindable variables whose setters a subclass implements, while the getters
 * return the last value stored. Static helpers inflate the layout or bind an existing view.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.direcruit.R;

public abstract class ItemAddressSelect1MultiBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView cityNameView;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The entity shown in the row, stored by the subclass setter.
   */
  @Bindable
  protected CityChoiceEntity mCityChoiceEntity;

  /**
   * The arrow icon and text view arrive already located by the subclass.
   */
  protected ItemAddressSelect1MultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, TextView cityNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.cityNameView = cityNameView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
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
  public static ItemAddressSelect1MultiBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressSelect1MultiBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponentAndParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressSelect1MultiBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.item_address_select_1_multi. The cast holds only if that layout yields
    // this type.
    return (ItemAddressSelect1MultiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_select_1_multi, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAddressSelect1MultiBinding inflateViewWithComponentAndParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemAddressSelect1MultiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_select_1_multi, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_address_select_1_multi.
   */
  public static ItemAddressSelect1MultiBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressSelect1MultiBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemAddressSelect1MultiBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_address_select_1_multi);
  }
}
