/*
 * Declares the typed binding for the item_delivery_list layout. It exposes the avatar image, the
 * recruit-job, name and create-time texts and the read indicator as public final views, and it
 * holds one bindable MyDeliveryListEntity. A subclass implements setDelivery and fills those
 * views. The static inflate and bind methods build a binding or attach one through
 * ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.ellafen.direcruit.entity.mine.MyDeliveryListEntity;

public abstract class ItemDeliveryListBinding extends ViewDataBinding {
  /**
   * Like the other view fields, assigned once by the constructor from the subclass's binding
   * array, so callers can use it directly without looking it up.
   */
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView recruitJobText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final View readIndicator;

  /**
   * Written through setDelivery, which also flags a rebind; may be null.
   */
  @Bindable
  protected MyDeliveryListEntity mDelivery;

  protected ItemDeliveryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView recruitJobText, TextView nameText, TextView createTimeText,
      View readIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.recruitJobText = recruitJobText;
    this.nameText = nameText;
    this.createTimeText = createTimeText;
    this.readIndicator = readIndicator;
  }

  public abstract void setDelivery(@Nullable MyDeliveryListEntity delivery);

  @Nullable
  public MyDeliveryListEntity getDelivery() {
    return mDelivery;
  }

  @NonNull
  public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides, as with LayoutInflater, whether the new
    // view joins root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryListBinding>inflateInternal(inflater, R.layout.item_delivery_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the returned root view goes.
    return ViewDataBinding.<ItemDeliveryListBinding>inflateInternal(inflater, R.layout.item_delivery_list, null, false, component);
  }

  public static ItemDeliveryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_delivery_list; the cast assumes that layout.
    return (ItemDeliveryListBinding)ViewDataBinding.bind(component, view, R.layout.item_delivery_list);
  }
}
