/*
 * Gives typed access to the item_work_area_district layout, which declares no bound variables and
 * exposes no child views. The static inflate and bind factories pass the layout id to
 * ViewDataBinding.inflateInternal or bind, which return the concrete subclass. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public abstract class ItemWorkAreaDistrictBinding extends ViewDataBinding {
  /**
   * Forwards the count of observed local fields unchanged; the subclass passes zero because this
   * layout watches no observable fields.
   */
  protected ItemWorkAreaDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWorkAreaDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkAreaDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a RecyclerView parent pass attachToRoot false, because the list attaches item views
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkAreaDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkAreaDistrictBinding>inflateInternal(inflater, R.layout.item_work_area_district, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWorkAreaDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkAreaDistrictBinding>inflateInternal(inflater, R.layout.item_work_area_district, null, false, component);
  }

  public static ItemWorkAreaDistrictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkAreaDistrictBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_work_area_district, since the
    // layout id picks the binding class the base creates.
    return (ItemWorkAreaDistrictBinding)bind(component, view, R.layout.item_work_area_district);
  }
}
