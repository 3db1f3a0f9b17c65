/*
 * Abstract binding for the fragment_aliyun_list_player_my layout. It exposes the root FrameLayout,
 * a MyAliyunListPlayerView and a SimpleMultiStateView, with no bindable variables. The subclass
 * resolves the views and hands them to the constructor. Callers either inflate the layout through
 * inflateBinding or wrap an already inflated root with bind. Every overload ends in
 * ViewDataBinding with R.layout.fragment_aliyun_list_player_my, using DataBindingUtil's default
 * component when none is passed.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView;

public abstract class FragmentAliyunListPlayerMyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MyAliyunListPlayerView listPlayerView;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  /**
   * The views arrive resolved and cast by the subclass; the fields are final, so the same
   * instances serve the binding's whole life.
   */
  protected FragmentAliyunListPlayerMyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, MyAliyunListPlayerView listPlayerView,
      SimpleMultiStateView multiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listPlayerView = listPlayerView;
    this.multiStateView = multiStateView;
  }

  @NonNull
  public static FragmentAliyunListPlayerMyBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAliyunListPlayerMyBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAliyunListPlayerMyBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return (FragmentAliyunListPlayerMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aliyun_list_player_my, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAliyunListPlayerMyBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAliyunListPlayerMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aliyun_list_player_my, null, false, component);
  }

  public static FragmentAliyunListPlayerMyBinding bind(@NonNull View view) {
    // The view must be a root inflated from fragment_aliyun_list_player_my, since the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAliyunListPlayerMyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAliyunListPlayerMyBinding)bind(component, view, R.layout.fragment_aliyun_list_player_my);
  }
}
