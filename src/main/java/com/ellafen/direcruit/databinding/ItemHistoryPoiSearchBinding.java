/*
 * Gives typed access to the item_history_poi_search layout, which has no exposed views or bindable
 * variables, through inflate and bind factories only. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * the base bind with this layout id.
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

public abstract class ItemHistoryPoiSearchBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; the shown subclass passes 0.
   */
  protected ItemHistoryPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHistoryPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; with a null root no parent
    // layout parameters apply.
    return ViewDataBinding.<ItemHistoryPoiSearchBinding>inflateInternal(inflater, R.layout.item_history_poi_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and does not attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ItemHistoryPoiSearchBinding>inflateInternal(inflater, R.layout.item_history_poi_search, null, false, bindingComponent);
  }

  public static ItemHistoryPoiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryPoiSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_history_poi_search.
    return (ItemHistoryPoiSearchBinding)bind(bindingComponent, view, R.layout.item_history_poi_search);
  }
}
