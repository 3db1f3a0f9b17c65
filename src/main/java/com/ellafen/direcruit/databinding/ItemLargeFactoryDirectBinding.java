/*
 * Exposes a container layout and an action text view from item_large_factory_direct, together with
 * three bound variables: a ConditionPageEntity, a type index and a click listener. Each variable
 * has a getter here and an abstract setter for the concrete subclass to implement. All inflate and
 * bind overloads call ViewDataBinding with that layout id, passing the default binding component
 * unless one is supplied.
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

public abstract class ItemLargeFactoryDirectBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout, so callers can add or remove child views through it at run time.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView actionText;

  @Bindable
  protected com.ellafen.direcruit.entity.worker.ConditionPageEntity mConditionPage;

  /**
   * A boxed Integer, so null is a valid value separate from 0.
   */
  @Bindable
  protected Integer mTypeIndex;

  /**
   * Null until set; getClickListener returns whatever was last stored.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Only two views are passed in; the root view goes to ViewDataBinding through the super call.
   */
  protected ItemLargeFactoryDirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionText = actionText;
  }

  /**
   * Null is accepted, as the annotation marks.
   */
  public abstract void setConditionPage(@Nullable com.ellafen.direcruit.entity.worker.ConditionPageEntity conditionPage);

  @Nullable
  public com.ellafen.direcruit.entity.worker.ConditionPageEntity getConditionPage() {
    return mConditionPage;
  }

  public abstract void setTypeIndex(@Nullable Integer typeIndex);

  @Nullable
  public Integer getTypeIndex() {
    return mTypeIndex;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemLargeFactoryDirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLargeFactoryDirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLargeFactoryDirectBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_large_factory_direct, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLargeFactoryDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLargeFactoryDirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A detached inflate: no parent, no attach and no parent layout params.
    return ViewDataBinding.<ItemLargeFactoryDirectBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_large_factory_direct, null, false, bindingComponent);
  }

  public static ItemLargeFactoryDirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLargeFactoryDirectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_large_factory_direct.
    return (ItemLargeFactoryDirectBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_large_factory_direct);
  }
}
