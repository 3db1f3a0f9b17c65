/*
 * Declares the typed view holder for the invite-list layout. It exposes the root LinearLayout, a
 * radio group with three radio buttons, a multi-state container and a recycler list as final
 * fields. It also holds two bindable values, a user entity and a count, whose setters the concrete
 * subclass must implement. Every static inflateView and bindView overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_invite_list, and
 * DataBindingUtil's default component is filled in when the caller passes none.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class ActivityInviteListBinding extends ViewDataBinding {

  /**
   * Each final view reference is assigned once in the constructor and never reassigned, so callers
   * read these directly instead of looking views up by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbHasResume;

  @NonNull
  public final RadioButton rbNoResume;

  @NonNull
  public final RadioGroup rgTypeSelect;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * Only the subclass setter writes this field, so getUserInfo returns whatever was last set, null
   * included.
   */
  @Bindable
  protected UserInfoEntity userInfo;

  /**
   * Boxed so an unset or cleared count stays null instead of becoming zero.
   */
  @Bindable
  protected Integer count;

  protected ActivityInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RadioButton rbAll, RadioButton rbHasResume, RadioButton rbNoResume,
      RadioGroup rgTypeSelect, SimpleMultiStateView multiStateView, MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rbAll = rbAll;
    this.rbHasResume = rbHasResume;
    this.rbNoResume = rbNoResume;
    this.rgTypeSelect = rgTypeSelect;
    this.multiStateView = multiStateView;
    this.xrvData = xrvData;
  }

  /**
   * Abstract because the subclass must also mark the value dirty and schedule a rebind, not just
   * store it.
   */
  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @Nullable
  public UserInfoEntity getUserInfo() {
    return userInfo;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return count;
  }

  @NonNull
  public static ActivityInviteListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToParent
    // false, so the returned root is not attached anywhere yet.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows LayoutInflater rules: with attachToParent true the root is added to parent, with
    // false the parent only supplies layout params.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteListBinding>inflateInternal(inflater, R.layout.activity_invite_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInviteListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteListBinding>inflateInternal(inflater, R.layout.activity_invite_list, null, false, component);
  }

  /**
   * The view must come from activity_invite_list; bind uses that layout id to choose the concrete
   * binding class.
   */
  public static ActivityInviteListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteListBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteListBinding)bind(component, view, R.layout.activity_invite_list);
  }
}
