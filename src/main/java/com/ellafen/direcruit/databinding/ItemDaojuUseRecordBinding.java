/*
 * Declares the typed binding for the item_daoju_use_record layout. It holds two bindable values, a
 * DaojuUseRecordListEntity record and an Integer status, and leaves their setters abstract so a
 * subclass can store them and schedule a rebind. The static inflate and bind methods create a
 * binding or attach one to a view through ViewDataBinding. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.DaojuUseRecordListEntity;

public abstract class ItemDaojuUseRecordBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setRecord, which also flags a rebind; assigning the field directly
   * would leave the views showing the old record until some other change triggers a pass.
   */
  @Bindable
  protected DaojuUseRecordListEntity mRecord;

  /**
   * May be null; the subclass unboxes null as 0 when it picks the card corner radius.
   */
  @Bindable
  protected Integer mStatus;

  protected ItemDaojuUseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecord(@Nullable DaojuUseRecordListEntity record);

  @Nullable
  public DaojuUseRecordListEntity getRecord() {
    return mRecord;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static ItemDaojuUseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; attachToRoot decides, as with
    // LayoutInflater, whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaojuUseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDaojuUseRecordBinding>inflateInternal(inflater, R.layout.item_daoju_use_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDaojuUseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaojuUseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ItemDaojuUseRecordBinding>inflateInternal(inflater, R.layout.item_daoju_use_record, null, false, component);
  }

  public static ItemDaojuUseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaojuUseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast assumes the view came from
    // that layout.
    return (ItemDaojuUseRecordBinding)ViewDataBinding.bind(component, view, R.layout.item_daoju_use_record);
  }
}
