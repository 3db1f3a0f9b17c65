/*
 * Declares the typed binding for the preference-selection layout. It has fourteen view fields,
 * each assigned once by the constructor: industry and work-type tag layouts with their arrows,
 * expand texts and rows, a two-level list, a recycler view, a search view and a next button. Two
 * bindable flags, isEmpty and isSearch, are read through getters and written through abstract
 * setters. The implementing class uses those setters to mark its views for rebinding. Static
 * inflate and bind helpers reach activity_select_preference through ViewDataBinding, and the
 * shorter overloads pass DataBindingUtil's default component.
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

public abstract class ActivitySelectPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final com.ellafen.business.widget.SpecsTagFlowLayout flowIndustry;

  @NonNull
  public final com.ellafen.business.widget.SpecsTagFlowLayout flowIndustryAll;

  @NonNull
  public final com.ellafen.business.widget.SpecsTagFlowLayout flowWorkType;

  @NonNull
  public final com.ellafen.business.widget.SpecsTagFlowLayout flowWorkTypeAll;

  @NonNull
  public final android.widget.ImageView ivIndustryArrow;

  @NonNull
  public final android.widget.ImageView ivWorkTypeArrow;

  @NonNull
  public final com.ellafen.direcruit.widget.TwoLinkageListView linkageListView;

  @NonNull
  public final android.widget.LinearLayout llIndustry;

  @NonNull
  public final android.widget.LinearLayout llWorkType;

  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView;

  @NonNull
  public final com.ellafen.direcruit.widget.MySearchView searchView;

  @NonNull
  public final android.widget.TextView tvIndustryExpand;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvWorkTypeExpand;

  /**
   * Holds the value last given to setIsEmpty. It is false before any call.
   */
  @Bindable
  protected boolean mIsEmpty;

  /**
   * Holds the value last given to setIsSearch. It is false until one is given.
   */
  @Bindable
  protected boolean mIsSearch;

  protected ActivitySelectPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.business.widget.SpecsTagFlowLayout flowIndustry,
      com.ellafen.business.widget.SpecsTagFlowLayout flowIndustryAll,
      com.ellafen.business.widget.SpecsTagFlowLayout flowWorkType,
      com.ellafen.business.widget.SpecsTagFlowLayout flowWorkTypeAll,
      android.widget.ImageView ivIndustryArrow,
      android.widget.ImageView ivWorkTypeArrow,
      com.ellafen.direcruit.widget.TwoLinkageListView linkageListView,
      android.widget.LinearLayout llIndustry,
      android.widget.LinearLayout llWorkType,
      com.ellafen.baselibrary.widget.MyXRecyclerView recyclerView,
      com.ellafen.direcruit.widget.MySearchView searchView,
      android.widget.TextView tvIndustryExpand,
      android.widget.TextView tvNext,
      android.widget.TextView tvWorkTypeExpand) {
    // The parent gets the root and the observed-field count first. A subclass must pass the views
    // in the order listed, because each argument is assigned by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowIndustry = flowIndustry;
    this.flowIndustryAll = flowIndustryAll;
    this.flowWorkType = flowWorkType;
    this.flowWorkTypeAll = flowWorkTypeAll;
    this.ivIndustryArrow = ivIndustryArrow;
    this.ivWorkTypeArrow = ivWorkTypeArrow;
    this.linkageListView = linkageListView;
    this.llIndustry = llIndustry;
    this.llWorkType = llWorkType;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.tvIndustryExpand = tvIndustryExpand;
    this.tvNext = tvNext;
    this.tvWorkTypeExpand = tvWorkTypeExpand;
  }

  /**
   * setIsEmpty in the implementing class stores the flag, sets a dirty bit and requests a rebind.
   * getIsEmpty reads the stored value back.
   */
  public abstract void setIsEmpty(@Nullable boolean isEmpty);

  @Nullable
  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Set the same way as isEmpty, but with its own dirty bit, and read back through getIsSearch.
   */
  public abstract void setIsSearch(@Nullable boolean isSearch);

  @Nullable
  public boolean getIsSearch() {
    return mIsSearch;
  }

  @NonNull
  public static ActivitySelectPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates activity_select_preference under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySelectPreferenceBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_select_preference, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The null parent leaves the inflated view detached for the caller to add.
    return ViewDataBinding.<ActivitySelectPreferenceBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_select_preference, null, false, bindingComponent);
  }

  public static ActivitySelectPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPreferenceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view already inflated from activity_select_preference and casts the looked-up
    // binding to this type.
    return (ActivitySelectPreferenceBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_select_preference);
  }
}
