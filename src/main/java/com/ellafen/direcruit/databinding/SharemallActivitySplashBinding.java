/*
 * Holds typed references to the two TextViews of the splash layout, and gives static entry points
 * that either wrap a view that is already inflated or inflate that layout anew. Every overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated variant. That variant hands the layout id to ViewDataBinding.bind or inflateInternal
 * and casts the result to this type.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public abstract class SharemallActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvJump;

  /**
   * Subclasses pass in the views they resolved from the layout, and _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected SharemallActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGo, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGo = tvGo;
    this.tvJump = tvJump;
  }

  public static SharemallActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharemallActivitySplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SharemallActivitySplashBinding)bind(component, view, R.layout.sharemall_activity_splash);
  }

  @NonNull
  public static SharemallActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharemallActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharemallActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SharemallActivitySplashBinding)inflateInternal(inflater, R.layout.sharemall_activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SharemallActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree comes back detached, so the
    // caller must add getRoot() to a parent itself.
    return (SharemallActivitySplashBinding)inflateInternal(inflater, R.layout.sharemall_activity_splash, null, false, component);
  }
}
