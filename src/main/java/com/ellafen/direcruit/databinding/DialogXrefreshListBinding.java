/*
 * Abstract binding type for the dialog_xrefresh_list layout, exposing no views or variables beyond
 * its root. Callers get an instance either by inflating the layout through inflateBinding or by
 * wrapping an already inflated root with bind. Every overload ends in ViewDataBinding with the
 * layout id R.layout.dialog_xrefresh_list, and uses DataBindingUtil's default component when none
 * is given.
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

public abstract class DialogXrefreshListBinding extends ViewDataBinding {
  protected DialogXrefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogXrefreshListBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload passes a null parent and attachToRoot false, so
    // the caller must add the returned root view to a container itself.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogXrefreshListBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogXrefreshListBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return (DialogXrefreshListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_xrefresh_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogXrefreshListBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogXrefreshListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_xrefresh_list, null, false, component);
  }

  public static DialogXrefreshListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_xrefresh_list layout, because the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogXrefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogXrefreshListBinding)bind(component, view, R.layout.dialog_xrefresh_list);
  }
}
