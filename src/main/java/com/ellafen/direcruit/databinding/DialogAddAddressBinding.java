/*
 * Base binding for the add-address dialog layout. It holds the selected text view, the tab layout
 * and the view pager found in that layout, plus the bindable click handler. The static inflate and
 * bind methods load or attach the layout through ViewDataBinding using the default binding
 * component. The library supplies the concrete subclass, which implements setClickHandler and
 * applies the handler to the views.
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

public abstract class DialogAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView selectedTextView;

  @NonNull
  public final com.ellafen.baselibrary.widget.SlidingTextTabLayout tabLayout;

  @NonNull
  public final com.ellafen.direcruit.widget.CustomViewPager viewPager;

  /**
   * Only the subclass setter writes this field, and getClickHandler reads it back. It may be null.
   */
  @Bindable
  protected com.ellafen.direcruit.ui.mine.worker.integralmall.AddAddressDialog mClickHandler;

  /**
   * The subclass passes in the views it resolved by id, so these final fields are set once and
   * never change.
   */
  protected DialogAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView selectedTextView,
      com.ellafen.baselibrary.widget.SlidingTextTabLayout tabLayout,
      com.ellafen.direcruit.widget.CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedTextView = selectedTextView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setClickHandler(@Nullable com.ellafen.direcruit.ui.mine.worker.integralmall.AddAddressDialog clickHandler);

  @Nullable
  public com.ellafen.direcruit.ui.mine.worker.integralmall.AddAddressDialog getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and delegates the inflating to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogAddAddressBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_add_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root view comes back unattached and no parent
    // layout params are applied.
    return ViewDataBinding.<DialogAddAddressBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_add_address, null, false, bindingComponent);
  }

  public static DialogAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from dialog_add_address and casts the library's lookup result to
    // this type.
    return (DialogAddAddressBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.dialog_add_address);
  }
}
