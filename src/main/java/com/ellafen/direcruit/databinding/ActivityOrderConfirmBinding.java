/*
 * Declares the view handles and two bindable variables, the goods detail and the delivery address,
 * for the order-confirm layout. It also holds the static inflate and bind entry points, which all
 * resolve to activity_order_confirm. The subclass implements the two abstract setters and turns
 * the variables into text, an image and visibility changes; the getters return whatever was last
 * stored.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.integralmall.AddressEntity;
import com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodDetailEntity;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  /**
   * Callers use addressLayout and exchangeButton directly, and no expression writes to them;
   * coverImage and addressHint are also written by the subclass during binding.
   */
  @NonNull
  public final FrameLayout addressLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView exchangeLabel;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final TextView exchangeButton;

  /**
   * Last goods detail given to setGoodDetail; null until it is set.
   */
  @Bindable
  protected IntegralGoodDetailEntity goodDetail;

  /**
   * Last address given to setAddress; null is a real state here, because the subclass uses it to
   * show the hint in place of the address block.
   */
  @Bindable
  protected AddressEntity address;

  /**
   * Views arrive already located by the subclass; the constructor only stores them.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addressLayout, ImageView coverImage, TextView exchangeLabel, TextView addressHint,
      TextView exchangeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.coverImage = coverImage;
    this.exchangeLabel = exchangeLabel;
    this.addressHint = addressHint;
    this.exchangeButton = exchangeButton;
  }

  public abstract void setGoodDetail(@Nullable IntegralGoodDetailEntity goodDetail);

  @Nullable
  public IntegralGoodDetailEntity getGoodDetail() {
    return goodDetail;
  }

  public abstract void setAddress(@Nullable AddressEntity address);

  @Nullable
  public AddressEntity getAddress() {
    return address;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the overloads differ only in parent, attach flag and
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view must have been inflated from activity_order_confirm.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
