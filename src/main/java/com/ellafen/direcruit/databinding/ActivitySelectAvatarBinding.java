/*
 * Typed binding for the activity_select_avatar layout. It exposes a RelativeLayout, an image
 * recycler and a commit text view, plus a bindable avatar URL string. Each inflate and bind
 * overload resolves to ViewDataBinding with this layout id. Since the class is abstract, the
 * subclass implements setAvatarUrl and turns the stored URL into the avatar image and its
 * visibility.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class ActivitySelectAvatarBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from the slot it maps to the iv_avatar id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Filled from the slot mapped to the rv_imgs id.
   */
  @NonNull
  public final MyXRecyclerView imgsRecycler;

  @NonNull
  public final TextView tvCommit;

  /**
   * Holds the last value passed to setAvatarUrl; it is null until then.
   */
  @Bindable
  protected String avatarUrl;

  protected ActivitySelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, MyXRecyclerView imgsRecycler, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imgsRecycler = imgsRecycler;
    this.tvCommit = tvCommit;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return avatarUrl;
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters and, with attachToRoot true, also becomes the
    // parent.
    return ViewDataBinding.<ActivitySelectAvatarBinding>inflateInternal(inflater, R.layout.activity_select_avatar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ActivitySelectAvatarBinding>inflateInternal(inflater, R.layout.activity_select_avatar, null, false, component);
  }

  public static ActivitySelectAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_select_avatar layout.
    return (ActivitySelectAvatarBinding)bind(component, view, R.layout.activity_select_avatar);
  }
}
