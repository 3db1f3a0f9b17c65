/*
 * Typed handle over the fragment_mine_company layout: app bar, collapsing toolbar, refresh and
 * scroll containers, and the images, rows and text views of a header and option list, all as final
 * fields. Two bindable variables, a UserInfoEntity and a click listener, are stored here. Their
 * setters are abstract and left to the subclass, while the getters only return what was stored.
 * Callers get an instance through an inflate overload or bind on an existing view, then supply
 * values through the setters.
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

public abstract class FragmentMineCompanyBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.ImageView gradeImage;

  @NonNull
  public final android.widget.ImageView reviewStatusImage;

  @NonNull
  public final android.widget.ImageView introduceActionImage;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.ImageView passActionImage;

  @NonNull
  public final android.widget.ImageView headerActionImage;

  @NonNull
  public final android.widget.LinearLayout optionLayout;

  @NonNull
  public final android.widget.LinearLayout fansLayout;

  @NonNull
  public final android.widget.LinearLayout gradeLayout;

  @NonNull
  public final android.widget.LinearLayout winLikeLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContent;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView winLikeNumberText;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final android.widget.TextView fourthOptionText;

  @NonNull
  public final android.widget.TextView reviewStatusText;

  @NonNull
  public final android.widget.TextView reviewActionText;

  @NonNull
  public final android.widget.TextView enterpriseNameText;

  @NonNull
  public final android.widget.TextView fansNumberText;

  @NonNull
  public final android.widget.TextView thirdOptionText;

  @NonNull
  public final android.widget.TextView introduceText;

  @NonNull
  public final android.widget.TextView secondOptionText;

  @NonNull
  public final android.widget.TextView firstOptionText;

  @NonNull
  public final android.view.View vTop;

  /**
   * Holds the value last given to setUserInfo; null until then, and getUserInfo returns it
   * unchanged.
   */
  @Bindable
  protected com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfo;

  /**
   * Listener stored by setClickListener; getClickListener returns it, and null before the first
   * call.
   */
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * Every view is passed by position and copied into the field of the same name; ImageView,
   * LinearLayout and TextView parameters repeat many times, so a reordered argument list still
   * compiles and can bind, for example, gradeImage to the view meant for avatarImage.
   */
  protected FragmentMineCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.FrameLayout flContent,
      android.widget.ImageView gradeImage,
      android.widget.ImageView reviewStatusImage,
      android.widget.ImageView introduceActionImage,
      android.widget.ImageView avatarImage,
      android.widget.ImageView passActionImage,
      android.widget.ImageView headerActionImage,
      android.widget.LinearLayout optionLayout,
      android.widget.LinearLayout fansLayout,
      android.widget.LinearLayout gradeLayout,
      android.widget.LinearLayout winLikeLayout,
      androidx.core.widget.NestedScrollView scrollContent,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView winLikeNumberText,
      com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout,
      android.widget.TextView fourthOptionText,
      android.widget.TextView reviewStatusText,
      android.widget.TextView reviewActionText,
      android.widget.TextView enterpriseNameText,
      android.widget.TextView fansNumberText,
      android.widget.TextView thirdOptionText,
      android.widget.TextView introduceText,
      android.widget.TextView secondOptionText,
      android.widget.TextView firstOptionText,
      android.view.View vTop) {
    // _localFieldCount sizes the parent's table of observed fields before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flContent = flContent;
    this.gradeImage = gradeImage;
    this.reviewStatusImage = reviewStatusImage;
    this.introduceActionImage = introduceActionImage;
    this.avatarImage = avatarImage;
    this.passActionImage = passActionImage;
    this.headerActionImage = headerActionImage;
    this.optionLayout = optionLayout;
    this.fansLayout = fansLayout;
    this.gradeLayout = gradeLayout;
    this.winLikeLayout = winLikeLayout;
    this.scrollContent = scrollContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.winLikeNumberText = winLikeNumberText;
    this.toolbarLayout = toolbarLayout;
    this.fourthOptionText = fourthOptionText;
    this.reviewStatusText = reviewStatusText;
    this.reviewActionText = reviewActionText;
    this.enterpriseNameText = enterpriseNameText;
    this.fansNumberText = fansNumberText;
    this.thirdOptionText = thirdOptionText;
    this.introduceText = introduceText;
    this.secondOptionText = secondOptionText;
    this.firstOptionText = firstOptionText;
    // vTop is typed as a plain View, so only View methods are available on it without a cast.
    this.vTop = vTop;
  }

  /**
   * Behaviour is supplied by the subclass; the annotation allows a null entity.
   */
  public abstract void setUserInfo(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfo);

  @Nullable
  public com.ellafen.baselibrary.data.entity.base.UserInfoEntity getUserInfo() {
    return userInfo;
  }

  /**
   * Abstract like setUserInfo; passing null is permitted.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentMineCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component path; with attachToRoot true the root is added to root before the binding
    // is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The bindingComponent argument goes to inflateInternal unchanged, together with this layout
    // id.
    return ViewDataBinding.<FragmentMineCompanyBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.fragment_mine_company, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and false keep the view detached, so layout parameters on the root element are
    // ignored until it is added to a container.
    return ViewDataBinding.<FragmentMineCompanyBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.fragment_mine_company, null, false, bindingComponent);
  }

  public static FragmentMineCompanyBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_mine_company, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineCompanyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from this layout.
    return (FragmentMineCompanyBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.fragment_mine_company);
  }
}
