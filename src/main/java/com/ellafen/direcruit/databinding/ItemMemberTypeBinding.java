/*
 * Declares the views and bindable variables of the item_member_type layout, plus the static entry
 * points that create a binding or attach one to it. Each inflate overload without a component
 * fills in DataBindingUtil's default component and forwards to an overload that passes the layout
 * id to inflateInternal. bind does the same for a view that has already been inflated. The
 * variable fields are only read here; the setters that store them and trigger view updates are
 * left abstract for a subclass.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.MemberTypeListEntity;

public abstract class ItemMemberTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView dayAmountView;

  @NonNull
  public final TextView yearView;

  /**
   * Holds the entity last passed to setMemberTypeEntity; null until a value is set.
   */
  @Bindable
  protected MemberTypeListEntity mMemberTypeEntity;

  /**
   * Boxed so it can hold null; the subclass treats a null position as 0 when choosing the margin.
   */
  @Bindable
  protected Integer mPosition;

  @NonNull
  public final android.widget.LinearLayout renewLayout;

  @NonNull
  public final android.widget.LinearLayout upgradeLayout;

  protected ItemMemberTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, TextView dayAmountView, TextView yearView, android.widget.LinearLayout renewLayout, android.widget.LinearLayout upgradeLayout) {
    // The local field count is the number of observable fields the binding watches; the subclass
    // passes zero. The five views are assigned once here and stay final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeLayout = upgradeLayout;
    this.renewLayout = renewLayout;
    this.rootLayout = rootLayout;
    this.dayAmountView = dayAmountView;
    this.yearView = yearView;
  }

  public abstract void setMemberTypeEntity(@Nullable MemberTypeListEntity memberTypeEntity);

  @Nullable
  public MemberTypeListEntity getMemberTypeEntity() {
    return mMemberTypeEntity;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemMemberTypeBinding>inflateInternal(inflater, R.layout.item_member_type, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item receives no layout parameters from a container.
    return ViewDataBinding.<ItemMemberTypeBinding>inflateInternal(inflater, R.layout.item_member_type, null, false, component);
  }

  public static ItemMemberTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMemberTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build around the given view.
    return (ItemMemberTypeBinding)bind(component, view, R.layout.item_member_type);
  }
}
