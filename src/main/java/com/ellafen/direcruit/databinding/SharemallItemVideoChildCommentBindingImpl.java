/*
 * Binds one child comment row to a VideoCommentEntity: the avatar, the enterprise name, the
 * content passed through a string resource and HTML, and a formatted comment time. All five views
 * are found by binding tags, and the time view stays private. setVideoComment raises bit 0x1 and
 * invalidateAll raises bit 0x2; executeBindings rewrites every view whenever either bit is set.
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

public class SharemallItemVideoChildCommentBindingImpl extends SharemallItemVideoChildCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed, because every slot comes from a view tagged for an expression
        // in the layout: five slots, including the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public SharemallItemVideoChildCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SharemallItemVideoChildCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and also serves as rootLayout. enterpriseText is slot 2 and
        // contentText is slot 3, so the arguments do not follow slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.contentText.setTag(null);
        this.enterpriseText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag. It differs from the entity flag 0x1, but
                // executeBindings treats both the same way.
                mDirtyFlags = 0x2L;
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
        // 21 is the variable id of videoComment
        if (21 == variableId) {
            setVideoComment((com.ellafen.direcruit.entity.home.comment.VideoCommentEntity) variable);
        }
        else {
            // Unrecognized ids leave the binding unchanged and report false to the caller.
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
        // Notifies callbacks registered on this binding under id 21; the views themselves update
        // only when the scheduled rebind executes.
        notifyPropertyChanged(21);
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
            // Taking and zeroing the flags in one locked step matters: a setter called during
            // binding sets fresh bits and gets rebound on the next pass rather than lost.
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.home.comment.VideoCommentEntity videoComment = this.videoComment;

        java.lang.String videoCommentCommentTime = null;
        java.lang.String videoCommentEnterpriseName = null;
        java.lang.String videoCommentContent = null;
        java.lang.String videoCommentUserAvatar = null;
        Date videoCommentCommentDate = null;
        java.lang.String timeTextJavaLangStringYyyyMMDdHhMmSs = null;
        java.lang.String javaLangStringFormatContentTextAndroidStringSharemallVideoContentVideoCommentContent = null;

        // Example: setVideoComment after the first bind leaves the flags at 0x1, and 0x1 & 0x3 =
        // 0x1 is non-zero, so every value is recomputed. With flags at 0, nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every string stays null, so all four views are bound from
                // null inputs.
                if (videoComment != null) {
                    // read videoComment.commentTime
                    videoCommentCommentTime = videoComment.getCommentTime();
                    // read videoComment.enterpriseName
                    videoCommentEnterpriseName = videoComment.getEnterpriseName();
                    // read videoComment.content
                    videoCommentContent = videoComment.getContent();
                    // read videoComment.userAvatar
                    videoCommentUserAvatar = videoComment.getUserAvatar();
                }


                // read DateUtils.parse(videoComment.commentTime, "yyyy-MM-dd HH:mm:ss")
                videoCommentCommentDate = DateUtils.parse(videoCommentCommentTime, "yyyy-MM-dd HH:mm:ss");
                // read @string/sharemall_video_content
                javaLangStringFormatContentTextAndroidStringSharemallVideoContentVideoCommentContent = contentText.getResources().getString(R.string.sharemall_video_content, videoCommentContent);


                // read DateUtils.formatTime(DateUtils.parse(videoComment.commentTime, "yyyy-MM-dd HH:mm:ss"))
                timeTextJavaLangStringYyyyMMDdHhMmSs = DateUtils.formatTime(videoCommentCommentDate);
        }
        // Same mask as above, so computing the values and applying them always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindCirclePath(this.avatarImage, videoCommentUserAvatar);
            // The time TextView has no public field and is reached only through mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeTextJavaLangStringYyyyMMDdHhMmSs);
            // The content goes through the sharemall_video_content format string first, and
            // setHtml then renders the formatted result.
            com.ellafen.baselibrary.widget.TextBindingAdapters.setHtml(this.contentText, javaLangStringFormatContentTextAndroidStringSharemallVideoContentVideoCommentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseText, videoCommentEnterpriseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoComment
        flag 1 (0x2L): null
    flag mapping end*/
}
