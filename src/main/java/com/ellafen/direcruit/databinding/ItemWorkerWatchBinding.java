/*
 * Typed binding for the item_worker_watch row. It exposes the avatar ImageView and the name
 * TextView and holds a bindable followed-company entity whose setter is left abstract for the
 * concrete class. getItem only returns the last stored value. The static inflate and bind
 * overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout, using
 * the default DataBindingComponent when none is passed.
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

public abstract class ItemWorkerWatchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Set by the concrete setItem; the row's avatar, name and follow state are all read from it on
   * the next bind pass.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.company.CompanyFollowListEntity mItem;

  /**
   * The subclass passes 0 observable fields and supplies both views from its id-mapped bindings
   * array.
   */
  protected ItemWorkerWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  /**
   * Implementations mark the item dirty and request a rebind rather than writing the views
   * immediately.
   */
  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.company.CompanyFollowListEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.company.CompanyFollowListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWorkerWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkerWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemWorkerWatchBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_worker_watch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkerWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkerWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWorkerWatchBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_worker_watch, null, false, bindingComponent);
  }

  public static ItemWorkerWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkerWatchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_worker_watch instead of inflating a new one.
    return (ItemWorkerWatchBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_worker_watch);
  }
}
