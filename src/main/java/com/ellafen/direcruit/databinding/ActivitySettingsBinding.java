/*
 * Declares the typed binding for the settings layout. It has eight view fields, assigned once by
 * the constructor: three switch buttons, two row layouts, a test button, and version and
 * cache-size texts. It also holds two bindable values, a cache-size string and a user info entity.
 * Getters return the stored values, while the setters are abstract and left to an implementing
 * class. Static inflate and bind helpers reach activity_settings through ViewDataBinding, and the
 * shorter overloads use DataBindingUtil's default component.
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

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.ellafen.baselibrary.widget.SwitchStateButton dataTipSwitch;

  @NonNull
  public final com.ellafen.baselibrary.widget.SwitchStateButton notificationSwitch;

  @NonNull
  public final com.ellafen.baselibrary.widget.SwitchStateButton pushSwitch;

  @NonNull
  public final android.widget.LinearLayout rnCheckItem;

  @NonNull
  public final android.widget.TextView testButton;

  @NonNull
  public final android.widget.LinearLayout testItem;

  @NonNull
  public final android.widget.TextView versionText;

  @NonNull
  public final android.widget.TextView tvCacheSize;

  /**
   * Holds the value last given to setCacheSize. It is null until set.
   */
  @Bindable
  protected String mCacheSize;

  /**
   * Holds the user info last given to setUserInfo. It is null until set.
   */
  @Bindable
  protected com.ellafen.baselibrary.data.entity.base.UserInfoEntity mUserInfo;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.baselibrary.widget.SwitchStateButton dataTipSwitch,
      com.ellafen.baselibrary.widget.SwitchStateButton notificationSwitch,
      com.ellafen.baselibrary.widget.SwitchStateButton pushSwitch,
      android.widget.LinearLayout rnCheckItem,
      android.widget.TextView testButton,
      android.widget.LinearLayout testItem,
      android.widget.TextView versionText,
      android.widget.TextView tvCacheSize) {
    // The parent receives the root and the observed-field count first, and the eight view fields
    // follow in argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataTipSwitch = dataTipSwitch;
    this.notificationSwitch = notificationSwitch;
    this.pushSwitch = pushSwitch;
    this.rnCheckItem = rnCheckItem;
    this.testButton = testButton;
    this.testItem = testItem;
    this.versionText = versionText;
    this.tvCacheSize = tvCacheSize;
  }

  /**
   * Abstract, so the implementing class decides how the string reaches the views. getCacheSize
   * returns the stored field.
   */
  public abstract void setCacheSize(@Nullable String cacheSize);

  @Nullable
  public String getCacheSize() {
    return mCacheSize;
  }

  /**
   * Abstract like setCacheSize. getUserInfo returns whatever the implementation stored in
   * mUserInfo.
   */
  public abstract void setUserInfo(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfo);

  @Nullable
  public com.ellafen.baselibrary.data.entity.base.UserInfoEntity getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates activity_settings under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, the inflated view is left detached for the caller to add.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_settings, null, false, bindingComponent);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view already inflated from activity_settings and casts the looked-up binding to
    // this type.
    return (ActivitySettingsBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_settings);
  }
}
