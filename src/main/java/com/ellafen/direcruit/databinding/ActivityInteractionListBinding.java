/*
 * Gives typed access to the data list and the multi-state view of the activity_interaction_list
 * layout, and creates instances of itself from a LayoutInflater or an existing view. All inflate
 * overloads end in inflateInternal with this layout id and both bind overloads in
 * ViewDataBinding.bind. The concrete class registered for the layout fills the two fields through
 * the protected constructor.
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

public abstract class ActivityInteractionListBinding extends ViewDataBinding {
  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView dataList;

  @NonNull
  public final com.ellafen.baselibrary.ui.SimpleMultiStateView multiStateView;

  protected ActivityInteractionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.baselibrary.widget.MyXRecyclerView dataList,
      com.ellafen.baselibrary.ui.SimpleMultiStateView multiStateView) {
    // The local field count is the number of observable objects the base class may watch; the
    // shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.multiStateView = multiStateView;
  }

  @NonNull
  public static ActivityInteractionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views are added to root; either way root supplies
    // their layout params.
    return ViewDataBinding.<ActivityInteractionListBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_interaction_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityInteractionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityInteractionListBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_interaction_list, null, false, bindingComponent);
  }

  public static ActivityInteractionListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout's id, so the view must have been inflated from activity_interaction_list.
    return (ActivityInteractionListBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_interaction_list);
  }
}
