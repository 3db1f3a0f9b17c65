/*
 * Defines the binding type for the item_sign_info layout, exposing its day-name and integral
 * TextViews and an item variable that holds a SignInfoEntity. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, so callers get the
 * binding object the library pairs with the layout. setItem is left abstract, and the subclass
 * both stores the value and rebinds the views.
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

public abstract class ItemSignInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDayName;

  @NonNull
  public final android.widget.TextView tvIntegral;

  /**
   * Holds the last value passed to setItem; getItem returns it, and the subclass reads it on each
   * rebind.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.worker.SignInfoEntity mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ItemSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDayName,
      android.widget.TextView tvIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayName = tvDayName;
    this.tvIntegral = tvIntegral;
  }

  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.worker.SignInfoEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.worker.SignInfoEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot keeps its LayoutInflater meaning, so when
    // true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSignInfoBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_sign_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent;
    // the caller must add the view itself.
    return ViewDataBinding.<ItemSignInfoBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_sign_info, null, false, bindingComponent);
  }

  public static ItemSignInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_sign_info layout, and the cast relies on the library
    // returning that layout's binding.
    return (ItemSignInfoBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_sign_info);
  }
}
