/*
 * Typed view holder for the activity_frequency_video layout. It exposes a FrameLayout and a back
 * ImageView as final fields and has no bindable variables. Instances come from inflate, which
 * builds the tree from the layout resource, or from bind, which wraps a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component through to the
 * deprecated forms.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public abstract class ActivityFrequencyVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivBack;

  /**
   * The subclass supplies the views resolved for fl_fragment and iv_back, in that argument order.
   */
  protected ActivityFrequencyVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragment, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityFrequencyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFrequencyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequencyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters; attachToRoot decides whether the tree is
    // also added to it.
    return ViewDataBinding.<ActivityFrequencyVideoBinding>inflateInternal(inflater, R.layout.activity_frequency_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFrequencyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned detached.
    return ViewDataBinding.<ActivityFrequencyVideoBinding>inflateInternal(inflater, R.layout.activity_frequency_video, null, false, component);
  }

  public static ActivityFrequencyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrequencyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from this layout can be wrapped; the cast narrows the general result to
    // this type.
    return (ActivityFrequencyVideoBinding)bind(component, view, R.layout.activity_frequency_video);
  }
}
