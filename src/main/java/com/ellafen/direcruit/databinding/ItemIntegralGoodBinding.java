/*
 * Holds the goods image and name views of the item_integral_good layout together with the
 * IntegralGoodEntity bound to them, and offers factories that inflate the layout or attach to an
 * existing view. The views are fixed in the constructor. setIntegralGood is abstract, so storing
 * the entity and scheduling a refresh are left to a subclass. getIntegralGood returns the field,
 * which can be null. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodEntity;

public abstract class ItemIntegralGoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final TextView nameText;

  /**
   * Null until a subclass assigns it; getIntegralGood returns whatever is stored here.
   */
  @Bindable
  protected IntegralGoodEntity mIntegralGood;

  protected ItemIntegralGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodImage = goodImage;
    this.nameText = nameText;
  }

  public abstract void setIntegralGood(@Nullable IntegralGoodEntity integralGood);

  @Nullable
  public IntegralGoodEntity getIntegralGood() {
    return mIntegralGood;
  }

  @NonNull
  public static ItemIntegralGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null, in which case attachToRoot has nothing to attach to.
    return ViewDataBinding.<ItemIntegralGoodBinding>inflateInternal(inflater, R.layout.item_integral_good, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemIntegralGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ItemIntegralGoodBinding>inflateInternal(inflater, R.layout.item_integral_good, null, false, bindingComponent);
  }

  public static ItemIntegralGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralGoodBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_integral_good.
    return (ItemIntegralGoodBinding)bind(bindingComponent, view, R.layout.item_integral_good);
  }
}
