/*
 * Abstract binding for the fragment_advertisement layout. It exposes the root LinearLayout, a
 * SimpleMultiStateView, a clickable TextView and a MyXRecyclerView, plus one bindable click
 * listener. The subclass supplies the views to the constructor and implements setClickListener, so
 * a new listener is pushed to the text view on the next bind. inflateBinding inflates the layout
 * and bind wraps an existing root. All overloads reach ViewDataBinding with
 * R.layout.fragment_advertisement, using DataBindingUtil's default component when none is given.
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

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class FragmentAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final TextView clickableTextView;

  @NonNull
  public final MyXRecyclerView dataRecyclerView;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Here the root LinearLayout is passed in and exposed as a public field, alongside the other
   * three views.
   */
  protected FragmentAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, SimpleMultiStateView multiStateView, TextView clickableTextView,
      MyXRecyclerView dataRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.multiStateView = multiStateView;
    this.clickableTextView = clickableTextView;
    this.dataRecyclerView = dataRecyclerView;
  }

  /**
   * Implementations must request a rebind after storing the listener, or the text view keeps its
   * old one.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentAdvertisementBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdvertisementBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvertisementBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return (FragmentAdvertisementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advertisement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdvertisementBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAdvertisementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advertisement, null, false, component);
  }

  public static FragmentAdvertisementBinding bind(@NonNull View view) {
    // The view must be a root inflated from fragment_advertisement, as the lookup is keyed on that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdvertisementBinding)bind(component, view, R.layout.fragment_advertisement);
  }
}
