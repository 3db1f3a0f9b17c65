/*
 * Typed holder for the member center layout. It holds the included transparent title bar's
 * binding, an avatar, two radio buttons in a radio group, a pull-to-refresh container, two lists
 * and eight text views, plus three bindable variables: a member title string, an expiry check
 * entity and the user info. Instances come from inflate or bind, which pass
 * R.layout.activity_member_center to the data binding library and receive the concrete subclass.
 * That subclass implements the three setters and decides how the variables fill the views. View
 * fields are assigned once, in the constructor.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.JudgeExpireTimeEntity;

public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view; set the title bar's variables and lifecycle
   * through it.
   */
  @NonNull
  public final BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding titleBarBinding;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RecyclerView benefitsList;

  @NonNull
  public final RecyclerView privilegesList;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView couponText;

  @Bindable
  protected String memberTitle;

  @Bindable
  protected JudgeExpireTimeEntity expireTime;

  @Bindable
  protected UserInfoEntity userInfo;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Arguments are stored as
   * given, so the subclass's super call must match this order exactly. Many arguments share a type
   * (eight TextViews, two RecyclerViews, two RadioButtons), so a swap would still compile and only
   * show up on screen.
   */
  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding titleBarBinding, ImageView avatarView,
      RadioButton radioButton1, RadioButton radioButton2, SwipeRefreshLayout refreshLayout,
      RadioGroup tabGroup, RecyclerView benefitsList, RecyclerView privilegesList,
      TextView nicknameText, TextView levelText, TextView expireText, TextView balanceText,
      TextView phoneText, TextView inviteCodeText, TextView pointsText, TextView couponText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBinding = titleBarBinding;
    this.avatarView = avatarView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.refreshLayout = refreshLayout;
    this.tabGroup = tabGroup;
    this.benefitsList = benefitsList;
    this.privilegesList = privilegesList;
    this.nicknameText = nicknameText;
    this.levelText = levelText;
    this.expireText = expireText;
    this.balanceText = balanceText;
    this.phoneText = phoneText;
    this.inviteCodeText = inviteCodeText;
    this.pointsText = pointsText;
    this.couponText = couponText;
  }

  @Nullable
  public String getMemberTitle() {
    return memberTitle;
  }

  /**
   * Implemented by the concrete subclass, which stores the value and schedules a rebind; the
   * getter only returns what was stored.
   */
  public abstract void setMemberTitle(@Nullable String memberTitle);

  @Nullable
  public JudgeExpireTimeEntity getExpireTime() {
    return expireTime;
  }

  /**
   * Same contract as setMemberTitle: store the value, then rebind on the next pass.
   */
  public abstract void setExpireTime(@Nullable JudgeExpireTimeEntity expireTime);

  @Nullable
  public UserInfoEntity getUserInfo() {
    return userInfo;
  }

  /**
   * Same contract: the user info takes effect on screen only after bindings execute.
   */
  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added under
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds with the given component instead of the default one.
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, null, false, component);
  }

  public static ActivityMemberCenterBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_member_center.
    return (ActivityMemberCenterBinding)bind(component, view, R.layout.activity_member_center);
  }
}
