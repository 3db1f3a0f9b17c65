/*
 * Defines the binding type for the item_work_recommend layout, exposing its tag flow layout as
 * tagFlowLayout and declaring no variables. Each static inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, while bind casts the binding already linked
 * to a view. Tags are supplied by callers through the exposed view, since no expression fills it.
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

public abstract class ItemWorkRecommendBinding extends ViewDataBinding {
  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout tagFlowLayout;

  /**
   * The flow layout arrives already found by the subclass; _localFieldCount is the number of
   * observable fields watched.
   */
  protected ItemWorkRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhy.view.flowlayout.TagFlowLayout tagFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlowLayout = tagFlowLayout;
  }

  @NonNull
  public static ItemWorkRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, LayoutInflater adds the new
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWorkRecommendBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_work_recommend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemWorkRecommendBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_work_recommend, null, false, bindingComponent);
  }

  public static ItemWorkRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_work_recommend layout for the cast to hold.
    return (ItemWorkRecommendBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_work_recommend);
  }
}
