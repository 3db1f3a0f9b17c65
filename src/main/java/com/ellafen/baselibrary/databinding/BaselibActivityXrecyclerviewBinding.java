/*
 * Gives typed entry points and fields for the baselib_activity_xrecyclerview layout. The inflate
 * and bind overloads go through ViewDataBinding.inflateInternal and ViewDataBinding.bind with that
 * layout id and return this abstract type. It exposes the root LinearLayout and a MyXRecyclerView
 * and carries one layout variable, clickListener. Subclasses store that variable through
 * setClickListener, and callers read it back with getClickListener.
 */
package com.ellafen.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.widget.MyXRecyclerView;

public abstract class BaselibActivityXrecyclerviewBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MyXRecyclerView recyclerView;

  protected BaselibActivityXrecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, MyXRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BaselibActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only lends layout params to the inflated view and does not
    // add it.
    return ViewDataBinding.<BaselibActivityXrecyclerviewBinding>inflateInternal(inflater, R.layout.baselib_activity_xrecyclerview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaselibActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaselibActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<BaselibActivityXrecyclerviewBinding>inflateInternal(inflater, R.layout.baselib_activity_xrecyclerview, null, false, bindingComponent);
  }

  public static BaselibActivityXrecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselibActivityXrecyclerviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id and narrows the result to this type.
    return (BaselibActivityXrecyclerviewBinding)bind(bindingComponent, view, R.layout.baselib_activity_xrecyclerview);
  }
}
