/*
 * Ties the company-card message layout to typed fields. Both inflate overloads build the view tree
 * from R.layout.chat_message_company_view_holder and pass its root to bind. bind looks up the five
 * required children and keeps them, with the FrameLayout root, in one instance whose fields never
 * change. Code that already holds an inflated root can call bind directly, and every path ends
 * there, so a missing child fails the same way whichever entry point was used.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ChatMessageCompanyViewHolderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers add or reuse the whole card as one
   * view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContactAvatarView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView space;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  private ChatMessageCompanyViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull ContactAvatarView ivAvatar, @NonNull LinearLayout llContent,
      @NonNull TextView space, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.space = space;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageCompanyViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not turned into params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageCompanyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater make layout params that suit parent
    // without adding the view. Attaching is done apart just below, so when attachToParent is true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.chat_message_company_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageCompanyViewHolderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ContactAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A root of any other type throws
      // ClassCastException here instead of reaching the constructor.
      return new ChatMessageCompanyViewHolderBinding((FrameLayout) rootView, ivAvatar, llContent,
          space, tvCompanyAddress, tvCompanyName);
    }
    // Example: if iv_avatar and ll_content are found but space is not, id still holds R.id.space,
    // and the message names that resource. When several children are missing, only the first in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
