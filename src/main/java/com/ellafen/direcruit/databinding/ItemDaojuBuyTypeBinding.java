/*
 * Declares the typed view holder for the item_daoju_buy_type layout, exposing the tvDays,
 * tvAccount and tvOldAccount TextViews and a bindable DaojuBuyTypeListEntity item. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that already exists. Either way, ViewDataBinding chooses the concrete subclass that
 * implements setItem.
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

public abstract class ItemDaojuBuyTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDays;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvOldAccount;

  /**
   * Read by getItem and by the subclass when it writes the three texts; null is allowed and clears
   * them.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.mine.DaojuBuyTypeListEntity mItem;

  protected ItemDaojuBuyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDays,
      android.widget.TextView tvAccount,
      android.widget.TextView tvOldAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDays = tvDays;
    this.tvAccount = tvAccount;
    this.tvOldAccount = tvOldAccount;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind, so the view text is not
   * updated synchronously.
   */
  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.mine.DaojuBuyTypeListEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.mine.DaojuBuyTypeListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDaojuBuyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the overload without one passes
   * DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static ItemDaojuBuyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDaojuBuyTypeBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_daoju_buy_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDaojuBuyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot fixed to false, so the row comes back detached and
   * the caller adds it.
   */
  @Deprecated
  @NonNull
  public static ItemDaojuBuyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDaojuBuyTypeBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_daoju_buy_type, null, false, bindingComponent);
  }

  public static ItemDaojuBuyTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must have been inflated from item_daoju_buy_type.
   */
  @Deprecated
  public static ItemDaojuBuyTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemDaojuBuyTypeBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_daoju_buy_type);
  }
}
