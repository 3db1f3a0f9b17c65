/*
 * Declares the click-listener variable and static entry points for dialog_report_entry, which
 * exposes no child view fields. Inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id, and bind overloads cast the base bind result. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). The listener is written by the subclass's
 * setClickListener and read back through getClickListener.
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

public abstract class DialogReportEntryBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Takes no view arguments because no child view is kept as a field.
   */
  protected DialogReportEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the listener, marks it dirty and requests a rebind so the next pass
   * hands it to the views.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters.
   */
  @NonNull
  public static DialogReportEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogReportEntryBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_report_entry, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogReportEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent, so the root gets no container layout parameters.
    return ViewDataBinding.<DialogReportEntryBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_report_entry, null, false, bindingComponent);
  }

  public static DialogReportEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportEntryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view was inflated from dialog_report_entry.
    return (DialogReportEntryBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.dialog_report_entry);
  }
}
