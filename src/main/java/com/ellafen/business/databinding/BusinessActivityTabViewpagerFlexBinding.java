/*
 * Typed binding for the business_activity_tab_viewpager_flex layout, exposing a
 * SlidingTextTabLayout, a ViewPager and the nested binding of the included title bar. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view already inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that accept one. The concrete
 * subclass passes the located views to the protected constructor.
 */
package com.ellafen.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessActivityTabViewpagerFlexBinding extends ViewDataBinding {
  @NonNull
  public final com.ellafen.baselibrary.widget.SlidingTextTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Binding object for the included title bar rather than a view; its pending bindings run inside
   * this binding's rebind.
   */
  @NonNull
  public final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar;

  /**
   * Views arrive already located by the subclass; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected BusinessActivityTabViewpagerFlexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.baselibrary.widget.SlidingTextTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager,
      com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleBar = titleBar;
  }

  @NonNull
  public static BusinessActivityTabViewpagerFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessActivityTabViewpagerFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Returns a binding for the new root view; with attachToRoot true the inflated layout is also
    // added to root.
    return ViewDataBinding.<BusinessActivityTabViewpagerFlexBinding>inflateInternal(inflater, com.ellafen.business.R.layout.business_activity_tab_viewpager_flex, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BusinessActivityTabViewpagerFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessActivityTabViewpagerFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BusinessActivityTabViewpagerFlexBinding>inflateInternal(inflater, com.ellafen.business.R.layout.business_activity_tab_viewpager_flex, null, false, bindingComponent);
  }

  public static BusinessActivityTabViewpagerFlexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessActivityTabViewpagerFlexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Holds only for a view inflated from this layout, or the cast to this type fails.
    return (BusinessActivityTabViewpagerFlexBinding)bind(bindingComponent, view, com.ellafen.business.R.layout.business_activity_tab_viewpager_flex);
  }
}
