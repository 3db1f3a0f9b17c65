/*
 * Defines the typed view holder for the activity_daoju_store layout. It exposes final references
 * to the avatar, root layout, multi-state container, two text entries, the record list and the
 * header container, plus one bindable userInfo variable. The inflate and bind factories all reach
 * ViewDataBinding with R.layout.activity_daoju_store, and the subclass fills these references once
 * in its constructor. Only userInfo changes afterwards, through the abstract setter.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class ActivityDaojuStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  /**
   * Found by id rather than written by the binding, so its text and click handling come from
   * whatever code holds this binding.
   */
  @NonNull
  public final TextView buyRecordText;

  @NonNull
  public final TextView myDaojuText;

  @NonNull
  public final MyXRecyclerView recordList;

  /**
   * The last value given to setUserInfo, null until then. The subclass reads it to fill the
   * avatar, enterprise name and grade name.
   */
  @Bindable
  protected UserInfoEntity userInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  protected ActivityDaojuStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout rootLayout, SimpleMultiStateView multiStateView,
      TextView buyRecordText, TextView myDaojuText, MyXRecyclerView recordList, androidx.constraintlayout.widget.ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.multiStateView = multiStateView;
    this.buyRecordText = buyRecordText;
    this.myDaojuText = myDaojuText;
    this.recordList = recordList;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind; the views update on
   * that later pass, not during this call.
   */
  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @Nullable
  public UserInfoEntity getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static ActivityDaojuStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDaojuStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new view is added to
    // root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaojuStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDaojuStoreBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_daoju_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDaojuStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout parameters are not resolved against a container, and the
    // view returns detached.
    return (ActivityDaojuStoreBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_daoju_store, null, false, component);
  }

  public static ActivityDaojuStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaojuStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_daoju_store; the cast assumes the binding created for
    // that layout.
    return (ActivityDaojuStoreBinding)bind(component, view, R.layout.activity_daoju_store);
  }
}
