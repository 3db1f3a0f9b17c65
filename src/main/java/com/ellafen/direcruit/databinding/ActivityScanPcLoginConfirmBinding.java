/*
 * Typed binding for the activity_scan_pc_login_confirm layout. It exposes the root LinearLayout,
 * the login and cancel text views, and an optional bindable click listener. Every inflate and bind
 * overload resolves to ViewDataBinding with this layout id, using either the default binding
 * component or a given one. Because the class is abstract, the subclass supplies the listener
 * setter.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public abstract class ActivityScanPcLoginConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogin;

  /**
   * Null until a listener is set; storing it is left to the subclass's setter.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The subclass passes slot 0 as rootLayout, slot 3 as tvCancel and slot 2 as tvLogin. Both text
   * views share a type, so a swapped argument would still compile.
   */
  protected ActivityScanPcLoginConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView tvCancel, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.tvLogin = tvLogin;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityScanPcLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanPcLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanPcLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters and, with attachToRoot true, also becomes the
    // parent.
    return ViewDataBinding.<ActivityScanPcLoginConfirmBinding>inflateInternal(inflater, R.layout.activity_scan_pc_login_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScanPcLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<ActivityScanPcLoginConfirmBinding>inflateInternal(inflater, R.layout.activity_scan_pc_login_confirm, null, false, component);
  }

  public static ActivityScanPcLoginConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanPcLoginConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_scan_pc_login_confirm layout.
    return (ActivityScanPcLoginConfirmBinding)bind(component, view, R.layout.activity_scan_pc_login_confirm);
  }
}
