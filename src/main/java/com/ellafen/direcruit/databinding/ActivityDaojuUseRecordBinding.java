/*
 * Typed view holder for the activity_daoju_use_record layout. It exposes the root LinearLayout, a
 * SimpleMultiStateView, a TextView and a MyXRecyclerView as final fields, and it carries one
 * bindable UserInfoEntity variable. Callers get an instance from inflate, which creates the view
 * tree from the layout resource, or from bind, which wraps a view already inflated from that
 * layout. A concrete subclass fills the fields and implements setUserInfo. The overloads without a
 * component argument pass DataBindingUtil's default component down to the deprecated forms, which
 * do the work.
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

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class ActivityDaojuUseRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SimpleMultiStateView simpleMultiStateView;

  @NonNull
  public final TextView tvMyDaoju;

  @NonNull
  public final MyXRecyclerView xrvData;

  @Bindable
  protected UserInfoEntity mUserInfo;

  /**
   * The subclass passes each view it resolved for the matching id; the fields are final, so they
   * are fixed for the life of the binding.
   */
  protected ActivityDaojuUseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, SimpleMultiStateView simpleMultiStateView, TextView tvMyDaoju,
      MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.simpleMultiStateView = simpleMultiStateView;
    this.tvMyDaoju = tvMyDaoju;
    this.xrvData = xrvData;
  }

  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @Nullable
  public UserInfoEntity getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityDaojuUseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDaojuUseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaojuUseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters and the returned tree stays detached.
    return ViewDataBinding.<ActivityDaojuUseRecordBinding>inflateInternal(inflater, R.layout.activity_daoju_use_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDaojuUseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view tree is created detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityDaojuUseRecordBinding>inflateInternal(inflater, R.layout.activity_daoju_use_record, null, false, component);
  }

  public static ActivityDaojuUseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaojuUseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must have been inflated from this same layout; the cast
    // narrows the general result to this type.
    return (ActivityDaojuUseRecordBinding)bind(component, view, R.layout.activity_daoju_use_record);
  }
}
