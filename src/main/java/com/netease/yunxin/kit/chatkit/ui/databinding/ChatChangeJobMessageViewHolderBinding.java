/*
 * Holds the two text views of the job change message item inside its frame layout root. Inflation
 * goes through bind, which finds each view by id in turn. The first view not found ends the search
 * and raises a NullPointerException naming that id, so a binding is returned only when both views
 * exist.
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

public final class ChatChangeJobMessageViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNewJob;

  private ChatChangeJobMessageViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvClose, @NonNull TextView tvNewJob) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvNewJob = tvNewJob;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatChangeJobMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatChangeJobMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_change_job_message_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatChangeJobMessageViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are looked up in a fixed order, and id is reassigned before each lookup so the break
      // reports the right one.
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_new_job;
      TextView tvNewJob = ViewBindings.findChildViewById(rootView, id);
      if (tvNewJob == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; binding a view of another type throws ClassCastException.
      return new ChatChangeJobMessageViewHolderBinding((FrameLayout) rootView, tvClose, tvNewJob);
    }
    // getResourceName turns the failing id into its full resource name, so if only tv_new_job is
    // absent the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
