/*
 * Typed handle over the dialog_up_position layout: it exposes the day EditText, the three radio
 * buttons and their RadioGroup as final fields, and holds one bindable click listener. Callers get
 * an instance from an inflate overload, which inflates the layout and returns the binding, or from
 * bind on a view already inflated from it. Both paths use the default binding component unless one
 * is passed in. The listener setter is abstract and left to the subclass, while getClickListener
 * only returns the stored field.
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

public abstract class DialogUpPositionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText dayEditText;

  @NonNull
  public final android.widget.RadioButton rb30RadioButton;

  @NonNull
  public final android.widget.RadioButton rb7RadioButton;

  @NonNull
  public final android.widget.RadioButton rbLongRadioButton;

  @NonNull
  public final android.widget.RadioGroup timeRadioGroup;

  /**
   * Written only by the subclass setter; getClickListener returns whatever was last stored, and
   * null until one is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Views arrive by position; the three RadioButton parameters share a type, so passing them in
   * the wrong order still compiles but leaves rb30RadioButton, rb7RadioButton and
   * rbLongRadioButton pointing at the wrong buttons.
   */
  protected DialogUpPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText dayEditText,
      android.widget.RadioButton rb30RadioButton,
      android.widget.RadioButton rb7RadioButton,
      android.widget.RadioButton rbLongRadioButton,
      android.widget.RadioGroup timeRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayEditText = dayEditText;
    this.rb30RadioButton = rb30RadioButton;
    this.rb7RadioButton = rb7RadioButton;
    this.rbLongRadioButton = rbLongRadioButton;
    this.timeRadioGroup = timeRadioGroup;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogUpPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout parameters, and with a null root neither happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogUpPositionBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_up_position, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogUpPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so layout parameters declared on the root element are not applied
    // until the caller adds the view to a container.
    return ViewDataBinding.<DialogUpPositionBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_up_position, null, false, bindingComponent);
  }

  public static DialogUpPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpPositionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses an existing view tree instead of inflating one; the cast holds only if the view was
    // inflated from dialog_up_position.
    return (DialogUpPositionBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.dialog_up_position);
  }
}
