/*
 * Abstract binding for the activity_equity_detail layout, exposing clTop, llContent and a
 * multi-state view. It also declares one bindable variable, a DaojuDetailEntity called detail. The
 * inflate and bind factories fill in DataBindingUtil's default component when none is given and
 * delegate to inflateInternal or the base bind method, casting the result to this type.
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

public abstract class ActivityEquityDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clTop;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final com.ellafen.baselibrary.ui.SimpleMultiStateView multiStateView;

  /**
   * Stays null until the subclass's setDetail stores a value; getDetail returns it unchanged.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.mine.DaojuDetailEntity mDetail;

  /**
   * A subclass passes the three located views in this order.
   */
  protected ActivityEquityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clTop,
      android.widget.LinearLayout llContent,
      com.ellafen.baselibrary.ui.SimpleMultiStateView multiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.llContent = llContent;
    this.multiStateView = multiStateView;
  }

  /**
   * getDetail reads mDetail directly, so an implementation must store the value in that field.
   */
  public abstract void setDetail(@Nullable com.ellafen.direcruit.entity.mine.DaojuDetailEntity detail);

  @Nullable
  public com.ellafen.direcruit.entity.mine.DaojuDetailEntity getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityEquityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityEquityDetailBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_equity_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEquityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent the inflated view stays detached.
    return ViewDataBinding.<ActivityEquityDetailBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_equity_detail, null, false, bindingComponent);
  }

  public static ActivityEquityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquityDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is passed so the base bind method matches the view against this layout.
    return (ActivityEquityDetailBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_equity_detail);
  }
}
