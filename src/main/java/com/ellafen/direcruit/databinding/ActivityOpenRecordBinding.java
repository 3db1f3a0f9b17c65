/*
 * Declares the typed view handles and the userInfo variable for the open-record layout, plus the
 * static inflate and bind entry points. The subclass supplies setUserInfo and copies userInfo into
 * the views. Every inflate overload ends in inflateInternal with activity_open_record, and every
 * bind overload ends in bind with the same layout; the overloads differ only in parent, attach
 * flag and component.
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

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding;
import com.ellafen.direcruit.R;

public abstract class ActivityOpenRecordBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar, exposed so that callers can reach its views directly.
   */
  @NonNull
  public final BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding titleBar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final TextView enterpriseNameText;

  @NonNull
  public final MyXRecyclerView recordList;

  /**
   * Holds the last value passed to setUserInfo; getUserInfo returns it, and the subclass reads it
   * when rebinding.
   */
  @Bindable
  protected UserInfoEntity userInfo;

  /**
   * The subclass locates the views from its bindings array before passing them in; this
   * constructor only stores them.
   */
  protected ActivityOpenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding titleBar, ImageView avatarImage,
      SimpleMultiStateView stateView, TextView enterpriseNameText, MyXRecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.avatarImage = avatarImage;
    this.stateView = stateView;
    this.enterpriseNameText = enterpriseNameText;
    this.recordList = recordList;
  }

  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @Nullable
  public UserInfoEntity getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static ActivityOpenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flag go straight to inflateInternal along with the fixed layout
    // resource.
    return ViewDataBinding.<ActivityOpenRecordBinding>inflateInternal(inflater, R.layout.activity_open_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOpenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenRecordBinding>inflateInternal(inflater, R.layout.activity_open_record, null, false, component);
  }

  public static ActivityOpenRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the view must come from activity_open_record for a binding of
    // this class to be returned.
    return (ActivityOpenRecordBinding)bind(component, view, R.layout.activity_open_record);
  }
}
