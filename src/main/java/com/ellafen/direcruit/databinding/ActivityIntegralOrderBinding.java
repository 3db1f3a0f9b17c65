/*
 * Gives typed access to the tab strip and the view pager of the activity_integral_order layout,
 * and creates instances of itself from a LayoutInflater or an existing view. Each inflate overload
 * reduces to inflateInternal with this layout id and each bind overload to ViewDataBinding.bind.
 * The concrete class chosen for the layout supplies the two views through the protected
 * constructor.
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

public abstract class ActivityIntegralOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.ellafen.baselibrary.widget.SlidingTextTabLayout stCate;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpContainer;

  protected ActivityIntegralOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.baselibrary.widget.SlidingTextTabLayout stCate,
      androidx.viewpager.widget.ViewPager vpContainer) {
    // The local field count tells the base class how many observable objects it may watch; the
    // shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.stCate = stCate;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static ActivityIntegralOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated views.
    return ViewDataBinding.<ActivityIntegralOrderBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_integral_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the caller must add the returned root to a view itself.
    return ViewDataBinding.<ActivityIntegralOrderBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_integral_order, null, false, bindingComponent);
  }

  public static ActivityIntegralOrderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is passed along, so the view must come from activity_integral_order.
    return (ActivityIntegralOrderBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_integral_order);
  }
}
