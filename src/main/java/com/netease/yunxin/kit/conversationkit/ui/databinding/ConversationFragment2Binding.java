/*
 * Binds the conversation_fragment2 layout. inflate builds the view tree and passes its root to
 * bind, which looks up the line view, the network error text and the ConversationView2 child by
 * id. These are kept in final fields next to the ConstraintLayout root. Lookups run in a fixed
 * order, and the first child that is not found stops the bind with a NullPointerException naming
 * its resource, so a binding exists only when all three views were found.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.view_new.ConversationView2;

/**
 * View Binding 类
 * 通过这个类可以更方便地访问布局中的视图，而无需使用 findViewById 方法来查找视图。
 */
public final class ConversationFragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View conversationLine;

  @NonNull
  public final TextView conversationNetworkErrorTv;

  @NonNull
  public final ConversationView2 conversationView;

  private ConversationFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View conversationLine, @NonNull TextView conversationNetworkErrorTv,
      @NonNull ConversationView2 conversationView) {
    this.rootView = rootView;
    this.conversationLine = conversationLine;
    this.conversationNetworkErrorTv = conversationNetworkErrorTv;
    this.conversationView = conversationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, or the cast fails after all lookups pass.
   * ViewBindings.findChildViewById searches the root's children and their descendants, not the
   * root itself.
   */
  @NonNull
  public static ConversationFragment2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in id for the error message.
    int id;
    missingId: {
      id = R.id.conversation_line;
      View conversationLine = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine == null) {
        break missingId;
      }

      id = R.id.conversation_network_error_tv;
      TextView conversationNetworkErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNetworkErrorTv == null) {
        break missingId;
      }

      id = R.id.conversation_view;
      ConversationView2 conversationView = ViewBindings.findChildViewById(rootView, id);
      if (conversationView == null) {
        break missingId;
      }

      return new ConversationFragment2Binding((ConstraintLayout) rootView, conversationLine,
          conversationNetworkErrorTv, conversationView);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if the
    // line and the error text are found but the view is not, the message names
    // R.id.conversation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConversationFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while still returning the
    // inflated root, which bind needs. Attaching is then done by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
