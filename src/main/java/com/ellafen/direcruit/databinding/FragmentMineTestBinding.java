/*
 * Holds typed references to the views of the fragment_mine_test layout, plus two bindable values,
 * a user info entity and a click listener, kept in protected fields. Callers get an instance from
 * an inflate overload, which builds the layout from its resource, or from bind, which attaches to
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. The constructor
 * receives views that a subclass has already located and stores them in final fields, so these
 * references never change for the life of the binding.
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

/**
 * The setters are abstract, so storing a value and any view update it causes belong to a concrete
 * subclass; the getters here only read the protected fields.
 */
public abstract class FragmentMineTestBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.LinearLayout flTop;

  @NonNull
  public final android.widget.ImageView gradeIconView;

  @NonNull
  public final android.widget.ImageView reviewStatusImage;

  @NonNull
  public final android.widget.ImageView entryImage;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.ImageView headerIconView;

  @NonNull
  public final android.widget.LinearLayout menuLayout;

  @NonNull
  public final android.widget.LinearLayout fansLayout;

  @NonNull
  public final android.widget.LinearLayout gradeLayout;

  @NonNull
  public final android.widget.LinearLayout likeLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContent;

  @NonNull
  public final android.widget.TextView enterpriseNameView;

  @NonNull
  public final android.widget.TextView likeNumberView;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final android.widget.TextView menuItemFour;

  @NonNull
  public final android.widget.TextView reviewStatusView;

  @NonNull
  public final android.widget.TextView actionView;

  @NonNull
  public final android.widget.TextView fansNumberView;

  @NonNull
  public final android.widget.TextView menuItemThree;

  @NonNull
  public final android.widget.TextView introduceView;

  @NonNull
  public final android.widget.TextView menuItemTwo;

  @NonNull
  public final android.widget.TextView menuItemOne;

  /**
   * Returned unchanged by getUserInfo; it is null by Java default until something assigns it.
   */
  @Bindable
  protected com.ellafen.baselibrary.data.entity.base.UserInfoEntity mUserInfo;

  /**
   * Returned unchanged by getClickListener; it is null by Java default until something assigns it.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Declared after the bindable fields but passed as the last constructor parameter, and only the
   * parameter position matters to a subclass.
   */
  @NonNull
  public final android.widget.ImageView ivHeader;

  /**
   * A subclass must pass the views in exactly this parameter order: many share a type, such as ten
   * TextViews and six ImageViews, so a swap still compiles but wires the wrong view to a field.
   */
  protected FragmentMineTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.FrameLayout flContent,
      android.widget.LinearLayout flTop,
      android.widget.ImageView gradeIconView,
      android.widget.ImageView reviewStatusImage,
      android.widget.ImageView entryImage,
      android.widget.ImageView avatarImage,
      android.widget.ImageView headerIconView,
      android.widget.LinearLayout menuLayout,
      android.widget.LinearLayout fansLayout,
      android.widget.LinearLayout gradeLayout,
      android.widget.LinearLayout likeLayout,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      androidx.core.widget.NestedScrollView scrollContent,
      android.widget.TextView enterpriseNameView,
      android.widget.TextView likeNumberView,
      com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout,
      android.widget.TextView menuItemFour,
      android.widget.TextView reviewStatusView,
      android.widget.TextView actionView,
      android.widget.TextView fansNumberView,
      android.widget.TextView menuItemThree,
      android.widget.TextView introduceView,
      android.widget.TextView menuItemTwo,
      android.widget.TextView menuItemOne, android.widget.ImageView ivHeader) {
    // Hands the component, root view and count of observed fields to the base binding before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.appBar = appBar;
    this.flContent = flContent;
    this.flTop = flTop;
    this.gradeIconView = gradeIconView;
    this.reviewStatusImage = reviewStatusImage;
    this.entryImage = entryImage;
    this.avatarImage = avatarImage;
    this.headerIconView = headerIconView;
    this.menuLayout = menuLayout;
    this.fansLayout = fansLayout;
    this.gradeLayout = gradeLayout;
    this.likeLayout = likeLayout;
    this.swipeRefresh = swipeRefresh;
    this.scrollContent = scrollContent;
    this.enterpriseNameView = enterpriseNameView;
    this.likeNumberView = likeNumberView;
    this.toolbarLayout = toolbarLayout;
    this.menuItemFour = menuItemFour;
    this.reviewStatusView = reviewStatusView;
    this.actionView = actionView;
    this.fansNumberView = fansNumberView;
    this.menuItemThree = menuItemThree;
    this.introduceView = introduceView;
    this.menuItemTwo = menuItemTwo;
    this.menuItemOne = menuItemOne;
  }

  /**
   * Nullable, so a subclass must accept null and clear or default whatever it shows.
   */
  public abstract void setUserInfo(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfo);

  @Nullable
  public com.ellafen.baselibrary.data.entity.base.UserInfoEntity getUserInfo() {
    return mUserInfo;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root, and a
   * null root means no parent layout params are applied.
   */
  @NonNull
  public static FragmentMineTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The fixed layout id ties this factory to fragment_mine_test whatever inflater is given.
    return ViewDataBinding.<FragmentMineTestBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.fragment_mine_test, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentMineTestBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.fragment_mine_test, null, false, bindingComponent);
  }

  public static FragmentMineTestBinding bind(@NonNull View view) {
    // For views that are already inflated; uses the default component, as the inflate overloads
    // do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the base bind resolving this layout id to a binding of this type for the
    // given view.
    return (FragmentMineTestBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.fragment_mine_test);
  }
}
