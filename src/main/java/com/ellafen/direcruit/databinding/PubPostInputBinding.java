/*
 * Base type for the pub_post_input layout binding, which exposes no view fields and no variables,
 * only the root held by ViewDataBinding. The inflate overloads all funnel into inflateInternal
 * with this one layout resource, and bind wraps a view already inflated from it. Overloads without
 * a component argument use DataBindingUtil's default component.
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

public abstract class PubPostInputBinding extends ViewDataBinding {
  /**
   * The field count tells the base class how many observable slots to allocate; the subclass
   * passes 0.
   */
  protected PubPostInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PubPostInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PubPostInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<PubPostInputBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.pub_post_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PubPostInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PubPostInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The inflated root has no parent, so the caller must attach it.
    return ViewDataBinding.<PubPostInputBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.pub_post_input, null, false, bindingComponent);
  }

  public static PubPostInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PubPostInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view coming from pub_post_input.
    return (PubPostInputBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.pub_post_input);
  }
}
