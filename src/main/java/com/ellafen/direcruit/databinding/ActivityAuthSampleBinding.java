/*
 * Declares the typed binding for the auth-sample layout. It exposes the layout's sample image view
 * as a field and offers static factories that either inflate that layout or attach to a view that
 * is already inflated. Each factory without a component argument passes the default data-binding
 * component to its deprecated overload, which calls ViewDataBinding with this layout's resource id
 * and returns the concrete subclass that call creates.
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

public abstract class ActivityAuthSampleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSample;

  /**
   * Subclasses pass in the mapped image view; the field is final, so it is fixed at construction.
   */
  protected ActivityAuthSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSample = ivSample;
  }

  @NonNull
  public static ActivityAuthSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAuthSampleBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_auth_sample, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAuthSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAuthSampleBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_auth_sample, null, false, bindingComponent);
  }

  /**
   * The view must come from activity_auth_sample, since the lookup is keyed by that layout id.
   */
  public static ActivityAuthSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthSampleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityAuthSampleBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_auth_sample);
  }
}
