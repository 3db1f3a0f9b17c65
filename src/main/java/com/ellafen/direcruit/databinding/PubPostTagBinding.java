/*
 * Base type for a tag chip layout: a text view for the tag, an image view for clearing it, and a
 * bindable item of type PubTagEntity. Subclasses receive the item through the abstract setItem,
 * which records it and schedules a rebind; getItem returns whatever was last stored. The static
 * inflate and bind overloads create or attach a binding for pub_post_tag, using DataBindingUtil's
 * default component when none is passed.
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

public abstract class PubPostTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.widget.ImageView ivClear;

  @Bindable
  protected com.ellafen.direcruit.entity.PubTagEntity mItem;

  protected PubPostTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTag,
      android.widget.ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
    this.ivClear = ivClear;
  }

  /**
   * Implementations must store the item in mItem and mark it dirty so the next rebind updates the
   * text.
   */
  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.PubTagEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.PubTagEntity getItem() {
    // Returns the stored reference itself, not a copy.
    return mItem;
  }

  @NonNull
  public static PubPostTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PubPostTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false the root only supplies layout params and the chip stays detached.
    return ViewDataBinding.<PubPostTagBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.pub_post_tag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PubPostTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PubPostTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the returned chip has to be added to a container by the caller.
    return ViewDataBinding.<PubPostTagBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.pub_post_tag, null, false, bindingComponent);
  }

  public static PubPostTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PubPostTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of pub_post_tag.
    return (PubPostTagBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.pub_post_tag);
  }
}
