/*
 * Holds the views of the activity_poi_search layout and exposes static factories for it. The views
 * are a city text, a search box, a history area, a tag flow, a scroll view, a frame and two
 * recycler lists. The protected constructor only stores each located view in a public final field,
 * so subclasses must pass them in the declared order. Every inflate variant ends in
 * ViewDataBinding.inflateInternal for this layout, and bind adopts a view already inflated from
 * it.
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

public abstract class ActivityPoiSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cityText;

  /**
   * Both lists share the MyXRecyclerView type, so a swapped constructor argument would still
   * compile; only the order separates dataRecyclerView from workerRecyclerView.
   */
  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView dataRecyclerView;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.LinearLayout historySearchLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.EditText searchEdit;

  @NonNull
  public final com.ellafen.business.widget.SpecsTagFlowLayout specsTagLayout;

  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView workerRecyclerView;

  @NonNull
  public final android.widget.TextView workerText;

  /**
   * Stores each argument into its same-named field after the base constructor has taken the root
   * and the local field count.
   */
  protected ActivityPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cityText,
      com.ellafen.baselibrary.widget.MyXRecyclerView dataRecyclerView,
      android.widget.FrameLayout frameLayout,
      android.widget.LinearLayout historySearchLayout,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.EditText searchEdit,
      com.ellafen.business.widget.SpecsTagFlowLayout specsTagLayout,
      com.ellafen.baselibrary.widget.MyXRecyclerView workerRecyclerView,
      android.widget.TextView workerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = cityText;
    this.dataRecyclerView = dataRecyclerView;
    this.frameLayout = frameLayout;
    this.historySearchLayout = historySearchLayout;
    this.scrollView = scrollView;
    this.searchEdit = searchEdit;
    this.specsTagLayout = specsTagLayout;
    this.workerRecyclerView = workerRecyclerView;
    this.workerText = workerText;
  }

  /**
   * The attachToRoot flag decides whether the inflated views are added to root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the non-deprecated forms pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPoiSearchBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_poi_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityPoiSearchBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_poi_search, null, false, bindingComponent);
  }

  public static ActivityPoiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoiSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind finds the binding by this layout id, and the cast assumes the view was
    // inflated from it.
    return (ActivityPoiSearchBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_poi_search);
  }
}
