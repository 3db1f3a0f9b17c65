/*
 * Holds typed references to the views of the system_msg_view_holder_layout_2 layout. Its
 * FrameLayout root contains a content area and a slide area holding the shanchu and zhiding text
 * views. The inflate overloads inflate that layout and delegate to bind, which resolves twelve
 * child views by id in a fixed order and throws on the first one that is absent. The unread view
 * is typed as MsgView rather than TextView, so callers get that widget's own type through the
 * field.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.widget.MsgView;
import com.netease.yunxin.kit.conversationkit.ui.R;

public final class SystemMsgViewHolderLayout2Binding implements ViewBinding {
  /**
   * getRoot returns this field. It and the public rootView field refer to the same FrameLayout,
   * since bind supplies the one root view for both.
   */
  @NonNull private final FrameLayout root;

  @NonNull public final ImageView avatarView;

  @NonNull public final ConstraintLayout contentView;

  @NonNull public final TextView conversationMessageTv;

  @NonNull public final ImageView conversationMuteIv;

  @NonNull public final TextView conversationNameTv;

  @NonNull public final TextView conversationTime;

  @NonNull public final FrameLayout conversationTimeFl;

  @NonNull public final MsgView conversationUnreadTv;

  @NonNull public final FrameLayout rootView;

  @NonNull public final TextView shanchu;

  @NonNull public final LinearLayout slide;

  @NonNull public final RelativeLayout slideItemView;

  @NonNull public final TextView zhiding;

  private SystemMsgViewHolderLayout2Binding(@NonNull FrameLayout root,
      @NonNull ImageView avatarView, @NonNull ConstraintLayout contentView,
      @NonNull TextView conversationMessageTv, @NonNull ImageView conversationMuteIv,
      @NonNull TextView conversationNameTv, @NonNull TextView conversationTime,
      @NonNull FrameLayout conversationTimeFl, @NonNull MsgView conversationUnreadTv,
      @NonNull FrameLayout rootView, @NonNull TextView shanchu, @NonNull LinearLayout slide,
      @NonNull RelativeLayout slideItemView, @NonNull TextView zhiding) {
    this.root = root;
    this.avatarView = avatarView;
    this.contentView = contentView;
    this.conversationMessageTv = conversationMessageTv;
    this.conversationMuteIv = conversationMuteIv;
    this.conversationNameTv = conversationNameTv;
    this.conversationTime = conversationTime;
    this.conversationTimeFl = conversationTimeFl;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
    this.shanchu = shanchu;
    this.slide = slide;
    this.slideItemView = slideItemView;
    this.zhiding = zhiding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no container layout
   * params.
   */
  @NonNull
  public static SystemMsgViewHolderLayout2Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static SystemMsgViewHolderLayout2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attach set to false lets the inflater build layout params from the parent
  // without adding the view. addView below attaches it only when asked, and a null parent with
  // attachToParent true throws there.
  View root = inflater.inflate(R.layout.system_msg_view_holder_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMsgViewHolderLayout2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
          int id;
      // Each step reassigns id before its search, so on a break the value left in id names exactly
      // the view that was absent, and the lookups after it are skipped.
      missingId: {
        id = R.id.avatar_view;
        ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
        if (avatarView == null) {
          break missingId;
        }

        id = R.id.content_view;
        ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView == null) {
          break missingId;
        }

        id = R.id.conversation_message_tv;
        TextView conversationMessageTv = ViewBindings.findChildViewById(rootView, id);
        if (conversationMessageTv == null) {
          break missingId;
        }

        id = R.id.conversation_mute_iv;
        ImageView conversationMuteIv = ViewBindings.findChildViewById(rootView, id);
        if (conversationMuteIv == null) {
          break missingId;
        }

        id = R.id.conversation_name_tv;
        TextView conversationNameTv = ViewBindings.findChildViewById(rootView, id);
        if (conversationNameTv == null) {
          break missingId;
        }

        id = R.id.conversation_time;
        TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
        if (conversationTime == null) {
          break missingId;
        }

        id = R.id.conversation_time_fl;
        FrameLayout conversationTimeFl = ViewBindings.findChildViewById(rootView, id);
        if (conversationTimeFl == null) {
          break missingId;
        }

        id = R.id.conversation_unread_tv;
        MsgView conversationUnreadTv = ViewBindings.findChildViewById(rootView, id);
        if (conversationUnreadTv == null) {
          break missingId;
        }

        // The root is cast to FrameLayout here, between the unread view and shanchu lookups. A
        // root of another type therefore throws ClassCastException even when shanchu, slide,
        // slide_itemView or zhiding is also missing. The cast result becomes the public rootView
        // field.
        FrameLayout rootView1 = (FrameLayout) rootView;

        id = R.id.shanchu;
        TextView shanchu = ViewBindings.findChildViewById(rootView, id);
        if (shanchu == null) {
          break missingId;
        }

        id = R.id.slide;
        LinearLayout slide = ViewBindings.findChildViewById(rootView, id);
        if (slide == null) {
          break missingId;
        }

        id = R.id.slide_itemView;
        RelativeLayout slideItemView = ViewBindings.findChildViewById(rootView, id);
        if (slideItemView == null) {
          break missingId;
        }

        id = R.id.zhiding;
        TextView zhiding = ViewBindings.findChildViewById(rootView, id);
        if (zhiding == null) {
          break missingId;
        }

        // The root appears twice: cast again for the private root field returned by getRoot, and
        // as rootView1 for the public rootView field. Both end up as the same object.
        return new SystemMsgViewHolderLayout2Binding((FrameLayout) rootView, avatarView,
            contentView, conversationMessageTv, conversationMuteIv, conversationNameTv,
            conversationTime, conversationTimeFl, conversationUnreadTv, rootView1, shanchu, slide,
            slideItemView, zhiding);
      }
          // For example, if the slide view is missing, id is R.id.slide at this point. The
          // exception message then ends with that id's full resource name, in the package:id/slide
          // form.
          String missingId =
          rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
        }
