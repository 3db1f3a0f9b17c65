/*
 * Declares typed view fields and two bindable variables for the purchase layout: an enabled flag
 * and a DaojuBuyTypeListEntity. It also provides static inflate and bind factories. A subclass
 * implements both setters and fills the final fields through the protected constructor. Every
 * inflate overload ends in inflateInternal with R.layout.activity_daoju_buy and either the given
 * component or the default one.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.DaojuBuyTypeListEntity;

/**
 * Abstract so the concrete binding decides how the two variables reach the views.
 */
public abstract class ActivityDaojuBuyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final RecyclerView rvMemberType;

  @NonNull
  public final SimpleMultiStateView simpleMultiStateView;

  @NonNull
  public final TextView tvContactServer;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOldPrice;

  /**
   * False until setEnabled is called. The subclass uses it to switch the buy view and the discount
   * view.
   */
  @Bindable
  protected boolean mEnabled;

  /**
   * Null until set. The subclass treats null as if every displayed string were null.
   */
  @Bindable
  protected DaojuBuyTypeListEntity mDaojuBuyTypeListEntity;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  /**
   * The two ConstraintLayouts come last in the parameter list, after the TextViews. Subclasses
   * must pass them in exactly this order.
   */
  protected ActivityDaojuBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout llIntroduce, RecyclerView rvMemberType,
      SimpleMultiStateView simpleMultiStateView, TextView tvContactServer, TextView tvBuy,
      TextView tvPrice, TextView tvOldPrice, androidx.constraintlayout.widget.ConstraintLayout clHeader, androidx.constraintlayout.widget.ConstraintLayout clContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.rootLayout = rootLayout;
    this.llIntroduce = llIntroduce;
    this.rvMemberType = rvMemberType;
    this.simpleMultiStateView = simpleMultiStateView;
    this.tvContactServer = tvContactServer;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvOldPrice = tvOldPrice;
  }

  /**
   * Implemented by the concrete binding, which records the change in its dirty flags.
   */
  public abstract void setEnabled(boolean enabled);

  public boolean getEnabled() {
    return mEnabled;
  }

  /**
   * Implemented by the concrete binding, which records the change in its dirty flags.
   */
  public abstract void setDaojuBuyTypeListEntity(
      @Nullable DaojuBuyTypeListEntity daojuBuyTypeListEntity);

  @Nullable
  public DaojuBuyTypeListEntity getDaojuBuyTypeListEntity() {
    return mDaojuBuyTypeListEntity;
  }

  @NonNull
  public static ActivityDaojuBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDaojuBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDaojuBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false.
    return ViewDataBinding.<ActivityDaojuBuyBinding>inflateInternal(inflater, R.layout.activity_daoju_buy, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDaojuBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityDaojuBuyBinding>inflateInternal(inflater, R.layout.activity_daoju_buy, root, attachToRoot, component);
  }

  public static ActivityDaojuBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaojuBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id to the typed binding.
    return (ActivityDaojuBuyBinding)bind(component, view, R.layout.activity_daoju_buy);
  }
}
