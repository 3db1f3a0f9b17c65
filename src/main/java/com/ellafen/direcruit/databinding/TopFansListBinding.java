/*
 * Base type for the top_fans_list layout binding, exposing one EditText field, etName, that is set
 * once from the subclass constructor. The inflate and bind overloads create a binding from the
 * layout resource or attach one to a view already inflated from it. They use DataBindingUtil's
 * default component when none is given. No variables are declared, so callers read and write
 * etName's text directly.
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

public abstract class TopFansListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etName;

  /**
   * Takes the EditText found by the subclass's view mapping; the field is final, so it cannot be
   * replaced later.
   */
  protected TopFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
  }

  @NonNull
  public static TopFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false the root view only supplies layout params and is not added.
    return ViewDataBinding.<TopFansListBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.top_fans_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TopFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Returns a detached root that the caller must place in a parent.
    return ViewDataBinding.<TopFansListBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.top_fans_list, null, false, bindingComponent);
  }

  public static TopFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopFansListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of top_fans_list.
    return (TopFansListBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.top_fans_list);
  }
}
