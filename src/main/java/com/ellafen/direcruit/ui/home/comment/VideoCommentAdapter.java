/*
 * Supplies rows for the top-level comment list, each bound by VideoCommentViewHolder in the single
 * comment layout. The holders read and clear highlightId during bind. listener receives every
 * action from a row, and, through ChildCommentBridge, the child actions from its nested reply
 * list.
 */
package com.ellafen.direcruit.ui.home.comment;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.comment.VideoCommentEntity;

public class VideoCommentAdapter extends BaseRViewAdapter<VideoCommentEntity, BaseViewHolder> {


   String highlightId;
   public CommentActionListener listener;
   private boolean expanded;

   protected VideoCommentAdapter(Context context, String highlightId, CommentActionListener listener) {
      super(context);
      this.highlightId = highlightId;
      this.listener = listener;
   }

   @Override
   public BaseViewHolder createHolder(ViewDataBinding binding) {
      return new VideoCommentViewHolder(this,binding);
   }

   @Override
   public int getLayoutId(int viewType) {
      return R.layout.sharemall_item_video_comment;
   }

   /**
    * Receives row actions. id and realName come from the row's VideoCommentEntity, except in
    * onHeaderClick, which gets the entity's resume id.
    */
   public interface CommentActionListener{
      void onLongClick(String id,String realName,int position);
      void onHeaderClick(String id, int position);
      void onChildClick(String id,String realName,int position);
      void onChildLongClick(String id,String realName,int position);
      void onReply(String id,String realName,int position);
   }
}
