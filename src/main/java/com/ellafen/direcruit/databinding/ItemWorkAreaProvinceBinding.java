/*
 * Gives typed access to the item_work_area_province layout: the public cityRecycler list plus a
 * CityChoiceEntity property that setCityEntity writes and getCityEntity reads back. The static
 * factories pass the layout id to ViewDataBinding.inflateInternal or bind, which build the
 * concrete subclass. The overloads without a component argument supply DataBindingUtil's default
 * one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.direcruit.R;

public abstract class ItemWorkAreaProvinceBinding extends ViewDataBinding {
  /**
   * Only the subclass's setCityEntity writes this; it is null before the first call, and
   * getCityEntity returns whatever was stored last.
   */
  @Bindable
  protected CityChoiceEntity mCityEntity;

  /**
   * No binding expression targets this list, so its adapter and items have to be set by caller
   * code.
   */
  @NonNull
  public final RecyclerView cityRecycler;

  protected ItemWorkAreaProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityRecycler) {
    // The subclass passes zero observed fields and hands in the list taken from slot 2 of its
    // bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecycler = cityRecycler;
  }

  public abstract void setCityEntity(@Nullable CityChoiceEntity cityEntity);

  @Nullable
  public CityChoiceEntity getCityEntity() {
    return mCityEntity;
  }

  @NonNull
  public static ItemWorkAreaProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkAreaProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a RecyclerView parent pass attachToRoot false, because the list attaches item views
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkAreaProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkAreaProvinceBinding>inflateInternal(inflater, R.layout.item_work_area_province, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWorkAreaProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkAreaProvinceBinding>inflateInternal(inflater, R.layout.item_work_area_province, null, false, component);
  }

  public static ItemWorkAreaProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkAreaProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_work_area_province, since the layout id decides which binding
    // class the base creates.
    return (ItemWorkAreaProvinceBinding)bind(component, view, R.layout.item_work_area_province);
  }
}
