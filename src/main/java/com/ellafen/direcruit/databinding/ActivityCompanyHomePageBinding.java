/*
 * Abstract binding for the activity_company_home_page layout. It exposes the screen's views as
 * public final fields, among them images, radio buttons with matching indicator views, refresh and
 * multi-state containers and a list. It also holds one bindable variable, a CompanyDetailEntity.
 * The static inflate and bind factories fill in DataBindingUtil's default component when none is
 * given and delegate to inflateInternal or the base bind method, casting the result to this type.
 * A subclass sets the entity through setEntity, and getEntity returns the stored field.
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

public abstract class ActivityCompanyHomePageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCall;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivNavigation;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llContent;

  /**
   * rbAll, rbFullTime and rbPartTime are separate RadioButton references inside rgJobType; each
   * has its own indicator View below.
   */
  @NonNull
  public final android.widget.RadioButton rbAll;

  @NonNull
  public final android.widget.RadioButton rbFullTime;

  @NonNull
  public final android.widget.RadioButton rbPartTime;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RadioGroup rgJobType;

  @NonNull
  public final com.ellafen.baselibrary.ui.SimpleMultiStateView multiStateView;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvLikeNumber;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvOfficial;

  @NonNull
  public final android.widget.LinearLayout llFocus;

  @NonNull
  public final android.widget.TextView textView7;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvFans;

  @NonNull
  public final android.widget.TextView tvFansNumber;

  @NonNull
  public final android.widget.TextView tvFocus;

  @NonNull
  public final android.widget.TextView tvFocused;

  /**
   * Plain View references, so a caller can change their visibility or background without a cast.
   */
  @NonNull
  public final android.view.View allIndicator;

  @NonNull
  public final android.view.View fullTimeIndicator;

  @NonNull
  public final android.view.View partTimeIndicator;

  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView;

  /**
   * Written only by the subclass; until setEntity is called it stays null, which getEntity then
   * returns.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.company.CompanyDetailEntity mEntity;

  /**
   * Declared after the variable but assigned like the other views; the constructor takes it as its
   * final parameter.
   */
  @NonNull
  public final android.widget.ImageView ivHeader;

  /**
   * The argument order must match the call made by the subclass, and ivHeader comes last even
   * though the fields list it elsewhere.
   */
  protected ActivityCompanyHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivCall,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivNavigation,
      android.widget.ImageView ivShare,
      android.widget.LinearLayout llBottom,
      android.widget.LinearLayout llContent,
      android.widget.RadioButton rbAll,
      android.widget.RadioButton rbFullTime,
      android.widget.RadioButton rbPartTime,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      android.widget.RadioGroup rgJobType,
      com.ellafen.baselibrary.ui.SimpleMultiStateView multiStateView,
      android.widget.TextView tvName,
      android.widget.TextView tvLikeNumber,
      android.widget.TextView tvAddress,
      android.widget.TextView tvOfficial,
      android.widget.LinearLayout llFocus,
      android.widget.TextView textView7,
      android.widget.TextView tvDes,
      android.widget.TextView tvFans,
      android.widget.TextView tvFansNumber,
      android.widget.TextView tvFocus,
      android.widget.TextView tvFocused,
      android.view.View allIndicator,
      android.view.View fullTimeIndicator,
      android.view.View partTimeIndicator,
      com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView, android.widget.ImageView ivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and independent, so the order of these assignments does not matter.
    this.ivHeader = ivHeader;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivAvatar = ivAvatar;
    this.ivNavigation = ivNavigation;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.rbAll = rbAll;
    this.rbFullTime = rbFullTime;
    this.rbPartTime = rbPartTime;
    this.refreshLayout = refreshLayout;
    this.rgJobType = rgJobType;
    this.multiStateView = multiStateView;
    this.tvName = tvName;
    this.tvLikeNumber = tvLikeNumber;
    this.tvAddress = tvAddress;
    this.tvOfficial = tvOfficial;
    this.llFocus = llFocus;
    this.textView7 = textView7;
    this.tvDes = tvDes;
    this.tvFans = tvFans;
    this.tvFansNumber = tvFansNumber;
    this.tvFocus = tvFocus;
    this.tvFocused = tvFocused;
    this.allIndicator = allIndicator;
    this.fullTimeIndicator = fullTimeIndicator;
    this.partTimeIndicator = partTimeIndicator;
    this.recyclerView = recyclerView;
  }

  /**
   * getEntity reads only mEntity, so an implementation must store its argument in that field for
   * getEntity to return it.
   */
  public abstract void setEntity(@Nullable com.ellafen.direcruit.entity.company.CompanyDetailEntity entity);

  @Nullable
  public com.ellafen.direcruit.entity.company.CompanyDetailEntity getEntity() {
    // This may return null before any entity is set or after null is passed to setEntity.
    return mEntity;
  }

  @NonNull
  public static ActivityCompanyHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any component-based binding adapters come from
    // that global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated hierarchy is added to root, as LayoutInflater would
    // add it.
    return ViewDataBinding.<ActivityCompanyHomePageBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_company_home_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCompanyHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent the new view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityCompanyHomePageBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_company_home_page, null, false, bindingComponent);
  }

  public static ActivityCompanyHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyHomePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the base bind method check the view against this layout before the cast.
    return (ActivityCompanyHomePageBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_company_home_page);
  }
}
