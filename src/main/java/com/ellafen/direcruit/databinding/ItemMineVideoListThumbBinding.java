/*
 * Declares the typed binding for the item_mine_video_list_thumb layout: nine view references,
 * three bindable variables (video, position, click listener) and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind casts the binding
 * resolved for an existing view; the short forms only add DataBindingUtil's default component. The
 * setters are abstract, so a concrete subclass must write the protected fields that the getters
 * read.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;

/**
 * The view fields are final and assigned once in the constructor, so a subclass must pass the
 * views in the exact parameter order.
 */
public abstract class ItemMineVideoListThumbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView salaryText;

  @NonNull
  public final TextView recruitJobText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView topLabel;

  /**
   * Protected so the subclass setter can write it; the getter returns the last value stored, null
   * until a setter runs.
   */
  @Bindable
  protected VideoListEntity video;

  @Bindable
  protected Integer position;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount goes to the base class unchanged; the views are stored as given, with no null
   * check.
   */
  protected ItemMineVideoListThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView likeImage, LinearLayout bottomLayout,
      RelativeLayout root, TextView salaryText, TextView recruitJobText, TextView distanceText,
      TextView likeCountText, TextView topLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.likeImage = likeImage;
    this.bottomLayout = bottomLayout;
    this.root = root;
    this.salaryText = salaryText;
    this.recruitJobText = recruitJobText;
    this.distanceText = distanceText;
    this.likeCountText = likeCountText;
    this.topLabel = topLabel;
  }

  public abstract void setVideo(@Nullable VideoListEntity video);

  @Nullable
  public VideoListEntity getVideo() {
    return video;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static ItemMineVideoListThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and passed straight through to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemMineVideoListThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineVideoListThumbBinding>inflateInternal(inflater, R.layout.item_mine_video_list_thumb, root, attachToRoot, component);
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the new view comes back
   * detached.
   */
  @NonNull
  public static ItemMineVideoListThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineVideoListThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineVideoListThumbBinding>inflateInternal(inflater, R.layout.item_mine_video_list_thumb, null, false, component);
  }

  /**
   * Resolves the binding for a view already inflated from this layout, using the default
   * component.
   */
  public static ItemMineVideoListThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineVideoListThumbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineVideoListThumbBinding)bind(component, view, R.layout.item_mine_video_list_thumb);
  }
}
