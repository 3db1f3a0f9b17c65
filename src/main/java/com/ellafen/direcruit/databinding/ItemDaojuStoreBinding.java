/*
 * Declares the typed view holder for the item_daoju_store layout: an icon ImageView, module-name
 * and detail-explain TextViews, and a bindable DaojuStoreListEntity item. The inflate overloads
 * create the layout via ViewDataBinding.inflateInternal, and the bind overloads wrap a view that
 * already exists. The concrete subclass chosen there supplies setItem and the view updates.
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

public abstract class ItemDaojuStoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvModuleName;

  @NonNull
  public final android.widget.TextView tvDetailExplain;

  /**
   * Returned by getItem and written only through the subclass's setItem.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.mine.DaojuStoreListEntity mItem;

  /**
   * The views arrive from the subclass already cast from its bindings array and are assigned once.
   */
  protected ItemDaojuStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvModuleName,
      android.widget.TextView tvDetailExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvModuleName = tvModuleName;
    this.tvDetailExplain = tvDetailExplain;
  }

  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.mine.DaojuStoreListEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.mine.DaojuStoreListEntity getItem() {
    return mItem;
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot decides whether the inflated
   * row is added to root immediately.
   */
  @NonNull
  public static ItemDaojuStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaojuStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDaojuStoreBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_daoju_store, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDaojuStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the row is returned detached.
   */
  @Deprecated
  @NonNull
  public static ItemDaojuStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDaojuStoreBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_daoju_store, null, false, bindingComponent);
  }

  public static ItemDaojuStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view already inflated from item_daoju_store; the cast requires that
   * layout.
   */
  @Deprecated
  public static ItemDaojuStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemDaojuStoreBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_daoju_store);
  }
}
