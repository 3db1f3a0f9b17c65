/*
 * Exposes the tab strip, root layout, work-type text and view pager of the activity_resume_receive
 * layout as public final fields, along with static inflate and bind factories. Subclasses locate
 * the views and pass them to the protected constructor, which only stores them. Every inflate form
 * calls ViewDataBinding.inflateInternal with this layout. bind casts the binding found for a view
 * already inflated from it.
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

public abstract class ActivityResumeReceiveBinding extends ViewDataBinding {
  @NonNull
  public final com.ellafen.baselibrary.widget.SlidingTextTabLayout categoryTabs;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView selectWorkTypeText;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Arguments must arrive in this order; _localFieldCount goes to the base class unchanged.
   */
  protected ActivityResumeReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.baselibrary.widget.SlidingTextTabLayout categoryTabs,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView selectWorkTypeText,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTabs = categoryTabs;
    this.rootLayout = rootLayout;
    this.selectWorkTypeText = selectWorkTypeText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityResumeReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag decides whether the new views join root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityResumeReceiveBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_resume_receive, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityResumeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityResumeReceiveBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_resume_receive, null, false, bindingComponent);
  }

  public static ActivityResumeReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeReceiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from this layout, whose id the base bind uses to find the
    // binding.
    return (ActivityResumeReceiveBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_resume_receive);
  }
}
