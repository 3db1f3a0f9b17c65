/*
 * Typed handle over the dialog_video_comment layout, exposing a clickable text view, the comment
 * list, the input row and the reply field as final fields, plus one bindable click listener.
 * Instances come from the inflate overloads, which inflate the layout with the default or a given
 * binding component, or from bind on a view already inflated from it. Setting the listener is left
 * to the subclass; the getter only returns the stored value.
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

public abstract class DialogVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView clickTextView;

  @NonNull
  public final com.ellafen.baselibrary.widget.MyXRecyclerView commentRecyclerView;

  @NonNull
  public final android.widget.LinearLayout inputLayout;

  @NonNull
  public final android.widget.EditText replyEditText;

  /**
   * Null until the subclass setter stores a listener; the getter hands it out without any check.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Each argument lands in the field of the same name, so the parameter order must match the order
   * in which the subclass passes its mapped views.
   */
  protected DialogVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView clickTextView,
      com.ellafen.baselibrary.widget.MyXRecyclerView commentRecyclerView,
      android.widget.LinearLayout inputLayout,
      android.widget.EditText replyEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTextView = clickTextView;
    this.commentRecyclerView = commentRecyclerView;
    this.inputLayout = inputLayout;
    this.replyEditText = replyEditText;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's id; when attachToRoot is
    // true the returned binding's root is already a child of root.
    return ViewDataBinding.<DialogVideoCommentBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_video_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view stays detached and layout parameters from the
    // root element are dropped.
    return ViewDataBinding.<DialogVideoCommentBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.dialog_video_comment, null, false, bindingComponent);
  }

  public static DialogVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a tree that already exists rather than inflating a new one; the view must come from
    // dialog_video_comment for the cast to hold.
    return (DialogVideoCommentBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.dialog_video_comment);
  }
}
