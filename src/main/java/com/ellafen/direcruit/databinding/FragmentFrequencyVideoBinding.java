/*
 * Declares the typed handle for the fragment_frequency_video layout, which exposes a single list
 * view of type MyXRecyclerView. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads pass DataBindingUtil's default component. A concrete subclass hands in the located
 * list through the protected constructor.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class FragmentFrequencyVideoBinding extends ViewDataBinding {
  @NonNull
  public final MyXRecyclerView recyclerView;

  /**
   * The subclass passes 0 for _localFieldCount, since the layout observes nothing.
   */
  protected FragmentFrequencyVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyXRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFrequencyVideoBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFrequencyVideoBinding inflateViewAttached(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean root) {
    // root true attaches the tree to viewGroup immediately. false uses viewGroup only for layout
    // params.
    return inflateViewAttachedWithComponent(layoutInflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFrequencyVideoBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean root,
      @Nullable Object _bindingComponent) {
    // The cast relies on fragment_frequency_video mapping to this binding type.
    return (FragmentFrequencyVideoBinding) ViewDataBinding.<FragmentFrequencyVideoBinding>inflateInternal(layoutInflater, R.layout.fragment_frequency_video, viewGroup, root, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentFrequencyVideoBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object _bindingComponent) {
    return (FragmentFrequencyVideoBinding) ViewDataBinding.<FragmentFrequencyVideoBinding>inflateInternal(layoutInflater, R.layout.fragment_frequency_video, null, false, _bindingComponent);
  }

  public static FragmentFrequencyVideoBinding bindView(@NonNull View view) {
    // Use this when the view already exists and was inflated from this layout.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrequencyVideoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast only holds if view is that layout's root.
    return (FragmentFrequencyVideoBinding)bind(_bindingComponent, view, R.layout.fragment_frequency_video);
  }
}
