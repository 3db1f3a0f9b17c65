/*
 * Exposes the list player view and the multi-state view of the fragment_video_worker layout. Every
 * inflate and bind overload ends in the base class's inflateInternal or bind with that layout id,
 * and the overloads without a component argument fill in DataBindingUtil's default component. The
 * constructor only stores the two views that a subclass passes to it.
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

public abstract class FragmentVideoWorkerBinding extends ViewDataBinding {
  @NonNull
  public final com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView listPlayerView;

  @NonNull
  public final com.ellafen.baselibrary.ui.SimpleMultiStateView simpleMultiStateView;

  /**
   * A subclass must pass the player view first and the multi-state view second, as the parameter
   * types require.
   */
  protected FragmentVideoWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView listPlayerView,
      com.ellafen.baselibrary.ui.SimpleMultiStateView simpleMultiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPlayerView = listPlayerView;
    this.simpleMultiStateView = simpleMultiStateView;
  }

  @NonNull
  public static FragmentVideoWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The fixed layout id means this factory always builds fragment_video_worker.
    return ViewDataBinding.<FragmentVideoWorkerBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.fragment_video_worker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVideoWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentVideoWorkerBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.fragment_video_worker, null, false, bindingComponent);
  }

  public static FragmentVideoWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoWorkerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the base bind resolving this layout id to a binding of this type.
    return (FragmentVideoWorkerBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.fragment_video_worker);
  }
}
