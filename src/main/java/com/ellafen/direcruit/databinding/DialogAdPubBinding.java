/*
 * Exposes the ad publish dialog layout's radio group and its two radio buttons, a click handler
 * variable typed as AdvertisementFragment, and static factories that inflate or bind
 * dialog_ad_pub. The overloads without a component argument take DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind. A subclass implements setClickHandler and decides how the handler
 * reaches the views.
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

public abstract class DialogAdPubBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup rgType;

  @NonNull
  public final android.widget.RadioButton rbPic;

  @NonNull
  public final android.widget.RadioButton rbVideo;

  /**
   * Holds whatever handler the subclass stores from setClickHandler; getClickHandler returns it
   * unchanged, and it is null until set.
   */
  @Bindable
  protected com.ellafen.direcruit.ui.mine.company.AdvertisementFragment mClickHandler;

  protected DialogAdPubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup rgType,
      android.widget.RadioButton rbPic,
      android.widget.RadioButton rbVideo) {
    // _localFieldCount is the number of observable fields the subclass watches; the three views
    // are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rgType = rgType;
    this.rbPic = rbPic;
    this.rbVideo = rbVideo;
  }

  public abstract void setClickHandler(@Nullable com.ellafen.direcruit.ui.mine.company.AdvertisementFragment clickHandler);

  @Nullable
  public com.ellafen.direcruit.ui.mine.company.AdvertisementFragment getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogAdPubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdPubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is not null, the inflated tree is added to root before
    // the binding is returned.
    return ViewDataBinding.<DialogAdPubBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_ad_pub, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAdPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdPubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the tree unattached, and LayoutInflater
    // ignores the layout params declared on the XML root.
    return ViewDataBinding.<DialogAdPubBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_ad_pub, null, false, bindingComponent);
  }

  public static DialogAdPubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdPubBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that the binding found for view belongs to dialog_ad_pub.
    return (DialogAdPubBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.dialog_ad_pub);
  }
}
