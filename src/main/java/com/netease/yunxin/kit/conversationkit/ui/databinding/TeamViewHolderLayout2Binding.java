/*
 * Holds typed references to the views of the team_view_holder_layout_2 layout: a FrameLayout root
 * with avatar, name, message, time, mute icon and unread label views. Both inflate overloads
 * inflate that layout and delegate to bind. bind looks up eight child views by id in a fixed order
 * and throws on the first one not found, so a successful call yields an instance whose fields are
 * all non-null.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

public final class TeamViewHolderLayout2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same FrameLayout object stored in the public rootView field,
   * because bind passes the one root view for both.
   */
  @NonNull private final FrameLayout root;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final FrameLayout conversationAvatarFl;

  @NonNull public final TextView conversationMessageTv;

  @NonNull public final ImageView conversationMuteIv;

  @NonNull public final TextView conversationNameTv;

  @NonNull public final TextView conversationTime;

  @NonNull public final FrameLayout conversationTimeFl;

  /**
   * Declared as a plain TextView, so the unread view in this layout must be a TextView or a
   * subclass for the typed lookup to fit.
   */
  @NonNull public final TextView conversationUnreadTv;

  @NonNull public final FrameLayout rootView;

  private TeamViewHolderLayout2Binding(@NonNull FrameLayout root,
      @NonNull ContactAvatarView avatarView, @NonNull FrameLayout conversationAvatarFl,
      @NonNull TextView conversationMessageTv, @NonNull ImageView conversationMuteIv,
      @NonNull TextView conversationNameTv, @NonNull TextView conversationTime,
      @NonNull FrameLayout conversationTimeFl, @NonNull TextView conversationUnreadTv,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.avatarView = avatarView;
    this.conversationAvatarFl = conversationAvatarFl;
    this.conversationMessageTv = conversationMessageTv;
    this.conversationMuteIv = conversationMuteIv;
    this.conversationNameTv = conversationNameTv;
    this.conversationTime = conversationTime;
    this.conversationTimeFl = conversationTimeFl;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is created detached and without layout
   * params from any container.
   */
  @NonNull
  public static TeamViewHolderLayout2Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static TeamViewHolderLayout2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attachment is never done by the inflater here. The parent, when given, only supplies layout
  // params, and addView attaches the view when attachToParent is true, which then requires a
  // non-null parent.
  View root = inflater.inflate(R.layout.team_view_holder_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamViewHolderLayout2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
          int id;
      missingId: {
        id = R.id.avatar_view;
        ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
        if (avatarView == null) {
          break missingId;
        }

        id = R.id.conversation_avatar_fl;
        FrameLayout conversationAvatarFl = ViewBindings.findChildViewById(rootView, id);
        if (conversationAvatarFl == null) {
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
        TextView conversationUnreadTv = ViewBindings.findChildViewById(rootView, id);
        if (conversationUnreadTv == null) {
          break missingId;
        }

        // The cast follows all eight lookups, so a missing view is reported before a root that is
        // not a FrameLayout would raise ClassCastException.
        FrameLayout rootView1 = (FrameLayout) rootView;

        return new TeamViewHolderLayout2Binding((FrameLayout) rootView, avatarView,
            conversationAvatarFl, conversationMessageTv, conversationMuteIv, conversationNameTv,
            conversationTime, conversationTimeFl, conversationUnreadTv, rootView1);
      }
          // If conversation_mute_iv is absent, the break happens right after id was set to
          // R.id.conversation_mute_iv. getResourceName then yields its full
          // package:id/conversation_mute_iv name, which is appended to the exception message.
          String missingId =
          rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
        }
