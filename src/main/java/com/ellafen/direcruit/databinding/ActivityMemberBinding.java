/*
 * Declares the typed view holder for activity_member. It exposes two image views, a
 * MagicIndicator, the top RelativeLayout and a ViewPager as final fields, and has no bindable
 * variables. The static inflateView and bindView overloads route to ViewDataBinding's
 * inflateInternal or bind with that layout id, and take the default component from DataBindingUtil
 * when none is passed.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.direcruit.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMemberBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Parameter order is ivBack, ivServer, magicIndicator, rlTop, vpContainer. The subclass must
   * cast its array entries in this order, whatever their slot numbers are.
   */
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivServer, MagicIndicator magicIndicator, RelativeLayout rlTop,
      ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivServer = ivServer;
    this.magicIndicator = magicIndicator;
    this.rlTop = rlTop;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static ActivityMemberBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the caller has to place the returned root, for example as
    // activity content.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false uses the parent only for layout params.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  /**
   * The view must come from activity_member; bind uses that layout id to choose the concrete
   * class.
   */
  public static ActivityMemberBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
