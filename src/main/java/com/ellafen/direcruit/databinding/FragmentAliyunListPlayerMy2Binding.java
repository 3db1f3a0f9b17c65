/*
 * Typed handle over a fragment layout that pairs a list player view with a tag flow, avatar, cover
 * and QR code images, an info container and text views for city, job, nickname, salary and a share
 * tip. It carries no bindable variables, so callers fill these views themselves after obtaining
 * the binding from an inflate overload or from bind on an existing view. All creation paths pass
 * the same layout id to ViewDataBinding.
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

public abstract class FragmentAliyunListPlayerMy2Binding extends ViewDataBinding {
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
  public final com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView2 listPlayerView;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvJob;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvSalary;

  @NonNull
  public final android.widget.TextView tvShareTip;

  /**
   * The constructor assigns by position; ivAvatar, ivCover and ivQrCode are all ImageView and the
   * five text views are all TextView, so a swapped argument compiles silently and attaches a field
   * to the wrong view.
   */
  protected FragmentAliyunListPlayerMy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ellafen.business.widget.SpecsTagFlowLayout flowTags,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivQrCode,
      android.widget.LinearLayout layoutInfo,
      com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView2 listPlayerView,
      android.widget.TextView tvCity,
      android.widget.TextView tvJob,
      android.widget.TextView tvNickname,
      android.widget.TextView tvSalary,
      android.widget.TextView tvShareTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTags = flowTags;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.layoutInfo = layoutInfo;
    this.listPlayerView = listPlayerView;
    this.tvCity = tvCity;
    this.tvJob = tvJob;
    this.tvNickname = tvNickname;
    this.tvSalary = tvSalary;
    this.tvShareTip = tvShareTip;
  }

  @NonNull
  public static FragmentAliyunListPlayerMy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component path; attachToRoot true adds the inflated root to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAliyunListPlayerMy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAliyunListPlayerMy2Binding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.fragment_aliyun_list_player_my2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAliyunListPlayerMy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAliyunListPlayerMy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent, so the root element's layout parameters are ignored until the
    // view is added to a container.
    return ViewDataBinding.<FragmentAliyunListPlayerMy2Binding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.fragment_aliyun_list_player_my2, null, false, bindingComponent);
  }

  public static FragmentAliyunListPlayerMy2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAliyunListPlayerMy2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches a binding to a tree already inflated from this layout; the cast depends on that.
    return (FragmentAliyunListPlayerMy2Binding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.fragment_aliyun_list_player_my2);
  }
}
