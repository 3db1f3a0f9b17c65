/*
 * Declares the typed binding for the cancellation layout. It exposes the agreement text view as a
 * field and offers static factories that inflate the layout or bind to an already inflated view.
 * The overloads without a component fill in the default data-binding component and defer to
 * deprecated twins, which call ViewDataBinding with activity_cancellation and return the concrete
 * subclass it builds.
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

public abstract class ActivityCancellationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agreementText;

  /**
   * The final field is set once from the view the subclass maps, so it cannot be swapped later.
   */
  protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_cancellation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_cancellation, null, false, bindingComponent);
  }

  /**
   * The view passed in must have been inflated from activity_cancellation, because the binding is
   * looked up by that layout id.
   */
  public static ActivityCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCancellationBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_cancellation);
  }
}
