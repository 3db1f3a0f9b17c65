/*
 * Abstract binding for the fragment_add_address layout: it exposes eight views as public final
 * fields and one bindable variable, a click listener. Subclasses pass the views into the
 * constructor already resolved. They also implement setClickListener, so that setting the listener
 * schedules a rebind that attaches it to the clickable views. Instances come from inflateBinding,
 * which inflates the layout, or from bind, which wraps an already inflated root. Each overload
 * ends in ViewDataBinding with R.layout.fragment_add_address, using DataBindingUtil's default
 * component when none is given.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.widget.CustomViewPager;

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTextTabLayout categoryTabLayout;

  @NonNull
  public final TextView firstClickableText;

  @NonNull
  public final TextView tvCurLocation;

  @NonNull
  public final TextView secondClickableText;

  @NonNull
  public final TextView thirdClickableText;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final View clickableView;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * must already be cast to their declared types.
   */
  protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTextTabLayout categoryTabLayout, TextView firstClickableText, TextView tvCurLocation,
      TextView secondClickableText, TextView thirdClickableText, TextView tvSelected,
      View clickableView, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTabLayout = categoryTabLayout;
    this.firstClickableText = firstClickableText;
    this.tvCurLocation = tvCurLocation;
    this.secondClickableText = secondClickableText;
    this.thirdClickableText = thirdClickableText;
    this.tvSelected = tvSelected;
    this.clickableView = clickableView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the listener and request a rebind, or the views keep their old
   * listener; in FragmentAddAddressBindingImpl a null argument is passed on as is, removing click
   * handling on the next bind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentAddAddressBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root still has to be
    // added to a container.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAddressBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, as with LayoutInflater.
    return (FragmentAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
  }

  public static FragmentAddAddressBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_add_address layout, because the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
  }
}
