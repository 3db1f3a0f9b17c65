/*
 * Typed handle on the fragment_tik_fan layout. It keeps final references to eight of the layout's
 * views and one bindable click listener, and it offers static factories that either inflate the
 * layout or attach to a view hierarchy that already exists. Each inflate or bind overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent(), then ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The subclass
 * implements setClickListener and chooses which views receive the listener. Callers set the
 * listener after creation, and the views pick it up on the next rebind.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.direcruit.R;

public abstract class FragmentTikFanBinding extends ViewDataBinding {
  @NonNull
  public final View bgVideoTop;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SlidingTextTabLayout stCate;

  @NonNull
  public final TextView tvHomeTitleSingle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Only the subclass's setClickListener writes this field, and getClickListener reads it back, so
   * it stays null until a listener has been set.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The view arguments arrive already cast from the slots the subclass maps, and they must come in
   * exactly this order. Swapping two arguments of the same type would still compile but would bind
   * the wrong views.
   */
  protected FragmentTikFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgVideoTop, FrameLayout flAddress, ImageView imageView, RelativeLayout rlTop,
      SlidingTextTabLayout stCate, TextView tvHomeTitleSingle, TextView textView,
      ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgVideoTop = bgVideoTop;
    this.flAddress = flAddress;
    this.imageView = imageView;
    this.rlTop = rlTop;
    this.stCate = stCate;
    this.tvHomeTitleSingle = tvHomeTitleSingle;
    this.textView = textView;
    this.vpContainer = vpContainer;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind instead of touching
   * the views directly.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentTikFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in the two-argument overload below, which
    // inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTikFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTikFanBinding>inflateInternal(inflater, R.layout.fragment_tik_fan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTikFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated view, and with attachToRoot true
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTikFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTikFanBinding>inflateInternal(inflater, R.layout.fragment_tik_fan, null, false, component);
  }

  public static FragmentTikFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTikFanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_tik_fan. The cast
    // assumes the view came from that layout.
    return (FragmentTikFanBinding)bind(component, view, R.layout.fragment_tik_fan);
  }
}
