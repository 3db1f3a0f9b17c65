/*
 * Abstract binding for the item_select_default_avatar layout. It exposes the avatar ImageView and
 * holds two bindable values, an AvatarEntity and an Integer position. Static factories inflate the
 * layout or bind an existing view with the default or a given component. The setters are abstract,
 * so how each value reaches the views depends on the subclass.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.auth.AvatarEntity;

public abstract class ItemSelectDefaultAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @Bindable
  protected AvatarEntity mAvatar;

  /**
   * Stored for the row's position. Whether it affects any view depends on the subclass's
   * setPosition.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemSelectDefaultAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage) {
    // The local field count is handed to the base binding, which tracks that many observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public abstract void setAvatar(@Nullable AvatarEntity avatar);

  @Nullable
  public AvatarEntity getAvatar() {
    return mAvatar;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSelectDefaultAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectDefaultAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row.
    return (ItemSelectDefaultAvatarBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_select_default_avatar, null, false, component);
  }

  @NonNull
  public static ItemSelectDefaultAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the row is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectDefaultAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemSelectDefaultAvatarBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_select_default_avatar, root, attachToRoot, component);
  }

  public static ItemSelectDefaultAvatarBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDefaultAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_select_default_avatar.
    return (ItemSelectDefaultAvatarBinding)ViewDataBinding.bind(component, view, R.layout.item_select_default_avatar);
  }
}
