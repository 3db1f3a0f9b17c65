/*
 * Describes the share-save-image-finish dialog layout. It exposes typed fields for a cancel image,
 * a tip text and a share-now text, plus one bindable variable, clickListener. setClickListener is
 * left to the concrete subclass, which stores into mClickListener and schedules a rebind;
 * getClickListener reads that field back. Static inflate and bind overloads turn this layout id
 * into an instance, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ellafen.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessDialogShareSaveImageFinishBinding extends ViewDataBinding {
  /**
   * Cancel icon; each bind pass assigns clickListener to it.
   */
  @NonNull
  public final android.widget.ImageView ivShareCancel;

  /**
   * Tip text, which receives no binding and no listener.
   */
  @NonNull
  public final android.widget.TextView tvShareTip;

  /**
   * Receives the same clickListener as the cancel icon, so one listener must tell the two apart by
   * the clicked view.
   */
  @NonNull
  public final android.widget.TextView tvShareNow;

  /**
   * Stays null until a listener is set; the subclass writes it before requesting a rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected BusinessDialogShareSaveImageFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivShareCancel,
      android.widget.TextView tvShareTip,
      android.widget.TextView tvShareNow) {
    // The base class uses this count for observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareCancel = ivShareCancel;
    this.tvShareTip = tvShareTip;
    this.tvShareNow = tvShareNow;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind. Passing null removes
   * the listeners from both views at the next pass.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    // Returns the last listener set, even if no bind pass has applied it yet.
    return mClickListener;
  }

  @NonNull
  public static BusinessDialogShareSaveImageFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessDialogShareSaveImageFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id passed here picks which binding class is created.
    return ViewDataBinding.<BusinessDialogShareSaveImageFinishBinding>inflateInternal(inflater, com.ellafen.business.R.layout.business_dialog_share_save_image_finish, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BusinessDialogShareSaveImageFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessDialogShareSaveImageFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses no parent, so the dialog root has no layout params until it is added.
    return ViewDataBinding.<BusinessDialogShareSaveImageFinishBinding>inflateInternal(inflater, com.ellafen.business.R.layout.business_dialog_share_save_image_finish, null, false, bindingComponent);
  }

  public static BusinessDialogShareSaveImageFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessDialogShareSaveImageFinishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the view tree having been inflated from this dialog layout.
    return (BusinessDialogShareSaveImageFinishBinding)bind(bindingComponent, view, com.ellafen.business.R.layout.business_dialog_share_save_image_finish);
  }
}
