/*
 * Declares the typed handle for the fragment_my_equity layout. It holds five public view
 * references, two bindable variables (a UserInfoEntity and a click listener), and static factories
 * that either inflate the layout or attach to a view already inflated from it. Subclasses
 * implement the setters, so what a setter updates depends on the concrete class. Every factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the actual inflating or binding.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class FragmentMyEquityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final MyXRecyclerView recyclerView;

  @Bindable
  protected UserInfoEntity userInfo;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it watches.
   */
  protected FragmentMyEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, SimpleMultiStateView multiStateView,
      TextView actionText, MyXRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.multiStateView = multiStateView;
    this.actionText = actionText;
    this.recyclerView = recyclerView;
  }

  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @Nullable
  public UserInfoEntity getUserInfo() {
    return userInfo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentMyEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated until the caller
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_my_equity. If attachToParent is true, the root is added to parent
    // at once; otherwise the caller must attach it.
    return ViewDataBinding.<FragmentMyEquityBinding>inflateInternal(inflater, R.layout.fragment_my_equity, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMyEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyEquityBinding>inflateInternal(inflater, R.layout.fragment_my_equity, null, false, bindingComponent);
  }

  public static FragmentMyEquityBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_my_equity; the binding for that layout is returned
    // as this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyEquityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentMyEquityBinding)bind(bindingComponent, view, R.layout.fragment_my_equity);
  }
}
