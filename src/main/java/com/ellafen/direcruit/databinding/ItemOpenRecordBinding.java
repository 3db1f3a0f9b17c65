/*
 * Declares the typed view handle for the item_open_record layout: four text views plus the
 * OpenRecordListEntity they display. The static inflate and bind methods go through
 * ViewDataBinding with the default binding component. Because this class is abstract, the object
 * they return is always a subclass instance, and that subclass fills the fields and implements
 * setItem.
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

public abstract class ItemOpenRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvPayTime;

  @NonNull
  public final android.widget.TextView tvExpireTime;

  @Bindable
  protected com.ellafen.direcruit.entity.mine.OpenRecordListEntity mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The four views are
   * final, so they are fixed for the life of the binding.
   */
  protected ItemOpenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvAmount,
      android.widget.TextView tvPayTime,
      android.widget.TextView tvExpireTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvAmount = tvAmount;
    this.tvPayTime = tvPayTime;
    this.tvExpireTime = tvExpireTime;
  }

  /**
   * Implementations store the entity and schedule a rebind. A null entity is allowed by the
   * annotation.
   */
  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.mine.OpenRecordListEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.mine.OpenRecordListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOpenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default binding component. root and attachToRoot keep their
    // usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.item_open_record and returns it cast to this type.
    return ViewDataBinding.<ItemOpenRecordBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_open_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOpenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates the row with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot set to false, the row comes back unattached, and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ItemOpenRecordBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_open_record, null, false, bindingComponent);
  }

  public static ItemOpenRecordBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is passed so the view can be checked against item_open_record before it is
    // cast to this type.
    return (ItemOpenRecordBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_open_record);
  }
}
