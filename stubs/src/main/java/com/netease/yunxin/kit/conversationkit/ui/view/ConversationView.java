/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A list of conversations (the selector screen's). */
public class ConversationView extends RecyclerView {

    public ConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
