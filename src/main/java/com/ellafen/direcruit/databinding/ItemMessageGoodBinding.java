/*
 * Declares the views and bindable variables for the item_message_good layout, plus the static ways
 * to inflate or bind it. The subclass constructor hands in the five view references once, and they
 * stay final afterwards. The subclass setters fill the entity and position fields, and the getters
 * here read them. Inflate overloads without a component use DataBindingUtil's default component
 * and end at inflateInternal with the layout id.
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

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.message.MessageListEntity;

public abstract class ItemMessageGoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView timeView;

  /**
   * Typed as a plain View; the binding holds the reference but never sets content on it.
   */
  @NonNull
  public final View dividerView;

  @Bindable
  protected MessageListEntity mMessageListEntity;

  /**
   * Boxed, so it may hold null.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemMessageGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, TextView contentView, TextView timeView,
      View dividerView) {
    // The subclass passes a local field count of zero, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.timeView = timeView;
    this.dividerView = dividerView;
  }

  public abstract void setMessageListEntity(@Nullable MessageListEntity messageListEntity);

  @Nullable
  public MessageListEntity getMessageListEntity() {
    return mMessageListEntity;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemMessageGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMessageGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<ItemMessageGoodBinding>inflateInternal(inflater, R.layout.item_message_good, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMessageGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageGoodBinding>inflateInternal(inflater, R.layout.item_message_good, null, false, component);
  }

  public static ItemMessageGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMessageGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ItemMessageGoodBinding)bind(component, view, R.layout.item_message_good);
  }
}
