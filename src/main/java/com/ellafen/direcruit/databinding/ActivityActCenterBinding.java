/*
 * Exposes the views of the activity_act_center layout through a data binding object and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * The inflate variants lead to ViewDataBinding.inflateInternal and the bind variants to
 * ViewDataBinding.bind, with the default component filled in when the caller gives none. A
 * concrete subclass receives the looked-up views through the protected constructor and supplies
 * the rebind logic.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class ActivityActCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final MyXRecyclerView recyclerView;

  /**
   * The three view references are final and set once here, while _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected ActivityActCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, SimpleMultiStateView multiStateView,
      MyXRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityActCenterBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and gets no layout params from a
    // container; the caller must add it to a view tree itself.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActCenterBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root, as
    // LayoutInflater.inflate does.
    return inflateLayoutWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActCenterBinding inflateLayoutWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityActCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_act_center, root, attachToRoot, bindingComponent);
  }

  /**
   * The deprecated forms let a caller pass its own component, while the public overloads always
   * pass DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityActCenterBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityActCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_act_center, null, false, bindingComponent);
  }

  /**
   * Binds to a view that already holds the activity_act_center hierarchy, for example one set
   * through setContentView, rather than inflating a new one.
   */
  public static ActivityActCenterBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActCenterBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityActCenterBinding)bind(bindingComponent, view, R.layout.activity_act_center);
  }
}
