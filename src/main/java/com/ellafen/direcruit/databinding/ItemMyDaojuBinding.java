/*
 * Exposes the icon, module name, rule and end-time views of item_my_daoju, with the
 * MyDaojuListEntity they display. Instances come from inflating that layout or binding a view that
 * is already inflated. Every overload funnels into ViewDataBinding with the same layout id, and
 * setItem is left to the concrete subclass.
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

public abstract class ItemMyDaojuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvModuleName;

  @NonNull
  public final android.widget.TextView tvRule;

  @NonNull
  public final android.widget.TextView tvEndTime;

  /**
   * Null until setItem runs; getItem returns the stored reference.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.mine.MyDaojuListEntity mItem;

  /**
   * The four views are stored once, in the order icon, module name, rule, end time, and the final
   * fields are never reassigned.
   */
  protected ItemMyDaojuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvModuleName,
      android.widget.TextView tvRule,
      android.widget.TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvModuleName = tvModuleName;
    this.tvRule = tvRule;
    this.tvEndTime = tvEndTime;
  }

  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.mine.MyDaojuListEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.mine.MyDaojuListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyDaojuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDaojuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMyDaojuBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_my_daoju, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMyDaojuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDaojuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Creates the view with no parent and leaves attaching it to the caller.
    return ViewDataBinding.<ItemMyDaojuBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_my_daoju, null, false, bindingComponent);
  }

  public static ItemMyDaojuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyDaojuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_my_daoju.
    return (ItemMyDaojuBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_my_daoju);
  }
}
