/*
 * Declares typed references to the five views of the worker resume layout, a bindable resume
 * variable, and static factories that inflate or bind that layout. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload hands the layout id to ViewDataBinding's inflateInternal
 * or bind. A subclass supplies setResume and decides how the stored resume reaches the views.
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

public abstract class ActivityWorkerResumeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvBaseInfo;

  @NonNull
  public final android.widget.TextView tvWork;

  @NonNull
  public final android.widget.TextView tvIntroduce;

  /**
   * Holds the value a subclass stores from setResume; it is null until then, and getResume returns
   * it unchanged.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.worker.MyResumeEntity mResume;

  protected ActivityWorkerResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      android.widget.TextView tvName,
      android.widget.TextView tvBaseInfo,
      android.widget.TextView tvWork,
      android.widget.TextView tvIntroduce) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ActivityWorkerResumeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvBaseInfo = tvBaseInfo;
    this.tvWork = tvWork;
    this.tvIntroduce = tvIntroduce;
  }

  public abstract void setResume(@Nullable com.ellafen.direcruit.entity.worker.MyResumeEntity resume);

  @Nullable
  public com.ellafen.direcruit.entity.worker.MyResumeEntity getResume() {
    return mResume;
  }

  @NonNull
  public static ActivityWorkerResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // If attachToRoot is true and root is not null, the inflated tree is added to root; in both
    // cases the result is cast to this binding type.
    return ViewDataBinding.<ActivityWorkerResumeBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_worker_resume, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorkerResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the tree unattached, and LayoutInflater then
    // ignores the layout params declared on the XML root.
    return ViewDataBinding.<ActivityWorkerResumeBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.activity_worker_resume, null, false, bindingComponent);
  }

  public static ActivityWorkerResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerResumeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that the binding found for view belongs to activity_worker_resume.
    return (ActivityWorkerResumeBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.activity_worker_resume);
  }
}
