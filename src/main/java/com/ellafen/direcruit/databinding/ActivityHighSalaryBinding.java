/*
 * Gives typed access to the container, the list and the state view of the activity_high_salary
 * layout, and creates instances of itself from a LayoutInflater or from an existing view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this one layout id, and both bind
 * overloads end in ViewDataBinding.bind. The concrete class picked for the layout then fills the
 * three final fields through the protected constructor.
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

public abstract class ActivityHighSalaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView;

  @NonNull
  public final com.ellafen.baselibrary.ui.SimpleMultiStateView stateView;

  /**
   * The local field count tells the base class how many observable objects this binding may watch;
   * the shown subclass passes 0.
   */
  protected ActivityHighSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView,
      com.ellafen.baselibrary.ui.SimpleMultiStateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @NonNull
  public static ActivityHighSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the app-wide component, which is null unless one
    // was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHighSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated views.
    return ViewDataBinding.<ActivityHighSalaryBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_high_salary, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHighSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHighSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActivityHighSalaryBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_high_salary, null, false, bindingComponent);
  }

  public static ActivityHighSalaryBinding bind(@NonNull View view) {
    // Maps an already inflated view with the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHighSalaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout's id, so the view must have been inflated from activity_high_salary.
    return (ActivityHighSalaryBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_high_salary);
  }
}
