/*
 * Holds the views of the ietm_mine_video_list_thumb layout, which adds a distance text to the
 * home-page card's views, along with the bindable entity, position and click listener. Instances
 * come only from the static inflate and bind factories, which pass this layout's id to
 * ViewDataBinding. IetmMineVideoListThumbBindingImpl supplies the setters; they mark the binding
 * dirty so that its executeBindings refreshes the view fields from the protected variables.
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

public abstract class IetmMineVideoListThumbBinding extends ViewDataBinding {
  /**
   * The final view fields are set once by the constructor and stay valid for as long as the
   * binding does.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * In the thumb implementation this view is found by id (slot 7) and never written by
   * executeBindings.
   */
  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView salaryText;

  @NonNull
  public final TextView jobText;

  /**
   * Found by id (slot 8) and never written by executeBindings, so any text it shows has to be set
   * outside the binding.
   */
  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView topBadge;

  /**
   * The entity drives the cover, the texts, hiding the info views when refused and showing the
   * badge when top. A null entity clears them all.
   */
  @Bindable
  protected VideoListEntity mEntity;

  /**
   * The position picks the margins: parity decides start and end, and 0 or 1 gives a larger top
   * margin. A null position behaves as 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes its bindings slots in this exact order, so reordering parameters here
   * would put views into the wrong fields.
   */
  protected IetmMineVideoListThumbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, ImageView likeIcon, LinearLayout infoLayout,
      RelativeLayout rootLayout, TextView salaryText, TextView jobText, TextView distanceText,
      TextView likeCountText, TextView topBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.likeIcon = likeIcon;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
    this.salaryText = salaryText;
    this.jobText = jobText;
    this.distanceText = distanceText;
    this.likeCountText = likeCountText;
    this.topBadge = topBadge;
  }

  /**
   * The new value takes effect on the next scheduled bind, not when this call returns.
   */
  public abstract void setEntity(@Nullable VideoListEntity entity);

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static IetmMineVideoListThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IetmMineVideoListThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent. Either way, parent supplies its
    // LayoutParams.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IetmMineVideoListThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflate overloads converge here, keyed by R.layout.ietm_mine_video_list_thumb.
    return ViewDataBinding.<IetmMineVideoListThumbBinding>inflateInternal(inflater, R.layout.ietm_mine_video_list_thumb, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static IetmMineVideoListThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no LayoutParams until it is added to a container.
    return ViewDataBinding.<IetmMineVideoListThumbBinding>inflateInternal(inflater, R.layout.ietm_mine_video_list_thumb, null, false, component);
  }

  public static IetmMineVideoListThumbBinding bind(@NonNull View view) {
    // The view passed in must be the inflated root of the thumb layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IetmMineVideoListThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the lookup uses the thumb layout's id.
    return (IetmMineVideoListThumbBinding)ViewDataBinding.bind(component, view, R.layout.ietm_mine_video_list_thumb);
  }

  @Nullable
  public VideoListEntity getEntity() {
    return mEntity;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
