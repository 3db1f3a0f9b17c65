/*
 * Declares the typed view holder for activity_large_factory_direct. It exposes the root
 * LinearLayout, a multi-state container and a recycler list, and binds no variables. The
 * inflateView and bindView overloads all route into ViewDataBinding.inflateInternal or bind for
 * that layout id, and DataBindingUtil's default component is supplied when the caller gives none.
 */
package com.ellafen.direcruit.databinding;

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
import com.ellafen.direcruit.R;

public abstract class ActivityLargeFactoryDirectBinding extends ViewDataBinding {

  /**
   * The three views are assigned once in the constructor from the array the subclass maps, and are
   * never reassigned.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final MyXRecyclerView xrvData;

  protected ActivityLargeFactoryDirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, SimpleMultiStateView multiStateView,
      MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.multiStateView = multiStateView;
    this.xrvData = xrvData;
  }

  @NonNull
  public static ActivityLargeFactoryDirectBinding inflateView(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the caller has to place the returned
    // root into a hierarchy, for example as activity content.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLargeFactoryDirectBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false the parent only supplies
    // layout params.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLargeFactoryDirectBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component passed here is handed to the binding; the overloads without one pass
    // DataBindingUtil.getDefaultComponent.
    return ViewDataBinding.<ActivityLargeFactoryDirectBinding>inflateInternal(inflater, R.layout.activity_large_factory_direct, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLargeFactoryDirectBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLargeFactoryDirectBinding>inflateInternal(inflater, R.layout.activity_large_factory_direct, null, false, component);
  }

  /**
   * The view must have been inflated from activity_large_factory_direct, because bind picks the
   * concrete class by that layout id.
   */
  public static ActivityLargeFactoryDirectBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLargeFactoryDirectBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLargeFactoryDirectBinding)bind(component, view, R.layout.activity_large_factory_direct);
  }
}
