/*
 * Gives typed entry points for the work_detail_tags layout: inflate into a parent, inflate
 * detached, or bind an existing view. Every path ends in the base class with that layout's
 * resource id. Each overload without a component takes DataBindingUtil's default component and
 * forwards to the deprecated overload that accepts one. There are no public views or variables;
 * per-instance state is in WorkDetailTagsBindingImpl.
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

public abstract class WorkDetailTagsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields to track; WorkDetailTagsBindingImpl passes
   * 0.
   */
  protected WorkDetailTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WorkDetailTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkDetailTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout params and the view stays unattached.
    return ViewDataBinding.<WorkDetailTagsBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.work_detail_tags, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WorkDetailTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkDetailTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with false gives a detached view that has no parent layout params.
    return ViewDataBinding.<WorkDetailTagsBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.work_detail_tags, null, false, bindingComponent);
  }

  public static WorkDetailTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkDetailTagsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view came from work_detail_tags, since the lookup uses that
    // layout id.
    return (WorkDetailTagsBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.work_detail_tags);
  }
}
