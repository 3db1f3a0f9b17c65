/*
 * Declares a binding type with no exposed views that carries one item variable of type
 * WorkTypeListEntity, with an abstract setItem and a getItem that returns the stored value.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;

public abstract class ItemWorkTypeSearchBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setItem and is returned by getItem.
   */
  @Bindable
  protected WorkTypeListEntity mItem;

  protected ItemWorkTypeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable WorkTypeListEntity item);

  @Nullable
  public WorkTypeListEntity getItem() {
    return mItem;
  }
}
