/*
 * Exposes the system message list layout's text view and its MyXRecyclerView as public fields, and
 * offers static factories that inflate or bind that layout. The factories without a component
 * argument take DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding's inflateInternal or bind. No bindable variable
 * is declared, so the class carries only view references.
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

public abstract class ActivityWorkerSystemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView messageList;

  protected ActivityWorkerSystemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contentText,
      com.ellafen.baselibrary.widget.MyXRecyclerView messageList) {
    // The subclass casts each view from its mapped slot array before passing it in; this
    // constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.messageList = messageList;
  }

  @NonNull
  public static ActivityWorkerSystemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerSystemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is not null, the inflated tree is added to root before
    // the binding is returned.
    return ViewDataBinding.<ActivityWorkerSystemMessageListBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_worker_system_message_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorkerSystemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerSystemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the tree unattached, and LayoutInflater drops
    // the layout params declared on the XML root.
    return ViewDataBinding.<ActivityWorkerSystemMessageListBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_worker_system_message_list, null, false, bindingComponent);
  }

  public static ActivityWorkerSystemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerSystemMessageListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that the binding found for view belongs to
    // activity_worker_system_message_list.
    return (ActivityWorkerSystemMessageListBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_worker_system_message_list);
  }
}
