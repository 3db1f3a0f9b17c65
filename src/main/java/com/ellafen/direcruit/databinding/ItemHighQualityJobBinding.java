/*
 * Declares the view references and bindable variables of the item_high_quality_job layout, plus
 * static factories that inflate that layout or bind an existing view to it. The seven views are
 * set once in the constructor and exposed as final fields. The three variables are stored here,
 * but their setters are abstract, so the subclass decides how a change schedules a rebind. Each
 * factory without a component argument forwards to its deprecated overload, passing
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHighQualityJobBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView likeCount;

  /**
   * The getters below read listener, entity and item type back from these fields; the shown code
   * writes them only in the subclass setters.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected VideoListEntity mVideoEntity;

  /**
   * Boxed so it can be null; the subclass treats null as 0 when it computes margins.
   */
  @Bindable
  protected Integer mItemType;

  protected ItemHighQualityJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView likeIcon, ImageView favoriteIcon, LinearLayout likeLayout,
      RelativeLayout rootLayout, TextView jobTitle, TextView likeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.likeIcon = likeIcon;
    this.favoriteIcon = favoriteIcon;
    this.likeLayout = likeLayout;
    this.rootLayout = rootLayout;
    this.jobTitle = jobTitle;
    this.likeCount = likeCount;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setVideoEntity(@Nullable VideoListEntity videoEntity);

  @Nullable
  public VideoListEntity getVideoEntity() {
    return mVideoEntity;
  }

  public abstract void setItemType(@Nullable Integer itemType);

  @Nullable
  public Integer getItemType() {
    return mItemType;
  }

  @NonNull
  public static ItemHighQualityJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload with the default component, so both paths end in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHighQualityJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHighQualityJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemHighQualityJobBinding>inflateInternal(inflater, R.layout.item_high_quality_job, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemHighQualityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent, so the inflated root gets no layout parameters until the caller adds
    // it to a container.
    return ViewDataBinding.<ItemHighQualityJobBinding>inflateInternal(inflater, R.layout.item_high_quality_job, null, false, bindingComponent);
  }

  public static ItemHighQualityJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHighQualityJobBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_high_quality_job.
    return (ItemHighQualityJobBinding)bind(bindingComponent, view, R.layout.item_high_quality_job);
  }
}
