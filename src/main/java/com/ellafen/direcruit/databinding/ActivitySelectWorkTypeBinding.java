/*
 * Declares the typed binding for the work-type selection layout. It has a search box, three texts
 * and a tag flow layout as public final fields, assigned once by the constructor. Static inflate
 * and bind helpers go through ViewDataBinding for activity_select_work_type, and the overloads
 * without a component argument use DataBindingUtil's default.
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

public abstract class ActivitySelectWorkTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText searchEdit;

  @NonNull
  public final android.widget.TextView selectNumText;

  @NonNull
  public final android.widget.TextView selectTipText;

  @NonNull
  public final android.widget.TextView selectedText;

  @NonNull
  public final com.ellafen.business.widget.SpecsTagFlowLayout specsLayout;

  protected ActivitySelectWorkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText searchEdit,
      android.widget.TextView selectNumText,
      android.widget.TextView selectTipText,
      android.widget.TextView selectedText,
      com.ellafen.business.widget.SpecsTagFlowLayout specsLayout) {
    // The parent is set up with the root and the observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.selectNumText = selectNumText;
    this.selectTipText = selectTipText;
    this.selectedText = selectedText;
    this.specsLayout = specsLayout;
  }

  @NonNull
  public static ActivitySelectWorkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectWorkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates activity_select_work_type into root, adding it there only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySelectWorkTypeBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_select_work_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectWorkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<ActivitySelectWorkTypeBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_select_work_type, null, false, bindingComponent);
  }

  public static ActivitySelectWorkTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectWorkTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that was inflated from activity_select_work_type and casts the looked-up
    // binding to this type.
    return (ActivitySelectWorkTypeBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_select_work_type);
  }
}
