/*
 * Gives the work_recomend_tags layout a binding type with no view fields, only static factories
 * that inflate the layout or bind a view already inflated from it. The factories that take no
 * component pass DataBindingUtil's default component to the component-taking ones. Those call the
 * superclass bind or inflateInternal with this layout id and cast the result to this type.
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

public abstract class WorkRecomendTagsBinding extends ViewDataBinding {
  protected WorkRecomendTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static WorkRecomendTagsBinding fromView(@NonNull View root) {
    return fromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkRecomendTagsBinding fromViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // bind returns the binding for root under this layout id. The cast relies on that binding
    // being of this type.
    return (WorkRecomendTagsBinding)bind(component, root, R.layout.work_recomend_tags);
  }

  @NonNull
  public static WorkRecomendTagsBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkRecomendTagsBinding fromInflaterAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return fromInflaterAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkRecomendTagsBinding fromInflaterAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (WorkRecomendTagsBinding)inflateInternal(inflater, R.layout.work_recomend_tags, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WorkRecomendTagsBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return (WorkRecomendTagsBinding)inflateInternal(inflater, R.layout.work_recomend_tags, null, false, component);
  }
}
