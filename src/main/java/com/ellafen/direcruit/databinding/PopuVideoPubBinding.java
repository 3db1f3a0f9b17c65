/*
 * Declares typed handles for a publish popup layout (an arrow image, a close image and a publish
 * text view) and the static entry points that create a binding for it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout resource. The shorter overloads fill in
 * DataBindingUtil's default component. bind wraps a view that is already inflated, and the three
 * view fields are final and set once from the subclass constructor.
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

public abstract class PopuVideoPubBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView publish;

  /**
   * _localFieldCount is how many observable fields the base class should track; the subclass
   * passes 0.
   */
  protected PopuVideoPubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrow,
      android.widget.ImageView close,
      android.widget.TextView publish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.close = close;
    this.publish = publish;
  }

  @NonNull
  public static PopuVideoPubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuVideoPubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<PopuVideoPubBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.popu_video_pub, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopuVideoPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuVideoPubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // parent itself.
    return ViewDataBinding.<PopuVideoPubBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.popu_video_pub, null, false, bindingComponent);
  }

  public static PopuVideoPubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuVideoPubBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of popu_video_pub.
    return (PopuVideoPubBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.popu_video_pub);
  }
}
