/*
 * Holds typed references to the views of the activity_ask_deliver layout and gives static ways to
 * inflate it or to attach to a view tree that already exists. Unlike the other screens, the root
 * LinearLayout is exposed as a public field, together with a select-all CheckBox, a multi-state
 * view, a recycler view and three TextViews. Every factory passes R.layout.activity_ask_deliver to
 * the library and casts the result, and the registered subclass fills the final fields once,
 * through the protected constructor.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class ActivityAskDeliverBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SimpleMultiStateView simpleMultiStateView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * Each field takes the argument in its matching position, so the order of the three TextView
   * parameters decides which TextView lands in which field.
   */
  protected ActivityAskDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, LinearLayout rootLayout, SimpleMultiStateView simpleMultiStateView,
      TextView tvData, TextView tvConfirm, TextView tvCancel, MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.rootLayout = rootLayout;
    this.simpleMultiStateView = simpleMultiStateView;
    this.tvData = tvData;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
    this.xrvData = xrvData;
  }

  public static ActivityAskDeliverBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskDeliverBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of activity_ask_deliver, or the looked-up binding is of another
    // class and the cast fails.
    return (ActivityAskDeliverBinding)bind(component, view, R.layout.activity_ask_deliver);
  }

  @NonNull
  public static ActivityAskDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAskDeliverBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, root only lends its layout params; with true, the inflated root
    // is also added to it.
    return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskDeliverBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityAskDeliverBinding)inflateInternal(inflater, R.layout.activity_ask_deliver, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAskDeliverBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no container to resolve against until
    // the caller adds the view.
    return (ActivityAskDeliverBinding)inflateInternal(inflater, R.layout.activity_ask_deliver, null, false, component);
  }
}
