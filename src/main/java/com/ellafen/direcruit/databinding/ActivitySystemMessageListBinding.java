/*
 * Declares typed handles for the system message list layout (the included title bar binding, a
 * server text view and a recycler view) plus static factories that inflate that layout or attach
 * to an existing tree. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes the
 * layout id to ViewDataBinding. A concrete subclass supplies the views through the protected
 * constructor.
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

public abstract class ActivitySystemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar;

  @NonNull
  public final android.widget.TextView tvServer;

  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views are stored
   * once here and never reassigned.
   */
  protected ActivitySystemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar,
      android.widget.TextView tvServer,
      com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvServer = tvServer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySystemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root and attachToRoot pass straight through, so with attachToRoot false the parent only
    // lends layout params to the inflated root.
    return ViewDataBinding.<ActivitySystemMessageListBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_system_message_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySystemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivitySystemMessageListBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_system_message_list, null, false, bindingComponent);
  }

  public static ActivitySystemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessageListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of this layout.
    return (ActivitySystemMessageListBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_system_message_list);
  }
}
