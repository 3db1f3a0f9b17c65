/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

/** The frame of every chat row: time, avatar and the container the message's own view goes in. */
public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout baseRoot;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final LinearLayout messageBody;
    @NonNull
    public final ContactAvatarView avatar;
    @NonNull
    public final FrameLayout messageContainer;

    private ChatBaseMessageViewHolderBinding(Context context) {
        baseRoot = new LinearLayout(context);
        baseRoot.setOrientation(LinearLayout.VERTICAL);
        baseRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tvTime = new TextView(context);
        baseRoot.addView(tvTime);
        messageBody = new LinearLayout(context);
        messageBody.setOrientation(LinearLayout.HORIZONTAL);
        baseRoot.addView(messageBody, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        avatar = new ContactAvatarView(context);
        messageBody.addView(avatar, new LinearLayout.LayoutParams(size, size));
        messageContainer = new FrameLayout(context);
        messageBody.addView(messageContainer, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return baseRoot;
    }

    /**
     * Builds the row in code rather than inflating a layout resource as a generated view binding
     * does, and skips adding it when parent is null, where generated code calls parent.addView
     * whenever attachToParent is true.
     */
    @NonNull
    public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        ChatBaseMessageViewHolderBinding binding = new ChatBaseMessageViewHolderBinding(inflater.getContext());
        if (attachToParent && parent != null) parent.addView(binding.baseRoot);
        return binding;
    }
}
