/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.conversationkit.ui.view_new;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import java.util.ArrayList;
import java.util.List;

/** The conversation list: one row per conversation with name, last message, time and unread count. */
public class ConversationView2 extends FrameLayout {
    public interface OnItemClickListener {
        void onClick(ConversationBean bean);
    }

    private final RecyclerView recyclerView;
    private final List<ConversationBean> data = new ArrayList<>();
    private OnItemClickListener listener;

    public ConversationView2(Context context) {
        this(context, null);
    }

    public ConversationView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new Adapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<ConversationBean> getData() {
        return data;
    }

    /** Adds rows; a row of the system kind goes first, the others after what is there. */
    public void addData(List<ConversationBean> beans) {
        for (ConversationBean b : beans) {
            if (b.viewType == 3) data.add(0, b);
            else data.add(b);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** Shows a row again after its data changed; a row not in the list is added. */
    public void update(ConversationBean bean) {
        int i = data.indexOf(bean);
        if (i < 0) {
            List<ConversationBean> one = new ArrayList<>();
            one.add(bean);
            addData(one);
        } else {
            recyclerView.getAdapter().notifyItemChanged(i);
        }
    }

    /** Puts the conversations of the account in place of the earlier ones, keeping the app's own rows. */
    public void setConversations(List<ConversationBean> conversations) {
        List<ConversationBean> keep = new ArrayList<>();
        for (ConversationBean b : data) {
            if (b.viewType != ConversationBean.VIEW_TYPE_P2P) keep.add(b);
        }
        data.clear();
        for (ConversationBean b : keep) if (b.viewType == 3) data.add(b);
        data.addAll(conversations);
        for (ConversationBean b : keep) if (b.viewType != 3) data.add(b);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < 3; i++) row.addView(new TextView(parent.getContext()));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ConversationBean bean = data.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            String id = bean.viewType == 3 ? "系统通知" : bean.viewType == 4 ? "" : bean.infoData.getContactId();
            int unread = bean.infoData.getUnreadCount();
            ((TextView) row.getChildAt(0)).setText(unread > 0 ? id + " (" + unread + ")" : id);
            ((TextView) row.getChildAt(1)).setText(bean.infoData.getContent());
            long time = bean.infoData.getTime();
            ((TextView) row.getChildAt(2)).setText(time > 0 ? DateFormat.format("MM-dd HH:mm", time) : "");
            row.setOnClickListener(v -> {
                if (listener != null) listener.onClick(bean);
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
