/*
 * Abstract binding for the fragment_address_select layout, which exposes one RecyclerView and no
 * bindable variables. Instances come from inflateBinding, which inflates that layout, or from
 * bind, which wraps a root already inflated from it. All overloads end in ViewDataBinding with
 * R.layout.fragment_address_select, using DataBindingUtil's default component when none is passed.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.direcruit.R;

public abstract class FragmentAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arrives already resolved and cast by the subclass; the field is final, so the same
    // RecyclerView serves the binding's whole life.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAddressSelectBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressSelectBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressSelectBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return (FragmentAddressSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddressSelectBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAddressSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_select, null, false, component);
  }

  public static FragmentAddressSelectBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_address_select layout, since the lookup is keyed on
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressSelectBinding)bind(component, view, R.layout.fragment_address_select);
  }
}
