/*
 * Declares the typed handle for the fragment_message layout. It exposes header and footer
 * LinearLayouts, a content FrameLayout, an icon ImageView, three MsgView badges, one TextView
 * badge, five RelativeLayout rows and six TextView labels. It also holds one bindable click
 * listener, read through getClickListener and set through the abstract setClickListener. The
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_message id, and the overloads without a component use DataBindingUtil's default one.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.flyco.tablayout.widget.MsgView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * MsgView is a different type from articleBadge below, so code written for these three badges
   * does not carry over to it unchanged.
   */
  @NonNull
  public final MsgView messageBadge;

  @NonNull
  public final MsgView contactBadge;

  @NonNull
  public final MsgView systemBadge;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final RelativeLayout rowFive;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * A plain TextView, unlike the three MsgView badges above.
   */
  @NonNull
  public final android.widget.TextView articleBadge;

  /**
   * A subclass must pass the views in exactly this parameter order. articleBadge comes last in the
   * list although it is assigned first. Each assignment is independent, so the order of
   * assignments does not matter.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, FrameLayout contentLayout, ImageView iconImage,
      LinearLayout footerLayout, MsgView messageBadge, MsgView contactBadge, MsgView systemBadge,
      RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour,
      RelativeLayout rowFive, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, android.widget.TextView articleBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleBadge = articleBadge;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.footerLayout = footerLayout;
    this.messageBadge = messageBadge;
    this.contactBadge = contactBadge;
    this.systemBadge = systemBadge;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  @NonNull
  public static FragmentMessageBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent, so the root stays detached.
    return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflateViewAttached(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean root) {
    // root true attaches the tree to viewGroup. false only uses viewGroup for layout params, and
    // null gives none.
    return inflateViewAttachedWithComponent(layoutInflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean root,
      @Nullable Object _bindingComponent) {
    // The layout id decides which binding class is built, and the cast relies on it being this
    // type.
    return (FragmentMessageBinding) ViewDataBinding.<FragmentMessageBinding>inflateInternal(layoutInflater, R.layout.fragment_message, viewGroup, root, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object _bindingComponent) {
    // Same as the attached form with no parent and no attaching.
    return (FragmentMessageBinding) ViewDataBinding.<FragmentMessageBinding>inflateInternal(layoutInflater, R.layout.fragment_message, null, false, _bindingComponent);
  }

  public static FragmentMessageBinding bindView(@NonNull View view) {
    // Wraps an existing view instead of inflating.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast only holds if view is the root of a fragment_message hierarchy.
    return (FragmentMessageBinding)bind(_bindingComponent, view, R.layout.fragment_message);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever the subclass's setter last stored, or null before any call.
    return this.clickListener;
  }

  /**
   * Abstract so the concrete class decides how the new listener is stored and whether any views
   * are refreshed.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
