/*
 * Binds the business_activity_xrecyclerview_no_title layout and exposes a root LinearLayout, a
 * SimpleMultiStateView and a MyXRecyclerView. These are the same three fields as the titled
 * variants, so code that only touches the list and the state view reads the same way for all of
 * them. Each inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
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

public abstract class BusinessActivityXrecyclerviewNoTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SimpleMultiStateView simpleMultiStateView;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * A subclass supplies the views in the order root, state view, list, and _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected BusinessActivityXrecyclerviewNoTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, SimpleMultiStateView simpleMultiStateView,
      MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.simpleMultiStateView = simpleMultiStateView;
    this.xrvData = xrvData;
  }

  @NonNull
  public static BusinessActivityXrecyclerviewNoTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessActivityXrecyclerviewNoTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent and left unattached, so the caller adds
    // binding.getRoot() to a window or container.
    return (BusinessActivityXrecyclerviewNoTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_activity_xrecyclerview_no_title, null, false, component);
  }

  @NonNull
  public static BusinessActivityXrecyclerviewNoTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessActivityXrecyclerviewNoTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params in every case. It also receives the new tree only when
    // attachToRoot is true.
    return (BusinessActivityXrecyclerviewNoTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_activity_xrecyclerview_no_title, root, attachToRoot, component);
  }

  public static BusinessActivityXrecyclerviewNoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessActivityXrecyclerviewNoTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and returns it cast to
    // this type.
    return (BusinessActivityXrecyclerviewNoTitleBinding) ViewDataBinding.bind(component, view, R.layout.business_activity_xrecyclerview_no_title);
  }
}
