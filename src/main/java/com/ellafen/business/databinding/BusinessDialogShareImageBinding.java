/*
 * Binds the business_dialog_share_image layout, with its image, icon, bottom layout, three labels
 * and divider, together with two bindable variables, text and clickListener. The setters are
 * abstract and the getters return the protected fields. The subclass setter stores the value,
 * marks it dirty and requests a rebind, and the later execute pass applies the values to the
 * views. Inflate and bind overloads all end in ViewDataBinding with this layout's id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ellafen.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.ResizableImageView;
import com.ellafen.business.R;

public abstract class BusinessDialogShareImageBinding extends ViewDataBinding {
  @NonNull
  public final ResizableImageView shareImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final View divider;

  /**
   * The subclass passes this value to ImageBindingAdapters.bindImagePathN for shareImage; no label
   * displays it as text.
   */
  @Bindable
  protected String text;

  /**
   * One listener is shared by the icon, all three labels and the divider, so it has to tell the
   * sources apart by view.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The views arrive already found, in the order the subclass casts them from its slot array.
   */
  protected BusinessDialogShareImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ResizableImageView shareImage, ImageView icon,
      LinearLayout bottomLayout, TextView labelFirst, TextView labelSecond, TextView labelThird,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareImage = shareImage;
    this.icon = icon;
    this.bottomLayout = bottomLayout;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.divider = divider;
  }

  @NonNull
  public static BusinessDialogShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessDialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving binding.getRoot() for the caller to
    // place in the dialog.
    return (BusinessDialogShareImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_dialog_share_image, null, false, component);
  }

  @NonNull
  public static BusinessDialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessDialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BusinessDialogShareImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_dialog_share_image, root, attachToRoot, component);
  }

  public static BusinessDialogShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessDialogShareImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BusinessDialogShareImageBinding) ViewDataBinding.bind(component, view, R.layout.business_dialog_share_image);
  }

  /**
   * The setter must mark text dirty so the image reloads. Assigning the field directly would skip
   * the rebind.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  /**
   * Like setText, this records the change and schedules a rebind, so the views receive the
   * listener only when bindings execute.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
