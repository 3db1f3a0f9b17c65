/*
 * Holds the views of the ietm_mine_video_list_home_page layout and the three bindable variables
 * that fill them: entity, position and click listener. Callers get an instance from the static
 * inflate or bind factories, all of which end in ViewDataBinding calls keyed by this layout's id.
 * IetmMineVideoListHomePageBindingImpl implements the abstract setters. Setting entity or position
 * marks that binding dirty and schedules its executeBindings, which reads the protected fields
 * below and writes into the final view fields.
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

public abstract class IetmMineVideoListHomePageBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null: it is assigned once in the constructor from the view
   * the subclass locates, so holders may keep the reference for the binding's whole life.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * In the home-page implementation this is the only view found through its resource id rather
   * than a binding index, and executeBindings never writes to it.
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

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView topBadge;

  /**
   * Supplies the cover URL, salary, job and like-count texts and the refuse and top flags. A null
   * entity leaves every text null and both flags false.
   */
  @Bindable
  protected VideoListEntity mEntity;

  /**
   * Read only for its parity, which picks the start and end margins. A null position is unboxed to
   * 0 and so counts as even.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameter order is the contract with the subclass, which passes its bindings array slots in
   * exactly this sequence. _localFieldCount is the number of observable fields tracked, and that
   * is 0 here.
   */
  protected IetmMineVideoListHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, ImageView likeIcon, LinearLayout infoLayout,
      RelativeLayout rootLayout, TextView salaryText, TextView jobText, TextView likeCountText,
      TextView topBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.likeIcon = likeIcon;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
    this.salaryText = salaryText;
    this.jobText = jobText;
    this.likeCountText = likeCountText;
    this.topBadge = topBadge;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so the views change
   * when the scheduled bind runs, not inside this call.
   */
  public abstract void setEntity(@Nullable VideoListEntity entity);

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static IetmMineVideoListHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IetmMineVideoListHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the inflated root even when attachToParent is false, so
    // pass the real container here when you have one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IetmMineVideoListHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id fixes which binding class comes back.
    return ViewDataBinding.<IetmMineVideoListHomePageBinding>inflateInternal(inflater, R.layout.ietm_mine_video_list_home_page, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static IetmMineVideoListHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no LayoutParams from a container, so its size and margin
    // attributes take effect only once it is added somewhere.
    return ViewDataBinding.<IetmMineVideoListHomePageBinding>inflateInternal(inflater, R.layout.ietm_mine_video_list_home_page, null, false, component);
  }

  public static IetmMineVideoListHomePageBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup is keyed by the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IetmMineVideoListHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is made for ietm_mine_video_list_home_page.
    return (IetmMineVideoListHomePageBinding)ViewDataBinding.bind(component, view, R.layout.ietm_mine_video_list_home_page);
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
