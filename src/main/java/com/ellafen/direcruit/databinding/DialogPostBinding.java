/*
 * Declares eighteen typed view references and the click-listener variable for the dialog_post
 * layout, plus static entry points to create them. Inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads cast the base bind
 * result. Overloads lacking a component use DataBindingUtil.getDefaultComponent(). A subclass
 * passes the child views into the constructor and implements setClickListener, and
 * getClickListener returns the stored field.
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

public abstract class DialogPostBinding extends ViewDataBinding {
  /**
   * flowTags and tagFlowLayout share a type but are bound to different ids, flow_tags and
   * tag_flow_layout.
   */
  @NonNull
  public final com.ellafen.business.widget.SpecsTagFlowLayout flowTags;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.widget.LinearLayout layoutInfo;

  @NonNull
  public final android.widget.LinearLayout layoutJobInfo;

  /**
   * llJob and llJobInfo are bound to different ids, ll_job and ll_job_info, as are layoutInfo and
   * layoutJobInfo.
   */
  @NonNull
  public final android.widget.LinearLayout llJob;

  @NonNull
  public final android.widget.LinearLayout llJobInfo;

  @NonNull
  public final com.ellafen.business.widget.SpecsTagFlowLayout tagFlowLayout;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvJob;

  @NonNull
  public final android.widget.TextView tvNickName;

  /**
   * Separate from tvNickName: the two are bound to tv_nickname and tv_nick_name respectively.
   */
  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvSalary;

  @NonNull
  public final android.widget.TextView tvShareText;

  @NonNull
  public final android.widget.TextView tvShareTip;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The views arrive in this parameter order as casts of the subclass's bindings array, and
   * _localFieldCount goes unchanged to the base class.
   */
  protected DialogPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.business.widget.SpecsTagFlowLayout flowTags,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivQrCode,
      android.widget.LinearLayout layoutInfo,
      android.widget.LinearLayout layoutJobInfo,
      android.widget.LinearLayout llJob,
      android.widget.LinearLayout llJobInfo,
      com.ellafen.business.widget.SpecsTagFlowLayout tagFlowLayout,
      android.widget.TextView tvCity,
      android.widget.TextView tvContent,
      android.widget.TextView tvJob,
      android.widget.TextView tvNickName,
      android.widget.TextView tvNickname,
      android.widget.TextView tvSalary,
      android.widget.TextView tvShareText,
      android.widget.TextView tvShareTip,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTags = flowTags;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.layoutInfo = layoutInfo;
    this.layoutJobInfo = layoutJobInfo;
    this.llJob = llJob;
    this.llJobInfo = llJobInfo;
    this.tagFlowLayout = tagFlowLayout;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvJob = tvJob;
    this.tvNickName = tvNickName;
    this.tvNickname = tvNickname;
    this.tvSalary = tvSalary;
    this.tvShareText = tvShareText;
    this.tvShareTip = tvShareTip;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation stores the listener, marks it dirty, notifies observers and requests a
   * rebind.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default component. With attachToRoot false, root lends only layout parameters.
   */
  @NonNull
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogPostBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_post, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<DialogPostBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_post, null, false, bindingComponent);
  }

  public static DialogPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view was inflated from dialog_post.
    return (DialogPostBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.dialog_post);
  }
}
