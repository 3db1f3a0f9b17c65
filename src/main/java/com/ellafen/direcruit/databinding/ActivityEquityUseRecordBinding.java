/*
 * Abstract binding for the activity_equity_use_record layout, exposing a multi-state view and a
 * recycler view. It also declares one bindable variable, a UserInfoEntity. The inflate and bind
 * factories use DataBindingUtil's default component when none is given and delegate to
 * inflateInternal or the base bind method, casting the result to this type.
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

public abstract class ActivityEquityUseRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.ellafen.baselibrary.ui.SimpleMultiStateView multiStateView;

  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView;

  /**
   * Stays null until setUserInfo stores a value; getUserInfo returns it as stored.
   */
  @Bindable
  protected com.ellafen.baselibrary.data.entity.base.UserInfoEntity mUserInfo;

  /**
   * A subclass passes the two located views in this order.
   */
  protected ActivityEquityUseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.baselibrary.ui.SimpleMultiStateView multiStateView,
      com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  /**
   * getUserInfo reads mUserInfo, so an implementation must store the value in that field.
   */
  public abstract void setUserInfo(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfo);

  @Nullable
  public com.ellafen.baselibrary.data.entity.base.UserInfoEntity getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityEquityUseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquityUseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityEquityUseRecordBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_equity_use_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEquityUseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquityUseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent leaves the inflated view detached.
    return ViewDataBinding.<ActivityEquityUseRecordBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_equity_use_record, null, false, bindingComponent);
  }

  public static ActivityEquityUseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquityUseRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the base bind method match the view against this layout before the cast.
    return (ActivityEquityUseRecordBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_equity_use_record);
  }
}
