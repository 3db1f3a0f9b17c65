/*
 * Exposes the item_resume_download layout's eight views and the WorkerResumeListEntity they
 * display. The static bind and inflate overloads all reach ViewDataBinding with
 * R.layout.item_resume_download, adding the default component when none is passed. The returned
 * subclass fills seven of the views from the entity when setResume is called, so the view fields
 * are mainly for listeners or manual tweaks. getResume reads the stored entity, and setResume is
 * left abstract for the subclass.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;

public abstract class ItemResumeDownloadBinding extends ViewDataBinding {
  /**
   * Its checked state is written from the entity's isCheck on each pass, so a state changed only
   * on the view is overwritten the next time the row binds.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView avatarView;

  /**
   * The only view the subclass never fills from the entity, so its image comes from the layout or
   * the caller.
   */
  @NonNull
  public final ImageView cornerImageView;

  @NonNull
  public final ImageView sexIconView;

  @NonNull
  public final TextView workNamesText;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView realNameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Stored here for getResume; only setResume in the subclass writes it and marks the views dirty.
   */
  @Bindable
  protected WorkerResumeListEntity resume;

  /**
   * Views must arrive in parameter order; the subclass maps its array slots onto this order.
   */
  protected ItemResumeDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView avatarView, ImageView cornerImageView, ImageView sexIconView,
      TextView workNamesText, TextView introduceText, TextView realNameText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.avatarView = avatarView;
    this.cornerImageView = cornerImageView;
    this.sexIconView = sexIconView;
    this.workNamesText = workNamesText;
    this.introduceText = introduceText;
    this.realNameText = realNameText;
    this.phoneText = phoneText;
  }

  public static ItemResumeDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResumeDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds around the view.
    return (ItemResumeDownloadBinding)ViewDataBinding.bind(component, view, R.layout.item_resume_download);
  }

  @NonNull
  public static ItemResumeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResumeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResumeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemResumeDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_resume_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemResumeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the inflated card to a container.
    return (ItemResumeDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_resume_download, null, false, component);
  }

  @Nullable
  public WorkerResumeListEntity getResume() {
    return resume;
  }

  public abstract void setResume(@Nullable WorkerResumeListEntity resume);
}
