/*
 * Holds typed references to the views of the worker integral screen built from
 * activity_worker_my_integral, including two custom recycler views and a multi-state container. It
 * also holds one bindable Integer, integral, which the layout displays. The static inflate and
 * bind methods create an instance or attach one to a view. The subclass fills every view field
 * through the protected constructor and implements setIntegral, which stores the value and
 * schedules a rebind.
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

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyRecyclerView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

/**
 * Every view field is final and set once from the constructor argument with the same name.
 */
public abstract class ActivityWorkerMyIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MyRecyclerView rvSign;

  @NonNull
  public final SimpleMultiStateView simpleMultiStateView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvIntegralRule;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * May be null; the subclass turns it into text for a view that is not exposed as a field of this
   * class.
   */
  @Bindable
  protected Integer integral;

  /**
   * Declared after the bindable field but filled from the last two constructor arguments, like the
   * other views.
   */
  @NonNull
  public final android.widget.LinearLayout layoutTop;

  @NonNull
  public final android.widget.TextView tvContinuousDays;

  /**
   * Argument order is fixed: the subclass passes its mapped views in exactly this order, with
   * layoutTop and tvContinuousDays last.
   */
  protected ActivityWorkerMyIntegralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopRight, LinearLayout llContent, MyRecyclerView rvSign,
      SimpleMultiStateView simpleMultiStateView, TextView tvDay, TextView tvIntegralRule, TextView tvSign,
      TextView tvTip, TextView tvWeek, TextView tvYearMonth, MyXRecyclerView xrvData, android.widget.LinearLayout layoutTop, android.widget.TextView tvContinuousDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinuousDays = tvContinuousDays;
    this.layoutTop = layoutTop;
    this.ivTopRight = ivTopRight;
    this.llContent = llContent;
    this.rvSign = rvSign;
    this.simpleMultiStateView = simpleMultiStateView;
    this.tvDay = tvDay;
    this.tvIntegralRule = tvIntegralRule;
    this.tvSign = tvSign;
    this.tvTip = tvTip;
    this.tvWeek = tvWeek;
    this.tvYearMonth = tvYearMonth;
    this.xrvData = xrvData;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; getIntegral returns the
   * last value set.
   */
  public abstract void setIntegral(@Nullable Integer integral);

  @Nullable
  public Integer getIntegral() {
    return integral;
  }

  @NonNull
  public static ActivityWorkerMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkerMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_worker_my_integral and returns the binding
    // created for its root view.
    return ViewDataBinding.<ActivityWorkerMyIntegralBinding>inflateInternal(inflater, R.layout.activity_worker_my_integral, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root without parent layout params.
    return ViewDataBinding.<ActivityWorkerMyIntegralBinding>inflateInternal(inflater, R.layout.activity_worker_my_integral, null, false, component);
  }

  public static ActivityWorkerMyIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerMyIntegralBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind creates the binding for an existing view of this layout, and the
    // cast narrows it to this type.
    return (ActivityWorkerMyIntegralBinding)bind(component, view, R.layout.activity_worker_my_integral);
  }
}
