/*
 * Holds typed references to the views of the selector_view_holder_layout layout: a LinearLayout
 * row with an avatar inside a frame, a name, an unread label and a radio button. Either inflate
 * overload inflates that layout and hands its root to bind. bind can also be called on a view
 * inflated elsewhere; it looks up every required child by id and builds the instance. All fields
 * are final and set once in the private constructor, so an instance keeps pointing at the view
 * tree it was bound to.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

public final class SelectorViewHolderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same LinearLayout object as the public rootView field,
   * because bind passes the one root view for both arguments.
   */
  @NonNull private final LinearLayout root;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final FrameLayout conversationAvatarFl;

  @NonNull public final TextView conversationNameTv;

  @NonNull public final AppCompatRadioButton conversationSelectorCb;

  @NonNull public final TextView conversationUnreadTv;

  @NonNull public final LinearLayout rootView;

  private SelectorViewHolderLayoutBinding(@NonNull LinearLayout root,
      @NonNull ContactAvatarView avatarView, @NonNull FrameLayout conversationAvatarFl,
      @NonNull TextView conversationNameTv, @NonNull AppCompatRadioButton conversationSelectorCb,
      @NonNull TextView conversationUnreadTv, @NonNull LinearLayout rootView) {
    this.root = root;
    this.avatarView = avatarView;
    this.conversationAvatarFl = conversationAvatarFl;
    this.conversationNameTv = conversationNameTv;
    this.conversationSelectorCb = conversationSelectorCb;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static SelectorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static SelectorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is always told not to attach, so the parent only supplies layout params and
  // attaching is left to addView below. When attachToParent is true, parent must be non-null or
  // addView throws a NullPointerException.
  View root = inflater.inflate(R.layout.selector_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorViewHolderLayoutBinding bind(@NonNull View rootView) {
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

        id = R.id.conversation_name_tv;
        TextView conversationNameTv = ViewBindings.findChildViewById(rootView, id);
        if (conversationNameTv == null) {
          break missingId;
        }

        id = R.id.conversation_selector_cb;
        AppCompatRadioButton conversationSelectorCb = ViewBindings.findChildViewById(rootView, id);
        if (conversationSelectorCb == null) {
          break missingId;
        }

        id = R.id.conversation_unread_tv;
        TextView conversationUnreadTv = ViewBindings.findChildViewById(rootView, id);
        if (conversationUnreadTv == null) {
          break missingId;
        }

        // The cast assumes the layout root is a LinearLayout. It runs only after all five lookups
        // have succeeded, so a missing child is reported before any ClassCastException from a root
        // of another type.
        LinearLayout rootView1 = (LinearLayout) rootView;

        return new SelectorViewHolderLayoutBinding((LinearLayout) rootView, avatarView,
            conversationAvatarFl, conversationNameTv, conversationSelectorCb, conversationUnreadTv,
            rootView1);
      }
          // id still holds the value set just before the failed lookup. For example, a missing
          // name view leaves it at R.id.conversation_name_tv, which getResourceName turns into its
          // package:id/conversation_name_tv form for the message.
          String missingId =
          rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
        }
