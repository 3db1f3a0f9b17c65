/*
 * Holds typed references to the views of the account_activity_mine_invited_shop layout, including
 * a nested binding for an included title bar. It also carries one bindable variable, an
 * UpWechatEntity, whose values a subclass writes into the views. The static inflate and bind
 * overloads all resolve to that layout id, using the default binding component when none is given.
 * The getter reads the stored entity, and the abstract setter leaves it to the subclass to store
 * the value and schedule a rebind.
 */
package com.ellafen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.account.R;
import com.ellafen.account.entity.UpWechatEntity;
import com.ellafen.business.databinding.BusinessIncludeTitleBarBinding;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class AccountActivityMineInvitedShopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHeadImage;

  // This is a binding of an included layout, not a View. Its own views are reached through it.
  @NonNull
  public final BusinessIncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCopyWechatNumber;

  @NonNull
  public final TextView tvWechatNumber;

  @NonNull
  public final Button btnSaveQrcode;

  @NonNull
  public final TextView tvShopTip;

  // Holds the value most recently passed to setUpWechatEntity. The constructor does not set it, so
  // it is null until the setter runs.
  @Bindable
  protected UpWechatEntity upWechatEntity;

  // Subclasses pass how many fields they observe, and the views and the included title bar binding
  // in this order.
  protected AccountActivityMineInvitedShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, FrameLayout flContent, ImageView ivHeadImage,
      BusinessIncludeTitleBarBinding titleBar, TextView tvCopyWechatNumber, TextView tvWechatNumber,
      Button btnSaveQrcode, TextView tvShopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flContent = flContent;
    this.ivHeadImage = ivHeadImage;
    this.titleBar = titleBar;
    this.tvCopyWechatNumber = tvCopyWechatNumber;
    this.tvWechatNumber = tvWechatNumber;
    this.btnSaveQrcode = btnSaveQrcode;
    this.tvShopTip = tvShopTip;
  }

  // Inflates with no parent and no attachment, so the returned root has to be added to a hierarchy
  // by the caller.
  @NonNull
  public static AccountActivityMineInvitedShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityMineInvitedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityMineInvitedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the layout maps to a different binding class.
    return (AccountActivityMineInvitedShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_mine_invited_shop, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AccountActivityMineInvitedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AccountActivityMineInvitedShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_mine_invited_shop, null, false, bindingComponent);
  }

  // Wraps a view already inflated from this layout, using the default binding component.
  public static AccountActivityMineInvitedShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityMineInvitedShopBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AccountActivityMineInvitedShopBinding)bind(bindingComponent, view, R.layout.account_activity_mine_invited_shop);
  }

  @Nullable
  public UpWechatEntity getUpWechatEntity() {
    // Returns the stored entity, or null if none was set, even when a newer value has been set but
    // not yet bound to the views.
    return upWechatEntity;
  }

  // An implementation must store the entity and arrange for the views to be refreshed, because the
  // base class does neither.
  public abstract void setUpWechatEntity(@Nullable UpWechatEntity upWechatEntity);
}
