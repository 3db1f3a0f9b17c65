/*
 * Declares the typed handle for the fragment_home layout. It exposes the container FrameLayout, a
 * CustomViewPager, and one bindable variable, a click listener. The listener lives in a protected
 * field: getClickListener reads it and the subclass's setClickListener writes it. The static
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_home id, and the short forms supply DataBindingUtil's default component.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.widget.CustomViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The subclass passes the root itself as frameContainer, so this field and getRoot point at the
   * same view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // Inflates detached; nothing attaches the root to a parent.
    return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflateViewAttached(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean root) {
    // root true attaches to viewGroup at once. false only borrows its layout params.
    return inflateViewAttachedWithComponent(layoutInflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean root,
      @Nullable Object _bindingComponent) {
    // The cast relies on fragment_home mapping to this binding type.
    return (FragmentHomeBinding) ViewDataBinding.<FragmentHomeBinding>inflateInternal(layoutInflater, R.layout.fragment_home, viewGroup, root, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _bindingComponent) {
    return (FragmentHomeBinding) ViewDataBinding.<FragmentHomeBinding>inflateInternal(layoutInflater, R.layout.fragment_home, null, false, _bindingComponent);
  }

  public static FragmentHomeBinding bindView(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // view must be the root of a fragment_home hierarchy for the cast to hold.
    return (FragmentHomeBinding)bind(_bindingComponent, view, R.layout.fragment_home);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return this.clickListener;
  }

  /**
   * Abstract so the concrete class decides how a new listener is stored. setVariable with the
   * listener's id reaches it too.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
