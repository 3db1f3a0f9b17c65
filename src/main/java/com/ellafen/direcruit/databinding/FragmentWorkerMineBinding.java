/*
 * Holds typed references to the views of the fragment_worker_mine layout, plus a bindable click
 * listener and user info entity whose setters a subclass implements. Callers get an instance from
 * an inflate overload, which builds the layout, or from bind, which wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. The constructor stores views that a subclass has already found in final fields,
 * so these references never change once the binding exists.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Both setters are abstract, so a concrete subclass decides how a new value reaches the views; the
 * getters here only return the stored fields.
 */
public abstract class FragmentWorkerMineBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView card;

  @NonNull
  public final android.widget.FrameLayout flGaosi;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.LinearLayout llEntry5;

  @NonNull
  public final android.widget.LinearLayout llEntry14;

  @NonNull
  public final android.widget.LinearLayout llEntry9;

  @NonNull
  public final android.widget.LinearLayout llEntry15;

  @NonNull
  public final android.widget.LinearLayout llEntry7;

  @NonNull
  public final android.widget.LinearLayout header;

  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  @NonNull
  public final android.widget.ScrollView scrollBottom;

  @NonNull
  public final android.widget.TextView textView58;

  @NonNull
  public final android.widget.TextView tvEntry21;

  @NonNull
  public final android.widget.TextView tvEntry16;

  @NonNull
  public final android.widget.TextView tvEntry4;

  @NonNull
  public final android.widget.TextView tvEntry1;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvFocusNumber;

  @NonNull
  public final android.widget.TextView tvIntegral;

  @NonNull
  public final android.widget.TextView tvIntegralNumber;

  @NonNull
  public final android.widget.TextView tvEntry11;

  @NonNull
  public final android.widget.TextView tvEntry12;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvEntry17;

  @NonNull
  public final android.widget.TextView tvEntry18;

  @NonNull
  public final android.widget.TextView tvEntry19;

  @NonNull
  public final android.widget.TextView tvEntry20;

  @NonNull
  public final android.widget.TextView tvThumb;

  @NonNull
  public final android.widget.TextView tvLikeNumber;

  @NonNull
  public final android.widget.TextView tvEntry13;

  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * Returned unchanged by getUserInfoEntity, and null until something assigns it.
   */
  @Bindable
  protected com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfoEntity;

  /**
   * Declared after the bindable fields but passed next to last in the constructor, ahead of
   * tvChangeRole; only the parameter position matters to a subclass.
   */
  @NonNull
  public final android.widget.RelativeLayout rlHeader;

  @NonNull
  public final android.widget.TextView tvChangeRole;

  /**
   * A subclass must keep this parameter order exactly: there are twenty TextViews, six
   * LinearLayouts and two RelativeLayouts, so swapping two of the same type compiles but binds the
   * wrong view.
   */
  protected FragmentWorkerMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView card,
      android.widget.FrameLayout flGaosi,
      android.widget.ImageView ivAvatar,
      android.widget.LinearLayout llEntry5,
      android.widget.LinearLayout llEntry14,
      android.widget.LinearLayout llEntry9,
      android.widget.LinearLayout llEntry15,
      android.widget.LinearLayout llEntry7,
      android.widget.LinearLayout header,
      android.widget.RelativeLayout rlRoot,
      android.widget.ScrollView scrollBottom,
      android.widget.TextView textView58,
      android.widget.TextView tvEntry21,
      android.widget.TextView tvEntry16,
      android.widget.TextView tvEntry4,
      android.widget.TextView tvEntry1,
      android.widget.TextView tvFollow,
      android.widget.TextView tvFocusNumber,
      android.widget.TextView tvIntegral,
      android.widget.TextView tvIntegralNumber,
      android.widget.TextView tvEntry11,
      android.widget.TextView tvEntry12,
      android.widget.TextView tvNickName,
      android.widget.TextView tvEntry17,
      android.widget.TextView tvEntry18,
      android.widget.TextView tvEntry19,
      android.widget.TextView tvEntry20,
      android.widget.TextView tvThumb,
      android.widget.TextView tvLikeNumber,
      android.widget.TextView tvEntry13, android.widget.RelativeLayout rlHeader, android.widget.TextView tvChangeRole) {
    // Passes the component, root and count of observed fields to the base binding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments run in a different order from the parameters, which has no effect because
    // each field is matched to its parameter by name.
    this.tvChangeRole = tvChangeRole;
    this.rlHeader = rlHeader;
    this.card = card;
    this.flGaosi = flGaosi;
    this.ivAvatar = ivAvatar;
    this.llEntry5 = llEntry5;
    this.llEntry14 = llEntry14;
    this.llEntry9 = llEntry9;
    this.llEntry15 = llEntry15;
    this.llEntry7 = llEntry7;
    this.header = header;
    this.rlRoot = rlRoot;
    this.scrollBottom = scrollBottom;
    this.textView58 = textView58;
    this.tvEntry21 = tvEntry21;
    this.tvEntry16 = tvEntry16;
    this.tvEntry4 = tvEntry4;
    this.tvEntry1 = tvEntry1;
    this.tvFollow = tvFollow;
    this.tvFocusNumber = tvFocusNumber;
    this.tvIntegral = tvIntegral;
    this.tvIntegralNumber = tvIntegralNumber;
    this.tvEntry11 = tvEntry11;
    this.tvEntry12 = tvEntry12;
    this.tvNickName = tvNickName;
    this.tvEntry17 = tvEntry17;
    this.tvEntry18 = tvEntry18;
    this.tvEntry19 = tvEntry19;
    this.tvEntry20 = tvEntry20;
    this.tvThumb = tvThumb;
    this.tvLikeNumber = tvLikeNumber;
    this.tvEntry13 = tvEntry13;
  }

  /**
   * Nullable, so an implementation must accept null, for example to remove a listener.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Nullable, so an implementation must handle a missing user info entity.
   */
  public abstract void setUserInfoEntity(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfoEntity);

  @Nullable
  public com.ellafen.baselibrary.data.entity.base.UserInfoEntity getUserInfoEntity() {
    return userInfoEntity;
  }

  @NonNull
  public static FragmentWorkerMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses LayoutInflater rules: the tree joins root only when attachToRoot is true, and a null
    // root means no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkerMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The fixed layout id means this factory always builds fragment_worker_mine.
    return ViewDataBinding.<FragmentWorkerMineBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.fragment_worker_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWorkerMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkerMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentWorkerMineBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.fragment_worker_mine, null, false, bindingComponent);
  }

  public static FragmentWorkerMineBinding bind(@NonNull View view) {
    // For views that are already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkerMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the base bind resolving this layout id to a binding of this type.
    return (FragmentWorkerMineBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.fragment_worker_mine);
  }
}
