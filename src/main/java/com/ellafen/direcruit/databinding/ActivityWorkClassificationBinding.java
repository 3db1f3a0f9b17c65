/*
 * Declares the typed view handles and bindable state for the work-classification layout, plus
 * static factories that inflate or bind that layout. The constructor only stores the view
 * references. The setters are abstract, and the subclass decides which of them mark views for
 * rebinding. Each getter returns the field its setter last wrote. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default component and end in inflateInternal or
 * bind with the same layout id.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.ReleaseDetailEntity;
import com.ellafen.direcruit.widget.VerticalNoLinkageListView;
import com.ellafen.direcruit.widget.VerticalTwoLinkageListView;

public abstract class ActivityWorkClassificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final VerticalNoLinkageListView noLinkageListView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final VerticalTwoLinkageListView twoLinkageListView;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * In the subclass, true hides multiStateView and shows the container bound at slot 5; false does
   * the reverse.
   */
  @Bindable
  protected boolean mNoLinkageMode;

  /**
   * Like mReleaseDetail, the subclass only stores this value and schedules no rebind for it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass stores this without setting a dirty bit or notifying, so changing it alone does
   * not update any view.
   */
  @Bindable
  protected ReleaseDetailEntity mReleaseDetail;

  /**
   * True shows rvList and hides the TextView bound at slot 1; false does the reverse.
   */
  @Bindable
  protected boolean mTwoLinkageMode;

  /**
   * Controls only ivFilter: VISIBLE when true, GONE when false.
   */
  @Bindable
  protected boolean mShowFilter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ActivityWorkClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFilter, LinearLayout llContainer, LinearLayout llDown,
      VerticalNoLinkageListView noLinkageListView, RecyclerView rvList,
      SimpleMultiStateView multiStateView, TextView tvConfirm, TextView tvReset,
      VerticalTwoLinkageListView twoLinkageListView, MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.llContainer = llContainer;
    this.llDown = llDown;
    this.noLinkageListView = noLinkageListView;
    this.rvList = rvList;
    this.multiStateView = multiStateView;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.twoLinkageListView = twoLinkageListView;
    this.xrvData = xrvData;
  }

  public abstract void setNoLinkageMode(boolean noLinkageMode);

  public boolean getNoLinkageMode() {
    return mNoLinkageMode;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setReleaseDetail(@Nullable ReleaseDetailEntity releaseDetail);

  @Nullable
  public ReleaseDetailEntity getReleaseDetail() {
    return mReleaseDetail;
  }

  public abstract void setTwoLinkageMode(boolean twoLinkageMode);

  public boolean getTwoLinkageMode() {
    return mTwoLinkageMode;
  }

  public abstract void setShowFilter(boolean showFilter);

  public boolean getShowFilter() {
    return mShowFilter;
  }

  @NonNull
  public static ActivityWorkClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload. With attachToParent true, the root is added to parent during
   * inflation.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkClassificationBinding>inflateInternal(inflater, R.layout.activity_work_classification, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWorkClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkClassificationBinding>inflateInternal(inflater, R.layout.activity_work_classification, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_work_classification, and casts the result to
   * this type.
   */
  public static ActivityWorkClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWorkClassificationBinding)bind(component, view, R.layout.activity_work_classification);
  }
}
