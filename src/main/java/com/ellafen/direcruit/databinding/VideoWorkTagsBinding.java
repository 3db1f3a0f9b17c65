/*
 * Base type for the video_work_tags layout binding, with no view fields and no variables, so only
 * the root view is reachable through it. The inflate overloads all pass this layout resource to
 * inflateInternal, and bind wraps a view already inflated from it. The overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class VideoWorkTagsBinding extends ViewDataBinding {
  /**
   * The subclass supplies its observable-field count, which the base class uses to size its
   * tracking.
   */
  protected VideoWorkTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoWorkTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoWorkTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<VideoWorkTagsBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.video_work_tags, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoWorkTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoWorkTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<VideoWorkTagsBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.video_work_tags, null, false, bindingComponent);
  }

  public static VideoWorkTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoWorkTagsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of video_work_tags.
    return (VideoWorkTagsBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.video_work_tags);
  }
}
