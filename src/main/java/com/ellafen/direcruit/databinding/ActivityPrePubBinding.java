/*
 * Holds typed references to the eleven identified views of the activity_pre_pub layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the overload that takes one, which hands the layout id to ViewDataBinding. A concrete
 * subclass then assigns every final field once in its constructor. Because the fields are public
 * and final, callers read views directly and the references never change after construction.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.aliyun.svideo.editor.view.AlivcEditView;

public abstract class ActivityPrePubBinding extends ViewDataBinding {
  @NonNull
  public final AlivcEditView alivcEditView;

  @NonNull
  public final TextView composeProgressText;

  @NonNull
  public final LinearLayout composeProgressView;

  @NonNull
  public final TextView composeStatusText;

  @NonNull
  public final TextView composeStatusTip;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView imageComposeIndicator;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvNext;

  /**
   * Subclasses must pass the views in exactly this positional order. Several parameters share a
   * type, so two swapped TextViews would still compile but leave fields pointing at the wrong
   * views.
   */
  protected ActivityPrePubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlivcEditView alivcEditView, TextView composeProgressText, LinearLayout composeProgressView,
      TextView composeStatusText, TextView composeStatusTip, FrameLayout flTop,
      ImageView imageComposeIndicator, ImageView ivOption, RelativeLayout rlTop, TextView tvLocal,
      TextView tvNext) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.alivcEditView = alivcEditView;
    this.composeProgressText = composeProgressText;
    this.composeProgressView = composeProgressView;
    this.composeStatusText = composeStatusText;
    this.composeStatusTip = composeStatusTip;
    this.flTop = flTop;
    this.imageComposeIndicator = imageComposeIndicator;
    this.ivOption = ivOption;
    this.rlTop = rlTop;
    this.tvLocal = tvLocal;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityPrePubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, and its
    // layout_ attributes are not applied against any parent.
    return ViewDataBinding.<ActivityPrePubBinding>inflateInternal(inflater, R.layout.activity_pre_pub, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPrePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root, but the returned binding still
    // wraps the layout's own root view rather than root.
    return ViewDataBinding.<ActivityPrePubBinding>inflateInternal(inflater, R.layout.activity_pre_pub, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this when the view tree already exists, for example after a plain inflation of
   * activity_pre_pub; no new views are created.
   */
  public static ActivityPrePubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrePubBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the lookup for R.layout.activity_pre_pub yielding this binding type for
    // the given view.
    return (ActivityPrePubBinding)bind(bindingComponent, view, R.layout.activity_pre_pub);
  }
}
