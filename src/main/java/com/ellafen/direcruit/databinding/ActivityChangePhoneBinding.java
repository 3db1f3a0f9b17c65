/*
 * Abstract binding for the activity_change_phone layout, holding two EditTexts and four TextViews
 * as public final fields. Each factory without a component argument supplies DataBindingUtil's
 * default component and delegates to the deprecated overload. That overload inflates the layout
 * through inflateInternal, or binds a view that already exists through the base bind method, and
 * casts the result to this type.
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

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText firstEditText;

  @NonNull
  public final android.widget.EditText secondEditText;

  @NonNull
  public final android.widget.TextView firstTextView;

  @NonNull
  public final android.widget.TextView secondTextView;

  @NonNull
  public final android.widget.TextView thirdTextView;

  @NonNull
  public final android.widget.TextView fourthTextView;

  /**
   * A subclass must locate the six views and pass them in this order; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText firstEditText,
      android.widget.EditText secondEditText,
      android.widget.TextView firstTextView,
      android.widget.TextView secondTextView,
      android.widget.TextView thirdTextView,
      android.widget.TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot has LayoutInflater's meaning: when true the inflated view is added to root, and
    // when false root only supplies layout parameters.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_change_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated view is left detached and no parent
    // layout parameters are applied.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_change_phone, null, false, bindingComponent);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is passed so the base bind method can match the view against this layout
    // before the result is cast.
    return (ActivityChangePhoneBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_change_phone);
  }
}
