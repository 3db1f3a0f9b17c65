/*
 * Gives typed access to the item_work_area_city layout: callers get an instance from the static
 * inflate or bind factories, read the public tagFlowLayout view, and supply a city list bean
 * through setCityListBean. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * layout id, and that call builds the concrete subclass. The subclass implements the abstract
 * setter, and getCityListBean only returns the field that setter stores.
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

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.business.widget.SpecsTagFlowLayout;
import com.ellafen.direcruit.R;

public abstract class ItemWorkAreaCityBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass from its bindings array; no binding expression writes to it, so its
   * tags are filled by caller code.
   */
  @NonNull
  public final SpecsTagFlowLayout tagFlowLayout;

  /**
   * Stays null until setCityListBean is first called; the subclass reads it when it rebinds.
   */
  @Bindable
  protected CityChoiceEntity.CListBean mCityListBean;

  protected ItemWorkAreaCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpecsTagFlowLayout tagFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlowLayout = tagFlowLayout;
  }

  public abstract void setCityListBean(@Nullable CityChoiceEntity.CListBean cityListBean);

  @Nullable
  public CityChoiceEntity.CListBean getCityListBean() {
    return mCityListBean;
  }

  @NonNull
  public static ItemWorkAreaCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component overload, so the root gets no
    // layout params from a container; adapters should use the three-argument form with their
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkAreaCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a RecyclerView adapter pass attachToRoot false, because the list attaches item views
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkAreaCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkAreaCityBinding>inflateInternal(inflater, R.layout.item_work_area_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWorkAreaCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkAreaCityBinding>inflateInternal(inflater, R.layout.item_work_area_city, null, false, component);
  }

  public static ItemWorkAreaCityBinding bind(@NonNull View view) {
    // The view must come from item_work_area_city, because the layout id decides which binding
    // class the base creates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkAreaCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkAreaCityBinding)bind(component, view, R.layout.item_work_area_city);
  }
}
