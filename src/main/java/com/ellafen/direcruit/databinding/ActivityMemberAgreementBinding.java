/*
 * Typed holder for the member agreement layout: a web view, the included title bar's own binding,
 * and one bindable MemberAgreementEntity. The static inflate and bind methods pass
 * R.layout.activity_member_agreement to the data binding library, which returns the concrete
 * subclass. That subclass implements setEntity and turns the entity's fields into the screen's
 * text.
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

import com.ellafen.baselibrary.ui.ProgressWebView;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.MemberAgreementEntity;

public abstract class ActivityMemberAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ProgressWebView webView;

  /**
   * This is a nested binding, not a view, so the title bar's variables and lifecycle are handled
   * through it.
   */
  @NonNull
  public final BusinessIncludeTitleBarThemeBinding titleBarBinding;

  /**
   * Null is allowed; the subclass then builds the texts without calling any getter.
   */
  @Bindable
  protected MemberAgreementEntity entity;

  protected ActivityMemberAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BusinessIncludeTitleBarThemeBinding titleBarBinding, ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.titleBarBinding = titleBarBinding;
  }

  @Nullable
  public MemberAgreementEntity getEntity() {
    return entity;
  }

  /**
   * Implementations store the entity and schedule a rebind; the text changes when bindings
   * execute.
   */
  public abstract void setEntity(@Nullable MemberAgreementEntity entity);

  @NonNull
  public static ActivityMemberAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout under root, as with LayoutInflater.
    return ViewDataBinding.<ActivityMemberAgreementBinding>inflateInternal(inflater, R.layout.activity_member_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the single-argument inflate.
    return ViewDataBinding.<ActivityMemberAgreementBinding>inflateInternal(inflater, R.layout.activity_member_agreement, null, false, component);
  }

  public static ActivityMemberAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_member_agreement.
    return (ActivityMemberAgreementBinding)bind(component, view, R.layout.activity_member_agreement);
  }
}
