/*
 * Holds the order detail entity for the activity_order_detail layout, whose binding exposes no
 * views with ids, and creates instances of itself. The concrete subclass implements setOrderDetail
 * to store the entity and bind it, while getOrderDetail only reads the stored field. Inflate
 * overloads reduce to inflateInternal with this layout id and bind overloads to
 * ViewDataBinding.bind.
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

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Null until setOrderDetail runs; getOrderDetail returns whatever was last stored here.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.worker.integralmall.OrderDetailEntity mOrderDetail;

  /**
   * No view fields are passed in because the layout gives no views ids that need typed fields.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes null as well as an entity.
   */
  public abstract void setOrderDetail(@Nullable com.ellafen.direcruit.entity.worker.integralmall.OrderDetailEntity orderDetail);

  @Nullable
  public com.ellafen.direcruit.entity.worker.integralmall.OrderDetailEntity getOrderDetail() {
    return mOrderDetail;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated views are added to root, which also supplies their
    // layout params.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_order_detail, null, false, bindingComponent);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout's id, so the view must have been inflated from activity_order_detail.
    return (ActivityOrderDetailBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_order_detail);
  }
}
