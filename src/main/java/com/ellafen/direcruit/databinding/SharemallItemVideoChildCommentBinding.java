/*
 * Abstract binding for one child comment row. It exposes the root ConstraintLayout, the avatar
 * ImageView and the content and enterprise TextViews, and carries a bindable VideoCommentEntity
 * that drives their contents. Callers assign the entity through setVideoComment, whose concrete
 * form stores it, marks the binding dirty and schedules a rebind; getVideoComment only reads the
 * stored field back. Static bind and inflate overloads resolve this layout, and default the
 * component to DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.comment.VideoCommentEntity;

public abstract class SharemallItemVideoChildCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView enterpriseText;

  /**
   * Null until setVideoComment is called. The concrete binding reads this field the next time it
   * executes its bindings.
   */
  @Bindable
  protected VideoCommentEntity videoComment;

  protected SharemallItemVideoChildCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView avatarImage,
      TextView contentText, TextView enterpriseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.enterpriseText = enterpriseText;
  }

  /**
   * The concrete class stores the value, flags it dirty and requests a rebind. Writing
   * videoComment directly would skip all of that and leave the views stale.
   */
  public abstract void setVideoComment(@Nullable VideoCommentEntity videoComment);

  @Nullable
  public VideoCommentEntity getVideoComment() {
    return videoComment;
  }

  public static SharemallItemVideoChildCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharemallItemVideoChildCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SharemallItemVideoChildCommentBinding)bind(component, view, R.layout.sharemall_item_video_child_comment);
  }

  @NonNull
  public static SharemallItemVideoChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharemallItemVideoChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharemallItemVideoChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the inflater use the parent's layout
    // parameters, for views that a container attaches itself later.
    return (SharemallItemVideoChildCommentBinding)inflateInternal(inflater, R.layout.sharemall_item_video_child_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SharemallItemVideoChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SharemallItemVideoChildCommentBinding)inflateInternal(inflater, R.layout.sharemall_item_video_child_comment, null, false, component);
  }
}
