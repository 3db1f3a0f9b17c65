/*
 * Typed view holder for the activity_exchange_result layout, with one exposed view, the tvOrder
 * TextView, and no bindable variables. inflate builds the tree from the layout resource, and bind
 * wraps a view already inflated from it. The overloads without a component fall through to the
 * deprecated forms using DataBindingUtil's default component.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public abstract class ActivityExchangeResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrder;

  /**
   * The concrete subclass passes the TextView it resolved for tv_order.
   */
  protected ActivityExchangeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrder = tvOrder;
  }

  @NonNull
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityExchangeResultBinding>inflateInternal(inflater, R.layout.activity_exchange_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view tree has no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityExchangeResultBinding>inflateInternal(inflater, R.layout.activity_exchange_result, null, false, component);
  }

  public static ActivityExchangeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (ActivityExchangeResultBinding)bind(component, view, R.layout.activity_exchange_result);
  }
}
