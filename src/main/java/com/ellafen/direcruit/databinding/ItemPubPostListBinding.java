/*
 * Gives typed access to the item_pub_post_list layout and to the PubTagEntity it shows. Every bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_pub_post_list. The overloads without a component pass DataBindingUtil's default
 * one. The returned object is the subclass built for this layout. setPubTag is abstract so that
 * subclass can store the tag and refresh the view; getPubTag just returns the field.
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
import com.ellafen.direcruit.entity.PubTagEntity;

public abstract class ItemPubPostListBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setPubTag, which also marks the view for a refresh; a
   * direct assignment would leave the shown text stale.
   */
  @Bindable
  protected PubTagEntity mPubTag;

  protected ItemPubPostListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemPubPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPubPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to wrap the existing view in.
    return (ItemPubPostListBinding)ViewDataBinding.bind(component, view, R.layout.item_pub_post_list);
  }

  @NonNull
  public static ItemPubPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPubPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPubPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller still adds the
    // view itself.
    return (ItemPubPostListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pub_post_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPubPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given parent layout
    // parameters.
    return (ItemPubPostListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pub_post_list, null, false, component);
  }

  @Nullable
  public PubTagEntity getPubTag() {
    return mPubTag;
  }

  public abstract void setPubTag(@Nullable PubTagEntity pubTag);
}
