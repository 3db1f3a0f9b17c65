/*
 * Holds typed references to the views of the activity_article_list layout, a title bar binding, a
 * SimpleMultiStateView and a MyXRecyclerView, and gives static ways to inflate the layout or
 * attach to a view tree that already exists. Each factory passes R.layout.activity_article_list to
 * the library and casts the result, so the class registered for that layout fills the three final
 * fields in its constructor.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;
import com.ellafen.direcruit.R;

public abstract class ActivityArticleListBinding extends ViewDataBinding {
  @NonNull
  public final BusinessIncludeTitleBarThemeBinding titleBar;

  @NonNull
  public final SimpleMultiStateView simpleMultiStateView;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * The fields are taken positionally from these arguments, so callers must keep the order
   * titleBar, simpleMultiStateView, xrvData.
   */
  protected ActivityArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessIncludeTitleBarThemeBinding titleBar, SimpleMultiStateView simpleMultiStateView,
      MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.simpleMultiStateView = simpleMultiStateView;
    this.xrvData = xrvData;
  }

  public static ActivityArticleListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // A view that is not the root of activity_article_list will not give an instance of this
    // class, so the cast fails.
    return (ActivityArticleListBinding)bind(component, view, R.layout.activity_article_list);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The default component may be null; the binding then runs without one.
    return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleListBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityArticleListBinding)inflateInternal(inflater, R.layout.activity_article_list, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityArticleListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself before the
    // root's layout params take effect.
    return (ActivityArticleListBinding)inflateInternal(inflater, R.layout.activity_article_list, null, false, component);
  }
}
