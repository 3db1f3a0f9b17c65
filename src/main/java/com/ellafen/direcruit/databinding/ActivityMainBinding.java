/*
 * Typed holder for the views of the activity_main layout and for one bindable check-change
 * listener. Callers get an instance from inflate or bind, which pass R.layout.activity_main to the
 * data binding library; the library returns the concrete subclass, which fills the final view
 * fields and implements setCheckedChangeListener. The view fields are set once in the constructor
 * and are not reassigned. The listener can change at any time and reaches the tab buttons on the
 * next rebind.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.flyco.tablayout.widget.MsgView;

/**
 * setCheckedChangeListener is left abstract; the concrete subclass stores the value, marks it
 * dirty and schedules the rebind that applies it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout refreshVideoLayout;

  @NonNull
  public final ImageView publishImage;

  @NonNull
  public final RadioButton tabButton1;

  @NonNull
  public final RadioButton tabButton2;

  @NonNull
  public final RadioButton tabButton3;

  @NonNull
  public final RadioButton tabButton4;

  @NonNull
  public final RadioButton tabButton5;

  @NonNull
  public final RadioButton tabButton6;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MsgView imMessageBadge;

  @NonNull
  public final MsgView messageBadge;

  @NonNull
  public final View refreshVideoView;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener checkedChangeListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored as given, with no null check, so the subclass must pass them in exactly this order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, FrameLayout refreshVideoLayout, ImageView publishImage,
      RadioButton tabButton1, RadioButton tabButton2, RadioButton tabButton3,
      RadioButton tabButton4, RadioButton tabButton5, RadioButton tabButton6,
      LinearLayout bottomLayout, MsgView imMessageBadge, MsgView messageBadge, View refreshVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.refreshVideoLayout = refreshVideoLayout;
    this.publishImage = publishImage;
    this.tabButton1 = tabButton1;
    this.tabButton2 = tabButton2;
    this.tabButton3 = tabButton3;
    this.tabButton4 = tabButton4;
    this.tabButton5 = tabButton5;
    this.tabButton6 = tabButton6;
    this.bottomLayout = bottomLayout;
    this.imMessageBadge = imMessageBadge;
    this.messageBadge = messageBadge;
    this.refreshVideoView = refreshVideoView;
  }

  @Nullable
  public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
    return checkedChangeListener;
  }

  /**
   * Implementations must store the listener and schedule a rebind; the buttons receive it only
   * when bindings execute, not at call time.
   */
  public abstract void setCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener checkedChangeListener);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot follows LayoutInflater: true adds the
    // inflated root under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
