/*
 * Declares the view handles of the activity_pay_online layout and the static ways to obtain a
 * binding for it. Subclasses pass the located views to the protected constructor, which stores
 * them in public final fields. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with this layout, using the default binding component unless one is given. bind wraps an
 * existing view that was inflated from the same layout.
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

public abstract class ActivityPayOnlineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAlipay;

  @NonNull
  public final android.widget.CheckBox cbWechat;

  @NonNull
  public final android.widget.LinearLayout llPay;

  @NonNull
  public final android.widget.LinearLayout llSuccess;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvSuccessTip;

  /**
   * Each argument must be the view found for the matching id, in this parameter order;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivityPayOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbAlipay,
      android.widget.CheckBox cbWechat,
      android.widget.LinearLayout llPay,
      android.widget.LinearLayout llSuccess,
      android.widget.TextView tvCountdown,
      android.widget.TextView tvPrice,
      android.widget.TextView tvSuccessTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.llPay = llPay;
    this.llSuccess = llSuccess;
    this.tvCountdown = tvCountdown;
    this.tvPrice = tvPrice;
    this.tvSuccessTip = tvSuccessTip;
  }

  /**
   * With attachToRoot true the new views are added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component; the other forms pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPayOnlineBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_pay_online, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the returned root carries no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ActivityPayOnlineBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_pay_online, null, false, bindingComponent);
  }

  public static ActivityPayOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayOnlineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind looks up the binding by this layout id, and the cast assumes the view really
    // came from that layout.
    return (ActivityPayOnlineBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_pay_online);
  }
}
