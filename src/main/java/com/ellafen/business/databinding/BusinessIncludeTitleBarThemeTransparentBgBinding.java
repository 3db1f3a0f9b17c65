/*
 * Gives typed access to the title-bar views of the business_include_title_bar_theme_transparent_bg
 * layout, plus three bindable values: a title string, a title colour and a click listener. Callers
 * get an instance from the static inflate or bind factories, which pass the layout resource id to
 * ViewDataBinding and use DataBindingUtil's default component when none is given. The view
 * references are final and set once in the constructor. The setters for the bindable values are
 * abstract, so a concrete subclass decides what happens to each stored value.
 */
package com.ellafen.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.business.R;

public abstract class BusinessIncludeTitleBarThemeTransparentBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Despite its name, this is kept apart from the _root view handed to the superclass, and the
   * subclass fills it from binding slot 0.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three bindable values are written only through the subclass setters and read back
   * unchanged by the getters, so each may be null.
   */
  @Bindable
  protected String title;

  @Bindable
  protected Integer titleColor;

  @Bindable
  protected View.OnClickListener clickHandler;

  protected BusinessIncludeTitleBarThemeTransparentBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivSetting, LinearLayout llBack,
      LinearLayout root, RelativeLayout rlTitleBar, View topView, TextView tvSetting,
      TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.llBack = llBack;
    this.root = root;
    this.rlTitleBar = rlTitleBar;
    this.topView = topView;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitleColor(@Nullable Integer titleColor);

  @Nullable
  public Integer getTitleColor() {
    return titleColor;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static BusinessIncludeTitleBarThemeTransparentBgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component; within this class, only the deprecated overloads call
    // ViewDataBinding directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessIncludeTitleBarThemeTransparentBgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessIncludeTitleBarThemeTransparentBgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessIncludeTitleBarThemeTransparentBgBinding>inflateInternal(inflater, R.layout.business_include_title_bar_theme_transparent_bg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessIncludeTitleBarThemeTransparentBgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays detached, and
    // LayoutInflater ignores the layout parameters of the layout's root element.
    return ViewDataBinding.<BusinessIncludeTitleBarThemeTransparentBgBinding>inflateInternal(inflater, R.layout.business_include_title_bar_theme_transparent_bg, null, false, component);
  }

  public static BusinessIncludeTitleBarThemeTransparentBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessIncludeTitleBarThemeTransparentBgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (BusinessIncludeTitleBarThemeTransparentBgBinding)bind(component, view, R.layout.business_include_title_bar_theme_transparent_bg);
  }
}
