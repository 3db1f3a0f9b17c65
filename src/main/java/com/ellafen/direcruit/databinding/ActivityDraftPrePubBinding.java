/*
 * Typed view holder for the activity_draft_pre_pub layout. It exposes nine views as final fields:
 * a SurfaceView, two ImageViews, a LinearLayout and five TextViews. It declares no bindable
 * variables. inflate creates the tree from the layout resource, and bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated forms, which call into ViewDataBinding.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public abstract class ActivityDraftPrePubBinding extends ViewDataBinding {
  @NonNull
  public final TextView composeProgressText;

  @NonNull
  public final LinearLayout composeProgressView;

  @NonNull
  public final TextView composeStatusText;

  @NonNull
  public final TextView composeStatusTip;

  @NonNull
  public final ImageView imageComposeIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvNext;

  /**
   * Each argument must be the view resolved for the matching id; the fields are final, so they are
   * fixed for the life of the binding.
   */
  protected ActivityDraftPrePubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView composeProgressText, LinearLayout composeProgressView, TextView composeStatusText,
      TextView composeStatusTip, ImageView imageComposeIndicator, ImageView ivBack,
      SurfaceView surfaceView, TextView tvLocal, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeProgressText = composeProgressText;
    this.composeProgressView = composeProgressView;
    this.composeStatusText = composeStatusText;
    this.composeStatusTip = composeStatusTip;
    this.imageComposeIndicator = imageComposeIndicator;
    this.ivBack = ivBack;
    this.surfaceView = surfaceView;
    this.tvLocal = tvLocal;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityDraftPrePubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the view tree is created detached, with no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDraftPrePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftPrePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityDraftPrePubBinding>inflateInternal(inflater, R.layout.activity_draft_pre_pub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDraftPrePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityDraftPrePubBinding>inflateInternal(inflater, R.layout.activity_draft_pre_pub, null, false, component);
  }

  public static ActivityDraftPrePubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDraftPrePubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout; the cast narrows the general result to this type.
    return (ActivityDraftPrePubBinding)bind(component, view, R.layout.activity_draft_pre_pub);
  }
}
