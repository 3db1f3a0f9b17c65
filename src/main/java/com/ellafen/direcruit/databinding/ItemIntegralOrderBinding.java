/*
 * Exposes the product image, name, option and time views of item_integral_order, plus the
 * OrderEntity they show. Instances are made by inflating that layout or binding an existing view.
 * Each factory overload funnels into ViewDataBinding with that layout id and uses the default
 * binding component when none is given. The abstract setItem leaves the mapping from entity to
 * views to the concrete subclass.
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

public abstract class ItemIntegralOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivProduct;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvOption;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Null until setItem is called; getItem returns the stored reference unchanged.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.worker.integralmall.OrderEntity mItem;

  /**
   * The views arrive in the order ivProduct, tvProductName, tvOption, tvTime and are stored once;
   * the final fields are never reassigned.
   */
  protected ItemIntegralOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivProduct,
      android.widget.TextView tvProductName,
      android.widget.TextView tvOption,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvOption = tvOption;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.worker.integralmall.OrderEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.worker.integralmall.OrderEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemIntegralOrderBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_integral_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemIntegralOrderBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_integral_order, null, false, bindingComponent);
  }

  public static ItemIntegralOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Assumes the view was inflated from item_integral_order, since the layout id passed here must
    // match it.
    return (ItemIntegralOrderBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_integral_order);
  }
}
