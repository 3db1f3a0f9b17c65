/*
 * Typed handles for the worker follow layout (an edit text, a multi-state container and a recycler
 * view) plus static factories that inflate that layout or attach to an existing tree. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which hand the layout id to ViewDataBinding. A subclass fills the fields
 * through the protected constructor.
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

public abstract class ActivityWorkerFollowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final com.ellafen.baselibrary.ui.SimpleMultiStateView simpleMultiStateView;

  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView xRecyclerView;

  /**
   * The fields are final and set once here, in the order the subclass passes them.
   */
  protected ActivityWorkerFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editText,
      com.ellafen.baselibrary.ui.SimpleMultiStateView simpleMultiStateView,
      com.ellafen.baselibrary.widget.MyXRecyclerView xRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.simpleMultiStateView = simpleMultiStateView;
    this.xRecyclerView = xRecyclerView;
  }

  @NonNull
  public static ActivityWorkerFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout params to the inflated tree.
    return ViewDataBinding.<ActivityWorkerFollowBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_worker_follow, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorkerFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityWorkerFollowBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_worker_follow, null, false, bindingComponent);
  }

  public static ActivityWorkerFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerFollowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of this layout.
    return (ActivityWorkerFollowBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_worker_follow);
  }
}
