/*
 * Typed handle for fragment_video_2, holding a FrameLayout root, a MyAliyunListPlayerView2 and a
 * SimpleMultiStateView, with no bindable variables. Each static inflate or bind method without a
 * component uses DataBindingUtil.getDefaultComponent(). It then calls the overload that takes a
 * component, which runs inflateInternal or bind with R.layout.fragment_video_2.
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
import com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView2;

public abstract class FragmentVideo2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MyAliyunListPlayerView2 listPlayerView;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  /**
   * The views arrive already located by the subclass. The fields are final and set only here.
   */
  protected FragmentVideo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, MyAliyunListPlayerView2 listPlayerView,
      SimpleMultiStateView multiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.listPlayerView = listPlayerView;
    this.multiStateView = multiStateView;
  }

  @NonNull
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true, the inflated root is added to parent immediately. If false, the
    // caller attaches it, for example by returning getRoot() from a fragment's onCreateView.
    return ViewDataBinding.<FragmentVideo2Binding>inflateInternal(inflater, R.layout.fragment_video_2, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentVideo2Binding>inflateInternal(inflater, R.layout.fragment_video_2, null, false, bindingComponent);
  }

  public static FragmentVideo2Binding bind(@NonNull View view) {
    // For a view already inflated from fragment_video_2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideo2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentVideo2Binding)bind(bindingComponent, view, R.layout.fragment_video_2);
  }
}
