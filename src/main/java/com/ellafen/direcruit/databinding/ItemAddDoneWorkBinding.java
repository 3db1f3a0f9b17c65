/*
 * Abstract base for a work-experience row binding, holding a delete icon, an industry/work text
 * and a work-year text, plus one bindable WorkExperienceEntity that a subclass sets through
 * setItem.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddDoneWorkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.TextView tvIndustryWork;

  @NonNull
  public final android.widget.TextView tvWorkYear;

  /**
   * Null until setItem runs; the subclass writes it before flagging a rebind, and getItem returns
   * it as stored.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.worker.WorkExperienceEntity mItem;

  protected ItemAddDoneWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDelete,
      android.widget.TextView tvIndustryWork,
      android.widget.TextView tvWorkYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvIndustryWork = tvIndustryWork;
    this.tvWorkYear = tvWorkYear;
  }

  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.worker.WorkExperienceEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.worker.WorkExperienceEntity getItem() {
    return mItem;
  }
}
