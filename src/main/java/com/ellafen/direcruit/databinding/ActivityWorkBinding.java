/*
 * Typed binding for the activity_work layout. It holds final references to 39 of the layout's
 * views, among them a map view, ten radio buttons, three radio groups, two tag flow layouts, a
 * recycler, and several text views and linear layouts. It declares no bindable variables, so
 * callers work with the views directly. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.activity_work, passing the default binding component unless one is
 * given. Because the class is abstract, any instance comes from a subclass that hands the located
 * views to the constructor.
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

public abstract class ActivityWorkBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  /**
   * Only a reference is held; nothing in this class calls into the map.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Ten radio buttons follow, named only by ordinal. Their grouping is set by the layout, and
   * nothing here links a button field to a group field.
   */
  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioButton thirdRadioButton;

  @NonNull
  public final RadioButton fourthRadioButton;

  @NonNull
  public final RadioButton fifthRadioButton;

  @NonNull
  public final RadioButton sixthRadioButton;

  @NonNull
  public final RadioButton seventhRadioButton;

  @NonNull
  public final RadioButton eighthRadioButton;

  @NonNull
  public final RadioButton ninthRadioButton;

  @NonNull
  public final RadioButton tenthRadioButton;

  /**
   * The three groups are held apart from their buttons, and their order among these fields matches
   * the constructor parameters.
   */
  @NonNull
  public final RadioGroup firstRadioGroup;

  @NonNull
  public final RadioGroup secondRadioGroup;

  @NonNull
  public final RadioGroup thirdRadioGroup;

  /**
   * Typed as the base library's MyXRecyclerView, so its own methods are usable without a cast.
   */
  @NonNull
  public final MyXRecyclerView recyclerView;

  /**
   * Shares the SpecsTagFlowLayout type with flowWorkType below; the fully qualified name used
   * there refers to the same class.
   */
  @NonNull
  public final SpecsTagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final com.ellafen.business.widget.SpecsTagFlowLayout flowWorkType;

  /**
   * From here on the fields name android.widget types in full, and these are the same classes as
   * the imported LinearLayout and TextView.
   */
  @NonNull
  public final android.widget.LinearLayout llDownloadResume;

  @NonNull
  public final android.widget.LinearLayout llEmployerEntry;

  @NonNull
  public final android.widget.LinearLayout llScreen;

  @NonNull
  public final android.widget.LinearLayout llTitleBar;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvNoData;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Callers must pass the views in exactly this positional order. Many neighbouring parameters
   * share a type, so a swap compiles yet leaves a field pointing at the wrong view.
   */
  protected ActivityWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, CoordinatorLayout coordinatorLayout, ImageView imageView,
      RelativeLayout relativeLayout, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, MapView mapView,
      RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton,
      RadioButton fourthRadioButton, RadioButton fifthRadioButton, RadioButton sixthRadioButton,
      RadioButton seventhRadioButton, RadioButton eighthRadioButton, RadioButton ninthRadioButton,
      RadioButton tenthRadioButton, RadioGroup firstRadioGroup, RadioGroup secondRadioGroup,
      RadioGroup thirdRadioGroup, MyXRecyclerView recyclerView, SpecsTagFlowLayout tagFlowLayout,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
      TextView seventhTextView, com.ellafen.business.widget.SpecsTagFlowLayout flowWorkType, android.widget.LinearLayout llDownloadResume, android.widget.LinearLayout llEmployerEntry, android.widget.LinearLayout llScreen, android.widget.LinearLayout llTitleBar, android.widget.TextView tvLocation, android.widget.TextView tvNoData, android.widget.TextView tvSearch, android.widget.TextView tvTitle) {
    // _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // The last nine parameters are assigned first, in reverse order. Each final field is set
    // exactly once and the assignments are independent, so this order changes nothing.
    this.tvTitle = tvTitle;
    this.tvSearch = tvSearch;
    this.tvNoData = tvNoData;
    this.tvLocation = tvLocation;
    this.llTitleBar = llTitleBar;
    this.llScreen = llScreen;
    this.llEmployerEntry = llEmployerEntry;
    this.llDownloadResume = llDownloadResume;
    this.flowWorkType = flowWorkType;
    // The remaining fields follow in parameter order.
    this.scrollView = scrollView;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.mapView = mapView;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.fourthRadioButton = fourthRadioButton;
    this.fifthRadioButton = fifthRadioButton;
    this.sixthRadioButton = sixthRadioButton;
    this.seventhRadioButton = seventhRadioButton;
    this.eighthRadioButton = eighthRadioButton;
    this.ninthRadioButton = ninthRadioButton;
    this.tenthRadioButton = tenthRadioButton;
    this.firstRadioGroup = firstRadioGroup;
    this.secondRadioGroup = secondRadioGroup;
    this.thirdRadioGroup = thirdRadioGroup;
    this.recyclerView = recyclerView;
    this.tagFlowLayout = tagFlowLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated layout its layout parameters, and attachToRoot true adds
    // the layout to root.
    return ViewDataBinding.<ActivityWorkBinding>inflateInternal(inflater, R.layout.activity_work, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached.
    return ViewDataBinding.<ActivityWorkBinding>inflateInternal(inflater, R.layout.activity_work, null, false, component);
  }

  public static ActivityWorkBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_work layout.
    return (ActivityWorkBinding)bind(component, view, R.layout.activity_work);
  }
}
