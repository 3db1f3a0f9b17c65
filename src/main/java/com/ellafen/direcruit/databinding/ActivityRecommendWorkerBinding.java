/*
 * Holds typed references to ten views of the activity_recommend_worker layout, including the
 * layout's root as rootLayout. It also offers static factories that inflate the layout or wrap a
 * view already inflated from it. Overloads without a component argument pass DataBindingUtil's
 * default component to the overload that takes one, which gives the layout id to ViewDataBinding.
 * A concrete subclass assigns every final field once from its constructor.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class ActivityRecommendWorkerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout maskLayout;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView timesText;

  @NonNull
  public final TextView workTypeText;

  @NonNull
  public final MyXRecyclerView recyclerView;

  @NonNull
  public final LinearLayout refreshTimeLayout;

  /**
   * Unlike the other fields, this one holds the root of the inflated layout, not a child found by
   * id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The parameter order differs from the field declaration order and starts with rootLayout.
   * Subclasses must pass views in this parameter order, because swapping same-typed views such as
   * two TextViews or two LinearLayouts would compile yet bind the wrong views.
   */
  protected ActivityRecommendWorkerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, FrameLayout maskLayout,
      LinearLayout refreshTimeLayout, SimpleMultiStateView multiStateView, TextView locationText,
      LinearLayout memberLayout, TextView refreshText, TextView timesText, TextView workTypeText,
      MyXRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.maskLayout = maskLayout;
    this.refreshTimeLayout = refreshTimeLayout;
    this.multiStateView = multiStateView;
    this.locationText = locationText;
    this.memberLayout = memberLayout;
    this.refreshText = refreshText;
    this.timesText = timesText;
    this.workTypeText = workTypeText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityRecommendWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityRecommendWorkerBinding>inflateInternal(inflater, R.layout.activity_recommend_worker, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRecommendWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Attaching to root adds the tree to it, while the binding still wraps the layout's own root.
    return ViewDataBinding.<ActivityRecommendWorkerBinding>inflateInternal(inflater, R.layout.activity_recommend_worker, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing tree without creating any views.
   */
  public static ActivityRecommendWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendWorkerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the lookup for R.layout.activity_recommend_worker yielding this binding
    // type.
    return (ActivityRecommendWorkerBinding)bind(bindingComponent, view, R.layout.activity_recommend_worker);
  }
}
