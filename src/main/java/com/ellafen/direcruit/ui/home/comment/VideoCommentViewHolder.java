/*
 * Binds one top-level comment and, when it has a reply, a nested list that shows that single reply
 * through a new ChildCommentAdapter. Bind also compares the comment's id with the adapter's
 * highlightId, posts a ClearBackgroundTask to run 800 ms later on a match, and then clears
 * highlightId on the adapter. Clicks are mapped to listener calls by view id.
 */
package com.ellafen.direcruit.ui.home.comment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.SharemallItemVideoCommentBinding;
import com.ellafen.direcruit.entity.home.comment.VideoCommentEntity;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.ArrayList;
import java.util.List;

class VideoCommentViewHolder extends BaseViewHolder {

    final VideoCommentAdapter adapter;

    VideoCommentViewHolder(VideoCommentAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bind(Object obj) {
        super.bind(obj);
        if (adapter.getItem(position).getReplay() != null) {
            getBinding().childCommentList.setVisibility(View.VISIBLE);
            getBinding().childCommentList.setLayoutManager(new LinearLayoutManager(adapter.context));

            // The local adapter shadows the field inside this block, so the outer adapter must be
            // reached as this.adapter. The child list receives highlightId before it is cleared
            // below.
            BaseRViewAdapter<VideoCommentEntity, BaseViewHolder> adapter = new ChildCommentAdapter(this.adapter.context,
                    this.adapter.highlightId,new ChildCommentBridge(this));
            getBinding().childCommentList.setAdapter(adapter);
            getBinding().expandView.setVisibility(View.GONE);
            // The reply is wrapped in a one-item list, so each comment shows at most one reply.
            List<VideoCommentEntity> list = new ArrayList<>();
            list.add(this.adapter.getItem(position).getReplay());
            adapter.setData(list);
        } else {
            getBinding().childCommentList.setVisibility(View.GONE);
            getBinding().expandView.setVisibility(View.GONE);
        }
        if (TextUtils.equals(adapter.getItem(position).getId(), adapter.highlightId)) {
            new Handler().postDelayed(new ClearBackgroundTask(this), 800);
        }
        getBinding().commentLayout.setOnLongClickListener(new CommentLongClickListener(this));
        // Cleared after the comparison above, so a row bound later compares against the cleared
        // value rather than the original id.
        adapter.highlightId = "";
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.tv_expend_comment) {
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tv_reply) {
            adapter.listener.onReply(adapter.getItem(position).getId(),adapter.getItem(position).getRealName(),position);
        } else if (view.getId() == R.id.iv_user_header) {
            // Header taps report the resume id only for enterprise users; for other users the tap
            // does nothing here.
            if(UserManager.getInstance().isEnterprise()){
                adapter.listener.onHeaderClick(adapter.getItem(position).getResumeId(),position);
            }
        }
    }

    @Override
    public SharemallItemVideoCommentBinding getBinding() {
        return (SharemallItemVideoCommentBinding) super.getBinding();
    }
}
