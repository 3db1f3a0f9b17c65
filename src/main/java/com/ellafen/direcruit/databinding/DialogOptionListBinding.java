/*
 * Declares the option RecyclerView and cancel TextView of dialog_option_list, plus static inflate
 * and bind entry points. The inflate overloads call ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads cast the result of the base bind call. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). No variables are declared, so callers work
 * with the two view fields directly.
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

public abstract class DialogOptionListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOption;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * rvOption and tvCancel come from the subclass's bindings array, and _localFieldCount passes
   * straight to the base class.
   */
  protected DialogOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvOption,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOption = rvOption;
    this.tvCancel = tvCancel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static DialogOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogOptionListBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_option_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<DialogOptionListBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_option_list, null, false, bindingComponent);
  }

  public static DialogOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view was inflated from dialog_option_list.
    return (DialogOptionListBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.dialog_option_list);
  }
}
