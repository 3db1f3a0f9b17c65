/*
 * Declares the binding for the member-center layout. It holds a final reference to each view of
 * the layout and four bindable variables: an expiry entity, a click listener, the current grade
 * string and the user info entity. Callers get an instance through inflate or bind, then push data
 * through the abstract setters. The subclass records what changed and later writes it to the
 * views. Each getter returns only the value last passed to the matching setter, or null before any
 * set.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.JudgeExpireTimeEntity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout memberInfoLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RadioButton renewButton;

  @NonNull
  public final RadioButton upgradeButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup memberRadioGroup;

  @NonNull
  public final RecyclerView memberTypeList;

  @NonNull
  public final TextView enterpriseNameText;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView memberAgreementText;

  @NonNull
  public final TextView memberAgreement2Text;

  @NonNull
  public final TextView yearPriceText;

  @NonNull
  public final TextView clickableText;

  @NonNull
  public final TextView standardPriceText;

  @NonNull
  public final ViewPager pagerContainer;

  /**
   * Last value given to setJudgeExpireTime. Binding reads the member flag, the remaining days and
   * the pay button text and enabled state from it.
   */
  @Bindable
  protected JudgeExpireTimeEntity mJudgeExpireTime;

  /**
   * Listener that binding attaches to the pay button, the secondary button and the clickable text.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Grade string that binding compares with the user's member grade to work out the pay button
   * state; null makes that comparison false.
   */
  @Bindable
  protected String mCurrentGrade;

  /**
   * Source of the avatar, grade name, enterprise name, upgrade tips, member grade and equity end
   * time shown by the layout.
   */
  @Bindable
  protected UserInfoEntity mUserInfoEntity;

  /**
   * Receives every view already located in the inflated hierarchy and stores each in its final
   * field, so these references are set once here and never reassigned. _localFieldCount goes to
   * the base class unchanged.
   */
  protected FragmentMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout memberInfoLayout, MagicIndicator magicIndicator,
      RadioButton renewButton, RadioButton upgradeButton, SwipeRefreshLayout refreshLayout,
      RadioGroup memberRadioGroup, RecyclerView memberTypeList, TextView enterpriseNameText,
      TextView payButton, TextView secondaryButton, TextView memberAgreementText,
      TextView memberAgreement2Text, TextView yearPriceText, TextView clickableText,
      TextView standardPriceText, ViewPager pagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.memberInfoLayout = memberInfoLayout;
    this.magicIndicator = magicIndicator;
    this.renewButton = renewButton;
    this.upgradeButton = upgradeButton;
    this.refreshLayout = refreshLayout;
    this.memberRadioGroup = memberRadioGroup;
    this.memberTypeList = memberTypeList;
    this.enterpriseNameText = enterpriseNameText;
    this.payButton = payButton;
    this.secondaryButton = secondaryButton;
    this.memberAgreementText = memberAgreementText;
    this.memberAgreement2Text = memberAgreement2Text;
    this.yearPriceText = yearPriceText;
    this.clickableText = clickableText;
    this.standardPriceText = standardPriceText;
    this.pagerContainer = pagerContainer;
  }

  public abstract void setJudgeExpireTime(@Nullable JudgeExpireTimeEntity judgeExpireTime);

  @Nullable
  public JudgeExpireTimeEntity getJudgeExpireTime() {
    return mJudgeExpireTime;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCurrentGrade(@Nullable String currentGrade);

  @Nullable
  public String getCurrentGrade() {
    return mCurrentGrade;
  }

  public abstract void setUserInfoEntity(@Nullable UserInfoEntity userInfoEntity);

  @Nullable
  public UserInfoEntity getUserInfoEntity() {
    return mUserInfoEntity;
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere. It goes through the
   * overload that takes a component, passing the default component.
   */
  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal with the member-center layout resource, so
    // every inflate path yields a binding for that one layout.
    return ViewDataBinding.<FragmentMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_member_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and no attaching.
    return ViewDataBinding.<FragmentMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_member_center, null, false, component);
  }

  /**
   * Wraps an existing view from the member-center layout, using the default component.
   */
  public static FragmentMemberCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the member-center layout id to the base bind and casts its result to this type.
    return (FragmentMemberCenterBinding)bind(component, view, R.layout.fragment_member_center);
  }
}
