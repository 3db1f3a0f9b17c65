/*
 * Gives typed access to the views of the about-us layout: an icon, four text views, the included
 * title bar's own binding and a progress web view, each held in a final field. A subclass
 * constructor fills these fields once. Every inflate overload ends in inflateInternal with
 * R.layout.activity_about_us and uses the default binding component when none is given. The bind
 * overloads wrap a view that is already inflated in the same way.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.ProgressWebView;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;
import com.ellafen.direcruit.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView callText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final BusinessIncludeTitleBarThemeBinding titleBar;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ProgressWebView webView;

  /**
   * The parameter order (icon, titleBar, then the four text views, then webView) differs from the
   * order the fields are declared in. Callers must follow the parameter order, because four
   * arguments share the type TextView and a swap would compile but attach the wrong view to each
   * field.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, BusinessIncludeTitleBarThemeBinding titleBar, TextView agreementText,
      TextView callText, TextView privacyText, TextView versionText, ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleBar = titleBar;
    this.agreementText = agreementText;
    this.callText = callText;
    this.privacyText = privacyText;
    this.versionText = versionText;
    this.webView = webView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, so this overload and the four-argument one build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root is detached and its layout
    // params are not resolved against a container.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_about_us, since the layout id
    // decides which binding class the lookup returns.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
