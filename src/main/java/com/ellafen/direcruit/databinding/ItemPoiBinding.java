/*
 * Gives typed access to the item_poi layout and to the PoiItem map point shown in it. Every static
 * bind and inflate overload ends in one of two ViewDataBinding calls with R.layout.item_poi.
 * Overloads without a component fill in the default one from DataBindingUtil. The object returned
 * is the concrete subclass the library builds for that layout. Callers pass the point to setPoi,
 * which the subclass implements and which also refreshes the views; getPoi only reads the stored
 * field.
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
import com.amap.api.services.core.PoiItem;

public abstract class ItemPoiBinding extends ViewDataBinding {
  /**
   * Read by getPoi; only the subclass's setPoi writes it, so assigning it directly would skip the
   * view refresh.
   */
  @Bindable
  protected PoiItem mPoi;

  protected ItemPoiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is how the library chooses which binding class to build around the given view.
    return (ItemPoiBinding)ViewDataBinding.bind(component, view, R.layout.item_poi);
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemPoiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_poi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return (ItemPoiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_poi, null, false, component);
  }

  @Nullable
  public PoiItem getPoi() {
    return mPoi;
  }

  public abstract void setPoi(@Nullable PoiItem poi);
}
