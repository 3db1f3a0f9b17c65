/*
 * Holds typed references to the worker watch layout's multi-state view and MyXRecyclerView, and
 * gives static factories that inflate or bind that layout. The overloads without a component
 * argument look up DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding's inflateInternal or bind. No bindable variable is
 * declared, so the class carries view references only.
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

public abstract class ActivityWorkerWatchBinding extends ViewDataBinding {
  @NonNull
  public final com.ellafen.baselibrary.ui.SimpleMultiStateView multiStateView;

  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView;

  protected ActivityWorkerWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.baselibrary.ui.SimpleMultiStateView multiStateView,
      com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView) {
    // The subclass casts both views from its slot array before passing them in; they are stored as
    // they arrive.
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityWorkerWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is not null, the inflated tree is added to root before
    // the binding is returned.
    return ViewDataBinding.<ActivityWorkerWatchBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_worker_watch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorkerWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the tree unattached, and LayoutInflater ignores
    // the layout params declared on the XML root.
    return ViewDataBinding.<ActivityWorkerWatchBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_worker_watch, null, false, bindingComponent);
  }

  public static ActivityWorkerWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerWatchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that the binding found for view belongs to activity_worker_watch.
    return (ActivityWorkerWatchBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_worker_watch);
  }
}
