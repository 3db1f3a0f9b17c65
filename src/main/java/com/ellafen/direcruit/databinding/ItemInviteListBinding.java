/*
 * Holds the phone, resume and time text views of an invite-list row and the InviteListEntity they
 * show. The subclass implements setItem and writes the entity into those views.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInviteListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvResume;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Null until setItem runs; getItem returns the same reference.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.InviteListEntity mItem;

  /**
   * The views are stored once, in the order phone, resume, time, and are never reassigned.
   */
  protected ItemInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPhone,
      android.widget.TextView tvResume,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhone = tvPhone;
    this.tvResume = tvResume;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.InviteListEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.InviteListEntity getItem() {
    return mItem;
  }
}
