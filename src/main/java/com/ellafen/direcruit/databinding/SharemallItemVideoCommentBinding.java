/*
 * Abstract binding for a top-level comment row, including its nested RecyclerView of child
 * comments. It exposes eight views as public final fields and two bindable inputs. The first is a
 * VideoCommentEntity that supplies the row's text, avatar and reply-button visibility. The second
 * is a single View.OnClickListener that the concrete class attaches to several of the views. The
 * setters are abstract so the concrete class can record which input changed and rebind only what
 * depends on it. Static overloads wrap or inflate the layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.comment.VideoCommentEntity;

public abstract class SharemallItemVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  /**
   * executeBindings never touches this list; it is only exposed for outside code to fill.
   */
  @NonNull
  public final RecyclerView childCommentList;

  @NonNull
  public final TextView realNameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView replyButton;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final View moreArea;

  @Bindable
  protected VideoCommentEntity videoComment;

  /**
   * One listener serves avatarImage, replyText, replyButton and moreArea, and its onClick can tell
   * them apart by the View it is passed.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final android.widget.LinearLayout commentLayout;

  @NonNull
  public final android.widget.TextView expandView;

  protected SharemallItemVideoCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, RecyclerView childCommentList,
      TextView realNameText, TextView contentText, TextView timeText, TextView replyText,
      TextView replyButton, View moreArea, android.widget.LinearLayout commentLayout, android.widget.TextView expandView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandView = expandView;
    this.commentLayout = commentLayout;
    this.avatarImage = avatarImage;
    this.childCommentList = childCommentList;
    this.realNameText = realNameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.replyText = replyText;
    this.replyButton = replyButton;
    this.moreArea = moreArea;
  }

  public abstract void setVideoComment(@Nullable VideoCommentEntity videoComment);

  @Nullable
  public VideoCommentEntity getVideoComment() {
    return videoComment;
  }

  /**
   * Passing null detaches the listener from all four views on the next rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public static SharemallItemVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharemallItemVideoCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SharemallItemVideoCommentBinding)bind(component, view, R.layout.sharemall_item_video_comment);
  }

  @NonNull
  public static SharemallItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharemallItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharemallItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SharemallItemVideoCommentBinding)inflateInternal(inflater, R.layout.sharemall_item_video_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SharemallItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SharemallItemVideoCommentBinding)inflateInternal(inflater, R.layout.sharemall_item_video_comment, null, false, component);
  }
}
