/*
 * Holds the views of the worker screen layout as public final fields, and offers static ways to
 * inflate or bind R.layout.activity_worker. It declares no bindable variables, so it only gives
 * typed access to views. These include ten radio buttons in three radio groups, seven labels, a
 * map, a recycler and a tag flow layout. Overloads without a component use DataBindingUtil's
 * default component, and every inflate overload ends in inflateInternal.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.business.widget.SpecsTagFlowLayout;
import com.ellafen.direcruit.R;
import com.amap.api.maps.MapView;

public abstract class ActivityWorkerBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlNavigate;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * An AMap MapView; as a plain view field it does not receive lifecycle calls from this class.
   */
  @NonNull
  public final MapView map;

  /**
   * rbTab1 to rbTab10 are exposed one by one; this class does not record which of rgFilter1 to
   * rgFilter3 holds each of them.
   */
  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RadioButton rbTab3;

  @NonNull
  public final RadioButton rbTab4;

  @NonNull
  public final RadioButton rbTab5;

  @NonNull
  public final RadioButton rbTab6;

  @NonNull
  public final RadioButton rbTab7;

  @NonNull
  public final RadioButton rbTab8;

  @NonNull
  public final RadioButton rbTab9;

  @NonNull
  public final RadioButton rbTab10;

  @NonNull
  public final RadioGroup rgFilter1;

  @NonNull
  public final RadioGroup rgFilter2;

  @NonNull
  public final RadioGroup rgFilter3;

  @NonNull
  public final MyXRecyclerView xrvData;

  @NonNull
  public final SpecsTagFlowLayout stfTags;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  /**
   * Each view arrives already cast from the bindings array, so the parameter order must match the
   * order in which a subclass passes them. Each field is assigned once here and never changes.
   */
  protected ActivityWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, CoordinatorLayout coordinatorLayout, ImageView ivBack,
      ImageView ivShare, RelativeLayout rlNavigate, LinearLayout llContainer,
      LinearLayout llTabs, LinearLayout llBottom, MapView map, RadioButton rbTab1,
      RadioButton rbTab2, RadioButton rbTab3, RadioButton rbTab4, RadioButton rbTab5,
      RadioButton rbTab6, RadioButton rbTab7, RadioButton rbTab8, RadioButton rbTab9,
      RadioButton rbTab10, RadioGroup rgFilter1, RadioGroup rgFilter2, RadioGroup rgFilter3,
      MyXRecyclerView xrvData, SpecsTagFlowLayout stfTags, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6,
      TextView tvLabel7) {
    // The superclass keeps the component and root and sizes its field-listener table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rlNavigate = rlNavigate;
    this.llContainer = llContainer;
    this.llTabs = llTabs;
    this.llBottom = llBottom;
    this.map = map;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rbTab3 = rbTab3;
    this.rbTab4 = rbTab4;
    this.rbTab5 = rbTab5;
    this.rbTab6 = rbTab6;
    this.rbTab7 = rbTab7;
    this.rbTab8 = rbTab8;
    this.rbTab9 = rbTab9;
    this.rbTab10 = rbTab10;
    this.rgFilter1 = rgFilter1;
    this.rgFilter2 = rgFilter2;
    this.rgFilter3 = rgFilter3;
    this.xrvData = xrvData;
    this.stfTags = stfTags;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
  }

  @NonNull
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated view
   * is also added to it.
   */
  @NonNull
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_worker and returns the binding DataBindingUtil creates for
    // that layout.
    return ViewDataBinding.<ActivityWorkerBinding>inflateInternal(inflater, R.layout.activity_worker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityWorkerBinding>inflateInternal(inflater, R.layout.activity_worker, null, false, component);
  }

  /**
   * For a view already inflated from activity_worker, for example one set as the content view.
   */
  public static ActivityWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the given view.
    return (ActivityWorkerBinding)bind(component, view, R.layout.activity_worker);
  }
}
