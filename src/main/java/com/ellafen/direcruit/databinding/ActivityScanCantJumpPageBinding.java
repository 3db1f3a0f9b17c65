/*
 * Typed binding for the activity_scan_cant_jump_page layout. Every static inflate and bind
 * overload resolves to ViewDataBinding with that layout id, either with the default binding
 * component or with one the caller passes. The result exposes the tvIKnow text view and holds an
 * optional click listener variable. Since the class is abstract, the subclass stores the listener,
 * and getClickListener returns whatever was stored last.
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

public abstract class ActivityScanCantJumpPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIKnow;

  /**
   * Bindable variable that stays null until setClickListener runs; the getter returns null in that
   * case.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected ActivityScanCantJumpPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIKnow = tvIKnow;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityScanCantJumpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need none of the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanCantJumpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCantJumpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and with attachToRoot true it also
    // becomes the parent of the inflated view.
    return ViewDataBinding.<ActivityScanCantJumpPageBinding>inflateInternal(inflater, R.layout.activity_scan_cant_jump_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScanCantJumpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view receives no parent layout
    // parameters.
    return ViewDataBinding.<ActivityScanCantJumpPageBinding>inflateInternal(inflater, R.layout.activity_scan_cant_jump_page, null, false, component);
  }

  public static ActivityScanCantJumpPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCantJumpPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_scan_cant_jump_page layout.
    return (ActivityScanCantJumpPageBinding)bind(component, view, R.layout.activity_scan_cant_jump_page);
  }
}
