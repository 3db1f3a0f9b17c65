/*
 * Ties the invitation message layout to typed fields for its four text views and the mask view.
 * inflate turns R.layout.chat_message_invitation_view_holder into a view tree and passes it to
 * bind. bind finds each child by id in a fixed order and returns an instance that holds them with
 * the FrameLayout root. It throws if any child is absent, so a returned binding always has every
 * field set.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatMessageInvitationViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so the lookup accepts whatever widget the layout puts under view_mask.
   */
  @NonNull
  public final View viewMask;

  private ChatMessageInvitationViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvRefuse, @NonNull TextView tvSend, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewMask) {
    this.rootView = rootView;
    this.tvRefuse = tvRefuse;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageInvitationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent, whose root layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageInvitationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the view is built against parent but not
    // yet added to it. The addView below does the adding and fails on a null parent.
    View root = inflater.inflate(R.layout.chat_message_invitation_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageInvitationViewHolderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // The last check. Reaching the constructor means all five lookups returned a view.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; a different root type throws ClassCastException.
      return new ChatMessageInvitationViewHolderBinding((FrameLayout) rootView, tvRefuse, tvSend,
          tvTime, tvTitle, viewMask);
    }
    // id is the first id that failed. For example, with tv_refuse and tv_send present but tv_time
    // gone, the error names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
