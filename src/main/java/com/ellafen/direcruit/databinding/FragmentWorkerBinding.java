/*
 * Holds typed references to the views of the fragment_worker layout, which contains a MapView, a
 * NestedScrollView, a CoordinatorLayout, a recycler list, three RadioGroups with their
 * RadioButtons, a tag flow layout and several text views. The concrete subclass spreads the one
 * bindable click listener stored here to nine of those views. The static inflate and bind
 * overloads fill in the default binding component when none is given, then finish in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_worker layout id.
 * Every view field is final and assigned once in the constructor, so only the listener can vary
 * over the binding's life.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.business.widget.SpecsTagFlowLayout;
import com.ellafen.direcruit.R;
import com.amap.api.maps.MapView;

public abstract class FragmentWorkerBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final CoordinatorLayout cdlContent;

  @NonNull
  public final ImageView imageView;

  /**
   * The subclass fills this from the slot for the linear_layout id.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final MapView map;

  @NonNull
  public final RadioButton rb100;

  @NonNull
  public final RadioButton rb16;

  @NonNull
  public final RadioButton rb26;

  @NonNull
  public final RadioButton rb31;

  @NonNull
  public final RadioButton rb40;

  @NonNull
  public final RadioButton rbHelp;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbSexNo;

  @NonNull
  public final RadioButton rbTagNo;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rgAge;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RadioGroup rgTag;

  @NonNull
  public final MyXRecyclerView rvData;

  @NonNull
  public final SpecsTagFlowLayout tflSpecs;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDataCount;

  @NonNull
  public final TextView tvDownloadResume;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setClickListener is called; getClickListener reads this field directly.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Declared after the listener but still final and assigned in the constructor. The subclass
   * fills it from the slot for the tv_location id and gives it the shared click listener.
   */
  @NonNull
  public final android.widget.TextView textViewThird;

  /**
   * Filled from the slot for the tv_search id. It receives the same click listener as the other
   * clickable views.
   */
  @NonNull
  public final android.widget.TextView textViewFourth;

  /**
   * textViewThird and textViewFourth come last in the parameter list, after tvTitle, even though
   * the body assigns them first. The subclass must pass its array slots in exactly this order,
   * because many parameters share a type and a swap would still compile.
   */
  protected FragmentWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView bottomSheet, CoordinatorLayout cdlContent, ImageView imageView,
      RelativeLayout linearLayout, LinearLayout llFirst, LinearLayout llScreen, LinearLayout llSecond, MapView map,
      RadioButton rb100, RadioButton rb16, RadioButton rb26, RadioButton rb31, RadioButton rb40,
      RadioButton rbHelp, RadioButton rbMan, RadioButton rbSexNo, RadioButton rbTagNo,
      RadioButton rbWomen, RadioGroup rgAge, RadioGroup rgSex, RadioGroup rgTag,
      MyXRecyclerView rvData, SpecsTagFlowLayout tflSpecs, TextView textView, TextView tvDataCount,
      TextView tvDownloadResume, TextView tvEducation, TextView tvNodata, TextView tvScreen,
      TextView tvTitle, android.widget.TextView textViewThird, android.widget.TextView textViewFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order in the body does not matter, since every final field is set exactly once
    // before the constructor returns.
    this.textViewFourth = textViewFourth;
    this.textViewThird = textViewThird;
    this.bottomSheet = bottomSheet;
    this.cdlContent = cdlContent;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.llFirst = llFirst;
    this.llScreen = llScreen;
    this.llSecond = llSecond;
    this.map = map;
    this.rb100 = rb100;
    this.rb16 = rb16;
    this.rb26 = rb26;
    this.rb31 = rb31;
    this.rb40 = rb40;
    this.rbHelp = rbHelp;
    this.rbMan = rbMan;
    this.rbSexNo = rbSexNo;
    this.rbTagNo = rbTagNo;
    this.rbWomen = rbWomen;
    this.rgAge = rgAge;
    this.rgSex = rgSex;
    this.rgTag = rgTag;
    this.rvData = rvData;
    this.tflSpecs = tflSpecs;
    this.textView = textView;
    this.tvDataCount = tvDataCount;
    this.tvDownloadResume = tvDownloadResume;
    this.tvEducation = tvEducation;
    this.tvNodata = tvNodata;
    this.tvScreen = tvScreen;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations only store the listener, flag it dirty and request a rebind. The views receive
   * it during the next binding pass.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument component overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkerBinding>inflateInternal(inflater, R.layout.fragment_worker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the inflated
    // layout to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkerBinding>inflateInternal(inflater, R.layout.fragment_worker, null, false, component);
  }

  public static FragmentWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWorkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_worker.
    return (FragmentWorkerBinding)bind(component, view, R.layout.fragment_worker);
  }
}
