/*
 * Declares the typed handle over the item_worker_follow layout. It holds a follow toggle, an
 * avatar image and a name text fixed at construction, plus two bindable inputs, a click listener
 * and a CompanyFollowListEntity, whose setters a subclass supplies. The inflate overloads without
 * a component hand DataBindingUtil's default component to deprecated overloads that call
 * inflateInternal with R.layout.item_worker_follow. bind resolves a binding for a view already
 * inflated from that layout.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.CompanyFollowListEntity;

/**
 * 关注企业的条目
 */
public abstract class ItemWorkerFollowBinding extends ViewDataBinding {
  /**
   * The subclass sets both its checked state and its label from the company's check flag.
   */
  @NonNull
  public final CheckedTextView followButton;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameText;

  /**
   * The subclass applies this listener only to followButton, not to the whole row.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * May be null; the row then shows the unfollowed label, unchecked, with null name and avatar.
   */
  @Bindable
  protected CompanyFollowListEntity company;

  protected ItemWorkerFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView followButton, ImageView avatarView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.avatarView = avatarView;
    this.nameText = nameText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setCompany(@Nullable CompanyFollowListEntity company);

  @Nullable
  public CompanyFollowListEntity getCompany() {
    return company;
  }

  @NonNull
  public static ItemWorkerFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkerFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root at once, while false uses root only for
    // layout parameters.
    return ViewDataBinding.<ItemWorkerFollowBinding>inflateInternal(inflater, R.layout.item_worker_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkerFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkerFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkerFollowBinding>inflateInternal(inflater, R.layout.item_worker_follow, null, false, component);
  }

  public static ItemWorkerFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkerFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_worker_follow; the layout id lets the lookup build this
    // binding type.
    return (ItemWorkerFollowBinding)bind(component, view, R.layout.item_worker_follow);
  }
}
