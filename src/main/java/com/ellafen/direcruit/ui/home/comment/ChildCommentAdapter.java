/*
 * Supplies rows for the nested reply list inside a top-level comment, binding each
 * VideoCommentEntity into the child comment layout through ChildCommentViewHolder. The holders
 * read highlightId to decide whether to schedule a clear. They send clicks to the given listener,
 * which the parent holder supplies as a ChildCommentBridge.
 */
package com.ellafen.direcruit.ui.home.comment;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.comment.VideoCommentEntity;

public class ChildCommentAdapter extends BaseRViewAdapter<VideoCommentEntity, BaseViewHolder> {


    String highlightId;
    VideoCommentAdapter.CommentActionListener listener;
    protected ChildCommentAdapter(Context context, String highlightId, VideoCommentAdapter.CommentActionListener listener) {
        super(context);
        this.highlightId = highlightId;
        this.listener = listener;
    }

    public void setHighlightId(String hightligthId){
        this.highlightId = hightligthId;
    }
    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new ChildCommentViewHolder(this,binding);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sharemall_item_video_child_comment;
    }
}
