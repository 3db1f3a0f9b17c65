/*
 * Base binding for the multi-select add-address dialog layout. It holds the tab layout and view
 * pager found there, plus a bindable click listener. The static inflate and bind methods load or
 * attach dialog_add_address_multi through ViewDataBinding with the default binding component. The
 * library's concrete subclass implements setClickListener and applies the listener to the layout's
 * clickable views.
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

public abstract class DialogAddAddressMultiBinding extends ViewDataBinding {
  @NonNull
  public final com.ellafen.baselibrary.widget.SlidingTextTabLayout tabLayout;

  @NonNull
  public final com.ellafen.direcruit.widget.CustomViewPager viewPager;

  /**
   * Only the subclass setter writes this field, and getClickListener returns it. It may be null.
   */
  @Bindable
  protected com.ellafen.direcruit.ui.mine.worker.integralmall.MultiAddAddressDialog mClickListener;

  /**
   * The final view fields come from the subclass, which resolves them by id before calling this
   * constructor.
   */
  protected DialogAddAddressMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.baselibrary.widget.SlidingTextTabLayout tabLayout,
      com.ellafen.direcruit.widget.CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable com.ellafen.direcruit.ui.mine.worker.integralmall.MultiAddAddressDialog clickListener);

  @Nullable
  public com.ellafen.direcruit.ui.mine.worker.integralmall.MultiAddAddressDialog getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogAddAddressMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddAddressMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new layout is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogAddAddressMultiBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_add_address_multi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAddAddressMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddAddressMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<DialogAddAddressMultiBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_add_address_multi, null, false, bindingComponent);
  }

  public static DialogAddAddressMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddAddressMultiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should come from dialog_add_address_multi, and the library's result is cast to this
    // type.
    return (DialogAddAddressMultiBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.dialog_add_address_multi);
  }
}
