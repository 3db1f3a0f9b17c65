/*
 * Declares the typed view holder for the item_daoju_buy_record layout: three public TextView
 * references and a bindable DaojuBuyRecordListEntity item. Static factories either inflate that
 * layout or wrap a view that already exists. Each factory resolves the layout resource and hands
 * off to ViewDataBinding, which picks the concrete subclass. A caller then sets the item through
 * the abstract setItem, which the subclass implements to schedule view updates.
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

public abstract class ItemDaojuBuyRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvModuleName;

  @NonNull
  public final android.widget.TextView tvPayType;

  @NonNull
  public final android.widget.TextView tvPayTime;

  /**
   * Held here so getItem can return it; only the subclass's setItem writes it, and it may be null,
   * in which case the subclass clears every bound text.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.mine.DaojuBuyRecordListEntity mItem;

  /**
   * Receives views the subclass has already located and cast; the three TextViews are assigned
   * once and never reassigned.
   */
  protected ItemDaojuBuyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvModuleName,
      android.widget.TextView tvPayType,
      android.widget.TextView tvPayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModuleName = tvModuleName;
    this.tvPayType = tvPayType;
    this.tvPayTime = tvPayTime;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so the text is not written
   * inside this call.
   */
  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.mine.DaojuBuyRecordListEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.mine.DaojuBuyRecordListEntity getItem() {
    return mItem;
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot decides whether the inflated
   * row is added to root at once.
   */
  @NonNull
  public static ItemDaojuBuyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaojuBuyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDaojuBuyRecordBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_daoju_buy_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDaojuBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaojuBuyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDaojuBuyRecordBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_daoju_buy_record, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_daoju_buy_record instead of inflating a new one; the
   * cast requires that the view came from that layout.
   */
  public static ItemDaojuBuyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaojuBuyRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemDaojuBuyRecordBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_daoju_buy_record);
  }
}
