/*
 * Abstract binding type for the emergency-recruit layout, exposing a container, a multi-state view
 * and a recycler view, with no bindable variables. The constructor stores the views once, and the
 * static factories inflate or bind the layout and cast the result to this type.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class ActivityEmergencyRecruitBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so each field refers to the same view for the life of the
   * binding.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final MyXRecyclerView recyclerView;

  /**
   * Subclasses must pass the container, state view and recycler in this order, or the fields refer
   * to the wrong views.
   */
  protected ActivityEmergencyRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SimpleMultiStateView stateView, MyXRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityEmergencyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the root joins
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmergencyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on activity_emergency_recruit being mapped to a subclass of this type.
    return (ActivityEmergencyRecruitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_emergency_recruit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEmergencyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmergencyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is created with no parent and is not attached.
    return (ActivityEmergencyRecruitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_emergency_recruit, null, false, bindingComponent);
  }

  public static ActivityEmergencyRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmergencyRecruitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_emergency_recruit rather than inflating a new
    // one.
    return (ActivityEmergencyRecruitBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_emergency_recruit);
  }
}
