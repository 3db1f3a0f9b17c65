/*
 * Declares the binding for the member-rights layout, which exposes one list view and a bindable
 * click listener. Instances come from the inflate and bind overloads, all of which resolve to the
 * fragment_menber_rights layout through the base class. The subclass supplies setClickListener,
 * and getClickListener returns whatever that setter stored, or null before any set.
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

import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class FragmentMenberRightsBinding extends ViewDataBinding {
  @NonNull
  public final MyXRecyclerView memberRightsList;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores the single list view in a final field, so it stays fixed for the life of this binding.
   */
  protected FragmentMenberRightsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyXRecyclerView memberRightsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberRightsList = memberRightsList;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with no parent and no attaching, through the overload that takes a component, passing
   * the default one.
   */
  @NonNull
  public static FragmentMenberRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMenberRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenberRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next one, passing the member-rights layout
    // resource to inflateInternal.
    return ViewDataBinding.<FragmentMenberRightsBinding>inflateInternal(inflater, R.layout.fragment_menber_rights, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMenberRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenberRightsBinding>inflateInternal(inflater, R.layout.fragment_menber_rights, null, false, component);
  }

  /**
   * Binds an already inflated member-rights view using the default component.
   */
  public static FragmentMenberRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenberRightsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the member-rights layout id to the base bind and casts the result to this type.
    return (FragmentMenberRightsBinding)bind(component, view, R.layout.fragment_menber_rights);
  }
}
