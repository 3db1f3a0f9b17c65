/*
 * Exposes the avatar, title, time and user views of item_interaction, plus a plain view. It also
 * holds two bound variables, a MessageListEntity and a badge count, each with a getter and an
 * abstract setter. Instances come from inflating that layout or binding an existing view. Every
 * overload ends in ViewDataBinding with the item_interaction layout id, and the default binding
 * component fills in when none is passed.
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

public abstract class ItemInteractionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView timeView;

  @NonNull
  public final android.widget.TextView userView;

  /**
   * Typed as a plain View rather than a widget, so only generic View operations are available
   * through this field.
   */
  @NonNull
  public final android.view.View view2;

  @Bindable
  protected com.ellafen.direcruit.entity.message.MessageListEntity mMessage;

  /**
   * A boxed Integer, so the badge count can be null as well as any int value.
   */
  @Bindable
  protected java.lang.Integer mBadgeCount;

  protected ItemInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarView,
      android.widget.TextView titleView,
      android.widget.TextView timeView,
      android.widget.TextView userView,
      android.view.View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.timeView = timeView;
    this.userView = userView;
    this.view2 = view2;
  }

  /**
   * Null is accepted; the subclass stores the message and decides which views it updates.
   */
  public abstract void setMessage(@Nullable com.ellafen.direcruit.entity.message.MessageListEntity message);

  @Nullable
  public com.ellafen.direcruit.entity.message.MessageListEntity getMessage() {
    return mMessage;
  }

  /**
   * Set independently of the message; either one may be null.
   */
  public abstract void setBadgeCount(@Nullable java.lang.Integer badgeCount);

  @Nullable
  public java.lang.Integer getBadgeCount() {
    return mBadgeCount;
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers need only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemInteractionBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_interaction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemInteractionBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_interaction, null, false, bindingComponent);
  }

  public static ItemInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_interaction.
    return (ItemInteractionBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_interaction);
  }
}
