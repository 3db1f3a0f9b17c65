/*
 * Abstract base for a row binding that exposes three child views (a cover image, a title text and
 * a state image) and one bindable WorkerActivityEntity. A subclass supplies setItem and the view
 * refresh, and getItem returns the stored entity.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActivityCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivState;

  /**
   * The subclass's setItem writes this field before it flags a rebind; until then it is null, and
   * getItem returns null.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.worker.WorkerActivityEntity mItem;

  protected ItemActivityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.TextView tvTitle,
      android.widget.ImageView ivState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.ivState = ivState;
  }

  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.worker.WorkerActivityEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.worker.WorkerActivityEntity getItem() {
    return mItem;
  }
}
