/*
 * Holds typed references to the four TextViews of the privacy dialog layout and gives static bind
 * and inflate entry points for it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those forms pass the
 * layout id to ViewDataBinding.bind or inflateInternal and cast the result.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public abstract class SharemallDialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvYes;

  /**
   * The views arrive in alphabetical order of field name, not layout order. A subclass must pass
   * them in exactly this order, or the fields will point at the wrong TextViews.
   */
  protected SharemallDialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvNo, TextView tvPrivacy, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvPrivacy = tvPrivacy;
    this.tvYes = tvYes;
  }

  public static SharemallDialogPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharemallDialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (SharemallDialogPrivacyBinding)bind(component, view, R.layout.sharemall_dialog_privacy);
  }

  @NonNull
  public static SharemallDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharemallDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharemallDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated tree is also
    // added to it.
    return (SharemallDialogPrivacyBinding)inflateInternal(inflater, R.layout.sharemall_dialog_privacy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SharemallDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result detached, so the caller is responsible for
    // placing getRoot() into a view hierarchy.
    return (SharemallDialogPrivacyBinding)inflateInternal(inflater, R.layout.sharemall_dialog_privacy, null, false, component);
  }
}
