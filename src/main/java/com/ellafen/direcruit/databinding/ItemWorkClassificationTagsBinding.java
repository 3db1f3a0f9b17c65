/*
 * Defines the binding type for the item_work_classification_tags layout, which exposes a single
 * tagText TextView and declares no variables. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the binding the library
 * finds for an existing view. Any text is set by callers through tagText, since nothing here binds
 * data.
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

public abstract class ItemWorkClassificationTagsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; tagText is passed in
   * already found.
   */
  protected ItemWorkClassificationTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  @NonNull
  public static ItemWorkClassificationTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, LayoutInflater adds the new
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkClassificationTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWorkClassificationTagsBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_work_classification_tags, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkClassificationTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkClassificationTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemWorkClassificationTagsBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_work_classification_tags, null, false, bindingComponent);
  }

  public static ItemWorkClassificationTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkClassificationTagsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_work_classification_tags layout for the cast to hold.
    return (ItemWorkClassificationTagsBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_work_classification_tags);
  }
}
