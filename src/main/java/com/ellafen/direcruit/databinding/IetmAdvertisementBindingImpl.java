/*
 * Shows one card in a list of videos or ads: its cover image, text fields, review-state visibility
 * and side margins, all taken from a VideoListEntity, a boxed flag, a position and a click
 * listener. Each setter stores its value, sets its own bit (entity 0x1, listener 0x2, position
 * 0x4, flag 0x8) and requests a rebind. executeBindings takes a snapshot of the bits and
 * recomputes only the groups whose inputs changed: the entity group (0x11), the visibility group
 * (0x19), the listener (0x12) and the margins (0x14). Inside that pass, the bits above 0x10 are
 * local markers that decide which optional getters are called later in the same pass.
 */
package com.ellafen.direcruit.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.baselibrary.widget.ViewBindingAdapter2;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;

public class IetmAdvertisementBindingImpl extends IetmAdvertisementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_like has an id but no expression, so it gets fixed slot 9; slots 0 to 8 are tagged
        // views.
        sViewsWithIds.put(R.id.ll_like, 9);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * The root card and the refusal text are bound here but are not exposed by the abstract
     * parent.
     */
    @NonNull
    private final TextView refuseText;

    public IetmAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots, 0 to 9, to hold the tagged views plus ll_like.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IetmAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.adImage.setTag(null);
        this.statusIcon.setTag(null);
        this.likeIcon.setTag(null);
        // Slot 0 is the root card, which is used below to read dimension resources for the
        // margins.
        this.mboundView0 =  (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.refuseText = (android.widget.TextView) bindings[8];
        this.refuseText.setTag(null);
        this.contentText.setTag(null);
        this.likeNumberText.setTag(null);
        this.dateText.setTag(null);
        this.browseText.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass finds every field assigned and the 0x10 bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every guard mask in executeBindings, so this one bit makes every
                // group rebind.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false and change nothing; the ids match those passed to
        // notifyPropertyChanged by each setter.
        if (21 == variableId) {
            setVideoEntity((com.ellafen.direcruit.entity.home.VideoListEntity) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setMine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // Set under the lock so a concurrent snapshot in executeBindings cannot drop this bit.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMine(@Nullable java.lang.Boolean IsMine) {
        this.isMine = IsMine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setVideoEntity(@Nullable com.ellafen.direcruit.entity.home.VideoListEntity VideoEntity) {
        this.videoEntity = VideoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together; later reads of the variable fields happen
        // outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoListEntity videoEntity = this.videoEntity;
        View.OnClickListener clickListener = this.clickListener;
        Integer position = this.position;
        Boolean isMine = this.isMine;
        String videoEntityLikeNumberStr;
        String videoEntityReviewStatus;
        boolean videoEntityDraft;
        boolean videoEntityAdImage;
        String videoNumber;
        boolean refusedDraft;
        boolean mine;
        boolean loadedNotMine;
        int likeIconVisibility;
        String videoEntityAdContent;
        String videoEntityLoadRefuseStr;
        String videoEntityYearMonthDay;
        // The visibility group depends on both the entity and the flag, so 0x19 covers entity,
        // flag and all.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                int videoEntityBrowseNumber;
                // A null entity gives null strings, a browse count of 0 and false booleans, so the
                // texts clear and the browse text shows "0".
                if (videoEntity != null) {
                    videoEntityLikeNumberStr = videoEntity.getLikeNumberStr();
                    videoEntityReviewStatus = videoEntity.getReviewStatus();
                    videoEntityDraft = videoEntity.isDraft();
                    videoEntityAdImage = videoEntity.isAdImage();
                    videoEntityAdContent = videoEntity.getAdContent();
                    videoEntityLoadRefuseStr = videoEntity.getLoadRefuseStr();
                    videoEntityYearMonthDay = videoEntity.getYearMonthDay();
                    videoEntityBrowseNumber = videoEntity.getBrowseNumber();
                } else {
                    videoEntityLikeNumberStr = null;
                    videoEntityReviewStatus = null;
                    videoEntityAdContent = null;
                    videoEntityLoadRefuseStr = null;
                    videoEntityYearMonthDay = null;
                    videoEntityBrowseNumber = 0;
                    videoEntityDraft = false;
                    videoEntityAdImage = false;
                }
                // the cover comes from the ad image or from the video cover
                if (videoEntityAdImage) {
                    // These local bits make the image lookup further down call only the matching
                    // getter: the ad image for 0x1000, or the cover URL for 0x800.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // Calling equals on the literal means a null status simply gives false.
                boolean refused = "REFUSE".equals(videoEntityReviewStatus);
                videoNumber = "" + videoEntityBrowseNumber;
                // Non-short-circuit AND on two booleans; it is true only for a draft whose status
                // is REFUSE.
                refusedDraft = refused & videoEntityDraft;
                if (refusedDraft) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            } else {
                videoNumber = null;
                videoEntityLikeNumberStr = null;
                videoEntityReviewStatus = null;
                videoEntityAdContent = null;
                videoEntityLoadRefuseStr = null;
                videoEntityYearMonthDay = null;
                refusedDraft = false;
                videoEntityDraft = false;
                videoEntityAdImage = false;
            }
            // The load state is read on every pass of the visibility group, even when only the
            // flag changed.
            boolean videoEntityLoad = videoEntity != null ? videoEntity.isLoad() : false;
            // A null flag unboxes to false.
            mine = ViewDataBinding.safeUnbox(isMine);
            if (mine) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            loadedNotMine = videoEntityLoad & !mine;
            dirtyFlags |= loadedNotMine ? 0x40000L : 0x20000L;
            // The like icon is GONE (8) when the item is loaded and the flag is false, and VISIBLE
            // (0) otherwise.
            likeIconVisibility = loadedNotMine ? 8 : 0;
        } else {
            // These defaults are never applied, because every use of them is guarded by a mask
            // that includes 0x19 or 0x11.
            videoNumber = null;
            videoEntityLikeNumberStr = null;
            videoEntityReviewStatus = null;
            videoEntityAdContent = null;
            videoEntityLoadRefuseStr = null;
            videoEntityYearMonthDay = null;
            mine = false;
            refusedDraft = false;
            loadedNotMine = false;
            videoEntityDraft = false;
            videoEntityAdImage = false;
            likeIconVisibility = 0;
        }
        float floatMarginStart;
        float floatMarginEnd;
        if ((dirtyFlags & 0x14L) != 0) {
            // items at even positions get the wide margin on the start side, odd ones on the end side
            boolean evenPosition = ViewDataBinding.safeUnbox(position) % 2 == 0;
            if (evenPosition) {
                dirtyFlags |= 0x100000L | 0x400000L;
            } else {
                dirtyFlags |= 0x80000L | 0x200000L;
            }
            Resources resources = this.mboundView0.getResources();
            // For example, position 3 is odd, so it gets margin_3 at the start and margin_16 at
            // the end; position 2 gets the reverse.
            floatMarginStart = evenPosition ? resources.getDimension(R.dimen.margin_16) : resources.getDimension(R.dimen.margin_3);
            Resources resources1 = this.mboundView0.getResources();
            floatMarginEnd = evenPosition ? resources1.getDimension(R.dimen.margin_3) : resources1.getDimension(R.dimen.margin_16);
        } else {
            floatMarginStart = 0.0F;
            floatMarginEnd = 0.0F;
        }
        String videoEntityAdImageFirstImage = (dirtyFlags & 0x1000L) != 0 && videoEntity != null ? videoEntity.getAdImageFirstImage() : null;
        String videoEntityCoverPicUrl = (dirtyFlags & 0x800L) != 0 && videoEntity != null ? videoEntity.getCoverPicUrl() : null;
        boolean refuse;
        // 0x80 is set only when the flag is false, so isRefuse is only ever called with false.
        if ((dirtyFlags & 0x80L) != 0 && videoEntity != null) {
            refuse = videoEntity.isRefuse(mine);
        } else {
            refuse = false;
        }
        boolean loadedNotDraft;
        // 0x2000 is set when the item is not a refused draft; in that case the item counts only if
        // its status is LOAD and it is not a draft.
        if ((dirtyFlags & 0x2000L) != 0) {
            loadedNotDraft = "LOAD".equals(videoEntityReviewStatus) & !videoEntityDraft;
        } else {
            loadedNotDraft = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Together with the call above, refuse ends up true when the flag is true, and
            // otherwise takes the entity's isRefuse result.
            if (mine) {
                refuse = true;
            }
            dirtyFlags |= refuse ? 0x40L : 0x20L;
        } else {
            refuse = false;
        }
        int refuseTextVisibility;
        String videoEntityPoster;
        if ((dirtyFlags & 0x11L) != 0) {
            videoEntityPoster = videoEntityAdImage ? videoEntityAdImageFirstImage : videoEntityCoverPicUrl;
            // The refusal text is VISIBLE for a refused draft or for a loaded non-draft; for
            // example, status LOAD on a draft leaves it GONE.
            if (refusedDraft) {
                loadedNotDraft = true;
            }
            dirtyFlags |= loadedNotDraft ? 0x400L : 0x200L;
            refuseTextVisibility = loadedNotDraft ? 0 : 8;
        } else {
            videoEntityPoster = null;
            refuseTextVisibility = 0;
        }
        int infoVisibility;
        if ((dirtyFlags & 0x19L) != 0) {
            // The info views hide when refuse is true or when the item is loaded and the flag is
            // false; so a true flag hides them, while the like icon, computed earlier, stays
            // visible.
            if (refuse) {
                loadedNotMine = true;
            }
            dirtyFlags |= loadedNotMine ? 0x10000L : 0x8000L;
            infoVisibility = loadedNotMine ? 8 : 0;
        } else {
            infoVisibility = 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The poster is either the first ad image or the cover URL, whichever the 0x1000 or
            // 0x800 bit chose, and it is null when the entity is null.
            ImageBindingAdapters.bindImagePath(this.adImage, videoEntityPoster);
            TextViewBindingAdapter.setText(this.refuseText, videoEntityLoadRefuseStr);
            this.refuseText.setVisibility(refuseTextVisibility);
            TextViewBindingAdapter.setText(this.contentText, videoEntityAdContent);
            TextViewBindingAdapter.setText(this.likeNumberText, videoEntityLikeNumberStr);
            TextViewBindingAdapter.setText(this.dateText, videoEntityYearMonthDay);
            TextViewBindingAdapter.setText(this.browseText, videoNumber);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // statusIcon and the four text views share one visibility value; likeIcon uses its own
            // value, computed before refuse could change loadedNotMine.
            this.statusIcon.setVisibility(infoVisibility);
            this.likeIcon.setVisibility(likeIconVisibility);
            this.contentText.setVisibility(infoVisibility);
            this.likeNumberText.setVisibility(infoVisibility);
            this.dateText.setVisibility(infoVisibility);
            this.browseText.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Only likeIcon receives the listener; the rest of the card is not made clickable
            // here.
            this.likeIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The end margin goes to setMarginRight and the start margin to setMarginLeft.
            ViewBindingAdapter2.setMarginRight(this.mboundView0, floatMarginEnd);
            ViewBindingAdapter2.setMarginLeft(this.mboundView0, floatMarginStart);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor before the first
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): videoEntity
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): position
        flag 3 (0x8L): isMine
        flag 4 (0x10L): all
    flag mapping end*/
}
