/*
 * Holds the three text views of the item_integral_log layout and the IntegralLogEntity they show,
 * and creates instances by inflating that layout or binding an existing view. Every inflate and
 * bind route ends in ViewDataBinding with the same layout id, so the data binding library picks
 * the concrete subclass that is returned. setItem is left to that subclass, which decides how the
 * entity's values reach the views.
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

public abstract class ItemIntegralLogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFunctionName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvIntegral;

  /**
   * Written only through the subclass's setItem, so it stays null until an item is set; getItem
   * returns it unchanged.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.worker.IntegralLogEntity mItem;

  protected ItemIntegralLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvFunctionName,
      android.widget.TextView tvTime,
      android.widget.TextView tvIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFunctionName = tvFunctionName;
    this.tvTime = tvTime;
    this.tvIntegral = tvIntegral;
  }

  /**
   * Null is accepted; in the implementation below, a null item makes each text view show empty
   * text.
   */
  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.worker.IntegralLogEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.worker.IntegralLogEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIntegralLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers with no custom component need only this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemIntegralLogBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_integral_log, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemIntegralLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false create the view detached, with no parent layout params.
    return ViewDataBinding.<ItemIntegralLogBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_integral_log, null, false, bindingComponent);
  }

  public static ItemIntegralLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralLogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_integral_log, the layout id passed here.
    return (ItemIntegralLogBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_integral_log);
  }
}
