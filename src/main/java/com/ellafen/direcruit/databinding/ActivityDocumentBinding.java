/*
 * Abstract binding type for the document layout, carrying one bindable image-URL string. The
 * static factories inflate or bind that layout and cast the result to this type, whose concrete
 * class supplies the setter.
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

import com.ellafen.direcruit.R;

public abstract class ActivityDocumentBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setImageUrl; getImageUrl returns it unchanged.
   */
  @Bindable
  protected String mImageUrl;

  protected ActivityDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the URL and schedule a rebind that loads it into the image.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Uses the default binding component and may attach the view to the given parent.
   */
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on activity_document being mapped to a subclass of this type.
    return (ActivityDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_document, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return (ActivityDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_document, null, false, bindingComponent);
  }

  public static ActivityDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_document instead of inflating a new one.
    return (ActivityDocumentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_document);
  }
}
