/*
 * Binds the business_activity_xrecyclerview_f4f4f4_padding10 layout and exposes the same three
 * views as the plain list screen: a root LinearLayout, a SimpleMultiStateView and a
 * MyXRecyclerView. Each static entry point resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set only by the constructor,
 * which a concrete subclass calls after it has found the views.
 */
package com.ellafen.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.business.R;

public abstract class BusinessActivityXrecyclerviewF4f4f4Padding10Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SimpleMultiStateView simpleMultiStateView;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * The subclass passes views in the order root, state view, list. _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected BusinessActivityXrecyclerviewF4f4f4Padding10Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, SimpleMultiStateView simpleMultiStateView,
      MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.simpleMultiStateView = simpleMultiStateView;
    this.xrvData = xrvData;
  }

  @NonNull
  public static BusinessActivityXrecyclerviewF4f4f4Padding10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessActivityXrecyclerviewF4f4f4Padding10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is detached and has no parent layout
    // params until the caller adds binding.getRoot() somewhere.
    return (BusinessActivityXrecyclerviewF4f4f4Padding10Binding) ViewDataBinding.inflateInternal(inflater, R.layout.business_activity_xrecyclerview_f4f4f4_padding10, null, false, component);
  }

  @NonNull
  public static BusinessActivityXrecyclerviewF4f4f4Padding10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessActivityXrecyclerviewF4f4f4Padding10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root right away. Otherwise root
    // only supplies layout params.
    return (BusinessActivityXrecyclerviewF4f4f4Padding10Binding) ViewDataBinding.inflateInternal(inflater, R.layout.business_activity_xrecyclerview_f4f4f4_padding10, root, attachToRoot, component);
  }

  public static BusinessActivityXrecyclerviewF4f4f4Padding10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessActivityXrecyclerviewF4f4f4Padding10Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses an already inflated view as this layout's root and casts the binding that is found to
    // this type.
    return (BusinessActivityXrecyclerviewF4f4f4Padding10Binding) ViewDataBinding.bind(component, view, R.layout.business_activity_xrecyclerview_f4f4f4_padding10);
  }
}
