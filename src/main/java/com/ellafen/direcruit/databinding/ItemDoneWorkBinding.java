/*
 * Declares the typed binding for the item_done_work layout, which exposes no view fields and
 * carries two bindable variables: a WorkExperienceEntity and an Integer position. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that already exists. The concrete subclass returned there implements the two abstract
 * setters.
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

public abstract class ItemDoneWorkBinding extends ViewDataBinding {
  /**
   * Bindable fields without the m prefix; the getters return them directly, and either may be
   * null.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.worker.WorkExperienceEntity experience;

  @Bindable
  protected Integer position;

  /**
   * Only the binding component, root and local field count are passed, because the layout exposes
   * no views with ids.
   */
  protected ItemDoneWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExperience(@Nullable com.ellafen.direcruit.entity.worker.WorkExperienceEntity experience);

  @Nullable
  public com.ellafen.direcruit.entity.worker.WorkExperienceEntity getExperience() {
    return experience;
  }

  /**
   * A boxed Integer, so a null position can be bound.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  /**
   * Uses DataBindingUtil's default binding component.
   */
  @NonNull
  public static ItemDoneWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoneWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDoneWorkBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_done_work, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDoneWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoneWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDoneWorkBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_done_work, null, false, bindingComponent);
  }

  /**
   * The cast requires the view to come from item_done_work.
   */
  public static ItemDoneWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoneWorkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemDoneWorkBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_done_work);
  }
}
