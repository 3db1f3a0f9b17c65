/*
 * Typed handle for fragment_video_company, holding a FrameLayout, a MyAliyunListPlayerView and a
 * SimpleMultiStateView, with no bindable variables. Each static inflate or bind overload without a
 * component uses DataBindingUtil.getDefaultComponent(). It then delegates to the overload that
 * takes one, which inflates or binds R.layout.fragment_video_company and casts the resulting
 * binding to this type.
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

public abstract class FragmentVideoCompanyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MyAliyunListPlayerView listPlayerView;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  /**
   * The views arrive already located by the subclass. _localFieldCount is passed on so the base
   * class knows how many observable fields to watch.
   */
  protected FragmentVideoCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, MyAliyunListPlayerView listPlayerView,
      SimpleMultiStateView multiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.listPlayerView = listPlayerView;
    this.multiStateView = multiStateView;
  }

  @NonNull
  public static FragmentVideoCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not generated until the caller adds the view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true, the root is added to parent at once; if false, the caller must
    // attach it.
    return ViewDataBinding.<FragmentVideoCompanyBinding>inflateInternal(inflater, R.layout.fragment_video_company, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentVideoCompanyBinding>inflateInternal(inflater, R.layout.fragment_video_company, null, false, bindingComponent);
  }

  public static FragmentVideoCompanyBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_video_company, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCompanyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentVideoCompanyBinding)bind(bindingComponent, view, R.layout.fragment_video_company);
  }
}
