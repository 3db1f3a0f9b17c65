/*
 * Gives typed access to the item_work layout: nine public views (a cover image, a tag flow layout
 * and seven TextViews) plus three bindable properties, visibleFlag, videoItem and isTest. Each
 * property has an abstract setter and a getter that returns the stored field. The static inflate
 * and bind factories pass R.layout.item_work to ViewDataBinding.inflateInternal or bind, which
 * create the concrete subclass, so instances come from those factories rather than from the
 * protected constructor.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.business.widget.SpecsTagFlowLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;

public abstract class ItemWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView jobTitleText;

  @NonNull
  public final TextView salaryText;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView publishTimeText;

  /**
   * No binding expression fills this view; callers populate its tags directly.
   */
  @NonNull
  public final SpecsTagFlowLayout tagFlowLayout;

  /**
   * Boxed so it can be null; the subclass unboxes a null to false, which hides the row this flag
   * controls.
   */
  @Bindable
  protected Boolean mVisibleFlag;

  /**
   * The job record whose fields the subclass copies into the text and image views; null until
   * setVideoItem is called.
   */
  @Bindable
  protected VideoListEntity mVideoItem;

  /**
   * Boxed and nullable like visibleFlag; setIsTest stores it and getIsTest returns it unchanged.
   */
  @androidx.databinding.Bindable
  protected java.lang.Boolean mIsTest;

  public abstract void setIsTest(@Nullable java.lang.Boolean isTest);

  @Nullable
  public java.lang.Boolean getIsTest() {
    return mIsTest;
  }

  /**
   * The parameters are not in field order: cover image and flow layout come first, then the seven
   * TextViews, and the subclass passes views from its bindings array in exactly this order.
   */
  protected ItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, SpecsTagFlowLayout tagFlowLayout, TextView jobTitleText,
      TextView salaryText, TextView describeText, TextView companyText, TextView locationText,
      TextView distanceText, TextView publishTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.tagFlowLayout = tagFlowLayout;
    this.jobTitleText = jobTitleText;
    this.salaryText = salaryText;
    this.describeText = describeText;
    this.companyText = companyText;
    this.locationText = locationText;
    this.distanceText = distanceText;
    this.publishTimeText = publishTimeText;
  }

  public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

  @Nullable
  public Boolean getVisibleFlag() {
    return mVisibleFlag;
  }

  public abstract void setVideoItem(@Nullable VideoListEntity videoItem);

  @Nullable
  public VideoListEntity getVideoItem() {
    return mVideoItem;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inside a RecyclerView adapter pass attachToRoot false, because the list attaches item views
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkBinding>inflateInternal(inflater, R.layout.item_work, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkBinding>inflateInternal(inflater, R.layout.item_work, null, false, component);
  }

  public static ItemWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_work, since that layout id
    // chooses the binding class the base creates.
    return (ItemWorkBinding)bind(component, view, R.layout.item_work);
  }
}
