/*
 * Holds typed references to seven views of the activity_resume_download layout: a CheckBox, a
 * bottom container, a multi-state view, three TextViews and a recycler view. It also offers static
 * factories that inflate the layout or wrap a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component to the overload that takes one,
 * which gives the layout id to ViewDataBinding. A concrete subclass assigns every final field once
 * in its constructor.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class ActivityResumeDownloadBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final MyXRecyclerView recyclerView;

  /**
   * Subclasses must pass views in this order. firstText, secondText and thirdText share a type, so
   * swapping them compiles but binds each name to another view.
   */
  protected ActivityResumeDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout bottomLayout, SimpleMultiStateView multiStateView,
      TextView firstText, TextView secondText, TextView thirdText, MyXRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.bottomLayout = bottomLayout;
    this.multiStateView = multiStateView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityResumeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the root's layout_ attributes are not resolved against a
    // parent.
    return ViewDataBinding.<ActivityResumeDownloadBinding>inflateInternal(inflater, R.layout.activity_resume_download, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityResumeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root, while the binding still wraps the layout's
    // own root.
    return ViewDataBinding.<ActivityResumeDownloadBinding>inflateInternal(inflater, R.layout.activity_resume_download, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated tree without creating views.
   */
  public static ActivityResumeDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeDownloadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the lookup for R.layout.activity_resume_download yielding this binding
    // type.
    return (ActivityResumeDownloadBinding)bind(bindingComponent, view, R.layout.activity_resume_download);
  }
}
