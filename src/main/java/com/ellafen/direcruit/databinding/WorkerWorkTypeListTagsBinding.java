/*
 * Base binding type for the worker_work_type_list_tags layout, with no view fields and only static
 * factories. The factories without a component argument pass DataBindingUtil's default component
 * to deprecated versions. Those call the superclass bind or inflateInternal with this layout id
 * and cast the result to this type.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public abstract class WorkerWorkTypeListTagsBinding extends ViewDataBinding {
  protected WorkerWorkTypeListTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static WorkerWorkTypeListTagsBinding fromView(@NonNull View root) {
    return fromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkerWorkTypeListTagsBinding fromViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast relies on bind returning a binding of this type for root under this layout id.
    return (WorkerWorkTypeListTagsBinding)bind(component, root, R.layout.worker_work_type_list_tags);
  }

  @NonNull
  public static WorkerWorkTypeListTagsBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkerWorkTypeListTagsBinding fromInflaterAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return fromInflaterAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkerWorkTypeListTagsBinding fromInflaterAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Attaching takes effect
    // only when parent is non-null.
    return (WorkerWorkTypeListTagsBinding)inflateInternal(inflater, R.layout.worker_work_type_list_tags, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WorkerWorkTypeListTagsBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the inflated root stays detached.
    return (WorkerWorkTypeListTagsBinding)inflateInternal(inflater, R.layout.worker_work_type_list_tags, null, false, component);
  }
}
