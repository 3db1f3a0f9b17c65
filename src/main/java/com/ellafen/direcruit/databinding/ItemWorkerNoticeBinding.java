/*
 * Declares the typed handle over the item_worker_notice layout. It holds title, time and content
 * text views fixed at construction, and two bindable inputs, an Integer notice type and a
 * MessageListEntity, whose setters a subclass supplies. Factories without a component forward
 * DataBindingUtil's default component to deprecated overloads that inflate
 * R.layout.item_worker_notice through inflateInternal. bind attaches to a view already inflated
 * from that layout.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.message.MessageListEntity;

/**
 * 工作通知的条目
 */
public abstract class ItemWorkerNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected Integer noticeType;

  /**
   * Source of the title and time texts. A null message passes null to both views.
   */
  @Bindable
  protected MessageListEntity message;

  protected ItemWorkerNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView timeText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public abstract void setNoticeType(@Nullable Integer noticeType);

  @Nullable
  public Integer getNoticeType() {
    return noticeType;
  }

  public abstract void setMessage(@Nullable MessageListEntity message);

  @Nullable
  public MessageListEntity getMessage() {
    return message;
  }

  @NonNull
  public static ItemWorkerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemWorkerNoticeBinding>inflateInternal(inflater, R.layout.item_worker_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<ItemWorkerNoticeBinding>inflateInternal(inflater, R.layout.item_worker_notice, null, false, component);
  }

  public static ItemWorkerNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkerNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the lookup choose this binding for a view from item_worker_notice.
    return (ItemWorkerNoticeBinding)bind(component, view, R.layout.item_worker_notice);
  }
}
