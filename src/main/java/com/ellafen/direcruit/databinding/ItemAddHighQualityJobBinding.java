/*
 * Holds the views of the item_add_high_quality_job layout, plus bindable entity, position and
 * click listener variables. The abstract setters leave the storing, and any rebinding, to a
 * subclass. Callers obtain instances through the static inflate and bind factories, which hand
 * this layout's id to ViewDataBinding and cast the result.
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

public abstract class ItemAddHighQualityJobBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and non-null, and a subclass assigns it once through
   * the constructor.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView salaryText;

  @Bindable
  protected VideoListEntity mEntity;

  /**
   * Boxed, so a position may be null.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A subclass must pass the views in this order: cover, like icon, info layout, root, title,
   * salary.
   */
  protected ItemAddHighQualityJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView likeIcon, LinearLayout infoLayout,
      RelativeLayout rootLayout, TextView titleText, TextView salaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.likeIcon = likeIcon;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.salaryText = salaryText;
  }

  /**
   * Abstract, so a subclass decides how a new entity reaches the views.
   */
  public abstract void setEntity(@Nullable VideoListEntity entity);

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static ItemAddHighQualityJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddHighQualityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's LayoutParams; attachToParent decides whether the root is also
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddHighQualityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends in this call for R.layout.item_add_high_quality_job.
    return ViewDataBinding.<ItemAddHighQualityJobBinding>inflateInternal(inflater, R.layout.item_add_high_quality_job, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddHighQualityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root has no LayoutParams until a container adds it.
    return ViewDataBinding.<ItemAddHighQualityJobBinding>inflateInternal(inflater, R.layout.item_add_high_quality_job, null, false, component);
  }

  public static ItemAddHighQualityJobBinding bind(@NonNull View view) {
    // The view must be the root of item_add_high_quality_job.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddHighQualityJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on passing this layout's own id to ViewDataBinding.bind.
    return (ItemAddHighQualityJobBinding)ViewDataBinding.bind(component, view, R.layout.item_add_high_quality_job);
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

  /**
   * A subclass decides what storing a listener does.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
