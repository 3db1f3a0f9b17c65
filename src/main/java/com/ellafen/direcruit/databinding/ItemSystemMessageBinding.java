/*
 * Defines the binding type for the item_system_message layout, exposing title, content and time
 * TextViews and an item variable that holds a MessageListEntity. Every static inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with the item_system_message layout
 * id. setItem is abstract so that the subclass can store the value and schedule the view updates.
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

public abstract class ItemSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Holds the last value passed to setItem; getItem returns it, and the subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.message.MessageListEntity mItem;

  /**
   * The three TextViews arrive already found by the subclass, in title, content, time order;
   * _localFieldCount is the number of observable fields watched, 0 from the subclass.
   */
  protected ItemSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvContent,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.message.MessageListEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.message.MessageListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, LayoutInflater adds the new
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_system_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_system_message, null, false, bindingComponent);
  }

  public static ItemSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_system_message layout for the cast to hold.
    return (ItemSystemMessageBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_system_message);
  }
}
