/*
 * Concrete binding for a top-level comment row. The constructor resolves nine views: the child
 * comment RecyclerView by id and the rest by binding tags. It then tags the root and schedules a
 * first bind. Three dirty bits track what changed: 0x1 for the entity, 0x2 for the click listener
 * and 0x4 for a full rebind. executeBindings masks them separately. Changing only the listener
 * re-attaches click handlers without reparsing the date or redrawing text, and changing only the
 * entity leaves the listeners alone.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.direcruit.R;

import java.util.Date;

public class SharemallItemVideoCommentBindingImpl extends SharemallItemVideoCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, at slot 8. Slots 0 to 7 come from tagged views,
        // which gives an array length of 9.
        sViewsWithIds.put(R.id.rv_child_comment, 8);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.comment_layout, 9);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.expand_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SharemallItemVideoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SharemallItemVideoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: moreArea is slot 1,
        // avatarImage slot 2, replyButton slot 6 and replyText slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // childCommentList is missing from these tag resets because mapBindings located it by id
        // rather than by a binding tag.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realNameText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.replyText.setTag(null);
        this.replyButton.setTag(null);
        this.moreArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is included in both masks, 0x5 and 0x6, so the
                // first pass binds both the entity and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id of videoComment, 10 that of clickListener
        if (21 == variableId) {
            setVideoComment((com.ellafen.direcruit.entity.home.comment.VideoCommentEntity) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids fall through to here; the binding is unchanged and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoComment(@Nullable com.ellafen.direcruit.entity.home.comment.VideoCommentEntity VideoComment) {
        this.videoComment = VideoComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is covered only by mask 0x6, so a listener change alone skips all text and
            // image work in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that fires during binding sets fresh bits and
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Both inputs are copied into locals once, so the whole pass works from one value of each
        // even if a setter replaces a field mid-pass.
        com.ellafen.direcruit.entity.home.comment.VideoCommentEntity videoComment = this.videoComment;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String videoCommentCommentTime = null;
        java.lang.String videoCommentContent = null;
        java.lang.String videoCommentUserAvatar = null;
        boolean videoCommentReplyBtnShow = false;
        java.lang.String videoCommentRealName = null;
        Date videoCommentCommentDate = null;
        java.lang.String timeTextJavaLangStringYyyyMMDdHhMmSs = null;
        java.lang.String javaLangStringFormatContentTextAndroidStringSharemallVideoContentVideoCommentContent = null;
        int replyButtonAndroidVisibility = 0;

        // Example: after setVideoComment the flags are 0x1. Since 0x1 & 0x5 = 0x1, the entity
        // values are recomputed; since 0x1 & 0x6 = 0, the listeners are not re-attached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves the strings null and replyBtnShow false, which hides the
                // reply button.
                if (videoComment != null) {
                    // read videoComment.commentTime
                    videoCommentCommentTime = videoComment.getCommentTime();
                    // read videoComment.content
                    videoCommentContent = videoComment.getContent();
                    // read videoComment.userAvatar
                    videoCommentUserAvatar = videoComment.getUserAvatar();
                    // read videoComment.replyBtnShow
                    videoCommentReplyBtnShow = videoComment.isReplyBtnShow();
                    // read videoComment.realName
                    videoCommentRealName = videoComment.getRealName();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(videoCommentReplyBtnShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read DateUtils.parse(videoComment.commentTime, "yyyy-MM-dd HH:mm:ss")
                videoCommentCommentDate = DateUtils.parse(videoCommentCommentTime, "yyyy-MM-dd HH:mm:ss");
                // read videoComment.replyBtnShow ? View.VISIBLE : View.GONE
                replyButtonAndroidVisibility = ((videoCommentReplyBtnShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/sharemall_video_content
                javaLangStringFormatContentTextAndroidStringSharemallVideoContentVideoCommentContent = contentText.getResources().getString(R.string.sharemall_video_content, videoCommentContent);


                // read DateUtils.formatTime(DateUtils.parse(videoComment.commentTime, "yyyy-MM-dd HH:mm:ss"))
                timeTextJavaLangStringYyyyMMDdHhMmSs = DateUtils.formatTime(videoCommentCommentDate);
        }
        // Example: setClickListener alone gives flags 0x2. Since 0x2 & 0x6 = 0x2, the listener is
        // set on the four views; since 0x2 & 0x5 = 0, the block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarImage.setOnClickListener(clickListener);
            this.replyText.setOnClickListener(clickListener);
            this.replyButton.setOnClickListener(clickListener);
            this.moreArea.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindCirclePath(this.avatarImage, videoCommentUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, videoCommentRealName);
            // The content is first formatted into sharemall_video_content and then rendered
            // through setHtml.
            com.ellafen.baselibrary.widget.TextBindingAdapters.setHtml(this.contentText, javaLangStringFormatContentTextAndroidStringSharemallVideoContentVideoCommentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextJavaLangStringYyyyMMDdHhMmSs);
            // replyBtnShow true gives View.VISIBLE, and false gives View.GONE, so a hidden button
            // also gives up its layout space.
            this.replyButton.setVisibility(replyButtonAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoComment
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): videoComment.replyBtnShow ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): videoComment.replyBtnShow ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
