/*
 * Declares the typed binding for the item_fans_list layout. It exposes an avatar image, a badge
 * image and a name text as public final views, and it holds one bindable FollowerListEntity.
 * setFollower is abstract, left to a subclass that stores the follower and maps it onto those
 * views. The static inflate and bind methods create a binding or attach one through
 * ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.FollowerListEntity;

public abstract class ItemFansListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass locates, so callers can use these
   * fields directly.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  /**
   * Written through setFollower; getFollower returns whatever was last set, possibly null.
   */
  @Bindable
  protected FollowerListEntity mFollower;

  protected ItemFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView badgeImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
  }

  public abstract void setFollower(@Nullable FollowerListEntity follower);

  @Nullable
  public FollowerListEntity getFollower() {
    return mFollower;
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as with LayoutInflater: true adds the new view to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFansListBinding>inflateInternal(inflater, R.layout.item_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout parameters declared on the item's root are not
    // applied by the inflater.
    return ViewDataBinding.<ItemFansListBinding>inflateInternal(inflater, R.layout.item_fans_list, null, false, component);
  }

  public static ItemFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_fans_list.
    return (ItemFansListBinding)ViewDataBinding.bind(component, view, R.layout.item_fans_list);
  }
}
