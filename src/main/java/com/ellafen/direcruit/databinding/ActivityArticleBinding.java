/*
 * Holds typed references to the views of the activity_article layout, a title bar, a title, a time
 * and a ProgressWebView, and gives static ways to inflate that layout or attach to a tree that
 * already exists. The title bar is exposed as its own nested binding rather than as a raw view.
 * All factories pass R.layout.activity_article to the library and cast what comes back, and the
 * subclass registered for that id fills the final fields through the protected constructor.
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

import com.ellafen.baselibrary.ui.ProgressWebView;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;
import com.ellafen.direcruit.R;

public abstract class ActivityArticleBinding extends ViewDataBinding {
  @NonNull
  public final BusinessIncludeTitleBarThemeBinding titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressWebView wvWeb;

  /**
   * The parameter order fixes which view lands in which field, so a subclass must pass each
   * argument in matching order.
   */
  protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessIncludeTitleBarThemeBinding titleBar, TextView tvTime, TextView tvTitle,
      ProgressWebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wvWeb = wvWeb;
  }

  public static ActivityArticleBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_article, or the cast of the looked-up binding fails.
    return (ActivityArticleBinding)bind(component, view, R.layout.activity_article);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true, the view is added to root at once; with false, root only supplies
    // the layout params.
    return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityArticleBinding)inflateInternal(inflater, R.layout.activity_article, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityArticleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved until the caller adds
    // the view to a container.
    return (ActivityArticleBinding)inflateInternal(inflater, R.layout.activity_article, null, false, component);
  }
}
