/*
 * Typed binding for the popu_video_menu popup, with the same view set as the popu_video_menu_ad
 * binding: two arrow ImageViews and five action TextViews. These are exposed as final fields so
 * callers can wire clicks and visibility themselves. There are no bindable variables. The static
 * inflate and bind overloads resolve the popu_video_menu layout through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and use the default
 * DataBindingComponent when none is supplied.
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

public abstract class PopuVideoMenuBinding extends ViewDataBinding {
  /**
   * These view fields are filled once by the constructor and never reassigned, so they always
   * refer to the views of this inflated menu.
   */
  @NonNull
  public final android.widget.ImageView ivArrowDown;

  @NonNull
  public final android.widget.ImageView ivArrowUp;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvOffline;

  @NonNull
  public final android.widget.TextView tvRepublish;

  @NonNull
  public final android.widget.TextView tvTop;

  /**
   * The arguments arrive in a fixed order that the implementing class must follow when passing its
   * mapped views: down arrow, up arrow, delete, edit, offline, republish, top.
   */
  protected PopuVideoMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivArrowDown,
      android.widget.ImageView ivArrowUp,
      android.widget.TextView tvDelete,
      android.widget.TextView tvEdit,
      android.widget.TextView tvOffline,
      android.widget.TextView tvRepublish,
      android.widget.TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvOffline = tvOffline;
    this.tvRepublish = tvRepublish;
    this.tvTop = tvTop;
  }

  @NonNull
  public static PopuVideoMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the menu view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuVideoMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopuVideoMenuBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.popu_video_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopuVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuVideoMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The menu is inflated with no parent and comes back detached, without parent layout
    // parameters.
    return ViewDataBinding.<PopuVideoMenuBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.popu_video_menu, null, false, bindingComponent);
  }

  public static PopuVideoMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuVideoMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from popu_video_menu instead of inflating a new one.
    return (PopuVideoMenuBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.popu_video_menu);
  }
}
