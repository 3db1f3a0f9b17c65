/*
 * Binds footer_view_holder_layout, a FrameLayout root holding a mute icon, a time container, text
 * views named shanchu, text and zhiding, a LinearLayout slide and a RelativeLayout slideItemView.
 * inflate creates the view tree and delegates to bind. bind resolves the seven children by id one
 * after another and stops at the first miss with a NullPointerException that carries the resource
 * name. Because the constructor is private and called only after every lookup succeeds, all public
 * fields of a binding are non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.conversationkit.ui.R;

/**
 * View Binding 类
 * 通过这个类可以更方便地访问布局中的视图，而无需使用 findViewById 方法来查找视图。
 */

public final class FooterViewHolderLayoutBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and bind casts the passed view to FrameLayout to fill
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView conversationMuteIv;

  @NonNull
  public final FrameLayout conversationTimeFl;

  @NonNull
  public final TextView shanchu;

  @NonNull
  public final LinearLayout slide;

  @NonNull
  public final RelativeLayout slideItemView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView zhiding;

  /**
   * Receives views already checked non-null by bind; it does no lookups of its own.
   */
  private FooterViewHolderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView conversationMuteIv, @NonNull FrameLayout conversationTimeFl,
      @NonNull TextView shanchu, @NonNull LinearLayout slide,
      @NonNull RelativeLayout slideItemView, @NonNull TextView text, @NonNull TextView zhiding) {
    this.rootView = rootView;
    this.conversationMuteIv = conversationMuteIv;
    this.conversationTimeFl = conversationTimeFl;
    this.shanchu = shanchu;
    this.slide = slide;
    this.slideItemView = slideItemView;
    this.text = text;
    this.zhiding = zhiding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parentless inflation; the root's layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays unattached during inflation so that the inflated root, not parent, comes back
    // for bind. Attaching happens afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.footer_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in the order mute icon, time container, shanchu, slide, slideItemView, text,
   * zhiding, searching the root's descendants only. A root that is not a FrameLayout passes every
   * lookup and then fails at the cast.
   */
  @NonNull
  public static FooterViewHolderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in id for the error message.
    int id;
    missingId: {
      id = R.id.conversation_mute_iv;
      ImageView conversationMuteIv = ViewBindings.findChildViewById(rootView, id);
      if (conversationMuteIv == null) {
        break missingId;
      }

      id = R.id.conversation_time_fl;
      FrameLayout conversationTimeFl = ViewBindings.findChildViewById(rootView, id);
      if (conversationTimeFl == null) {
        break missingId;
      }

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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.zhiding;
      TextView zhiding = ViewBindings.findChildViewById(rootView, id);
      if (zhiding == null) {
        break missingId;
      }

      return new FooterViewHolderLayoutBinding((FrameLayout) rootView, conversationMuteIv,
          conversationTimeFl, shanchu, slide, slideItemView, text, zhiding);
    }
    // Only a break reaches here. If, for example, shanchu and slide are found but slideItemView is
    // not, id holds R.id.slide_itemView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
