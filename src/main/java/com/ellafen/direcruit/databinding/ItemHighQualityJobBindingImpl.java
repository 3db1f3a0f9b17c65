/*
 * Fills a job video tile from a VideoListEntity and places it in a two-column grid according to
 * its item type. Each of the three setters ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, then runs only the blocks whose mask matches: the
 * entity bit for the cover and texts, the item-type bit for the margins, and the listener bit for
 * the favorite icon. The item type sets side margins by its parity and the top margin by whether
 * it is 0 or 1. Extra bits in the local flag copy record which branch was taken.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class ItemHighQualityJobBindingImpl extends ItemHighQualityJobBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ll_like and iv_like are found by id into slots 7 and 6; they are handed to the base
        // class, but no binding below writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_like, 6);
        sViewsWithIds.put(R.id.iv_like, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView createTimeText;

    public ItemHighQualityJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 through 7, which the casts in the next constructor read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHighQualityJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.coverImage.setTag(null);
        this.favoriteIcon.setTag(null);
        // createTimeText is held only here, not in the base class, so outside callers cannot reach
        // it.
        this.createTimeText = (android.widget.TextView) bindings[2];
        this.createTimeText.setTag(null);
        this.rootLayout.setTag(null);
        this.jobTitle.setTag(null);
        this.likeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0x9, 0xa, 0xc), so a full
                // invalidate reruns every block.
                mDirtyFlags = 0x8L;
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
        // Ids 21, 23 and 10 route to the entity, the item type and the listener; any other id
        // returns false.
        if (21 == variableId) {
            setVideoEntity((com.ellafen.direcruit.entity.home.VideoListEntity) variable);
        }
        else if (23 == variableId) {
            setItemType((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only the 0xc block reads this bit, so a new listener neither reloads the cover nor
            // recomputes margins.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVideoEntity(@Nullable com.ellafen.direcruit.entity.home.VideoListEntity VideoEntity) {
        this.mVideoEntity = VideoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setItemType(@Nullable java.lang.Integer ItemType) {
        this.mItemType = ItemType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.home.VideoListEntity videoEntity = mVideoEntity;
        java.lang.Integer itemType = mItemType;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String videoEntityCoverPicUrl = null;
        java.lang.String videoEntityLikeNumberStr = null;
        java.lang.String videoEntityCreateTime = null;
        java.lang.String videoEntityRecruitJob = null;
        int itemTypeValue = 0;
        boolean itemTypeZero = false;
        boolean itemTypeOne = false;
        boolean itemTypeEven = false;
        boolean firstRow = false;
        float rightCal = 0;
        float leftCal = 0;
        float topCal = 0;

        // If the entity is null, the four strings stay null and the views are still bound, which
        // clears them.
        if ((dirtyFlags & 0x9L) != 0) {

                if (videoEntity != null) {
                    // read videoEntity.coverPicUrl
                    videoEntityCoverPicUrl = videoEntity.getCoverPicUrl();
                    // read videoEntity.likeNumberStr
                    videoEntityLikeNumberStr = videoEntity.getLikeNumberStr();
                    // read videoEntity.createTime
                    videoEntityCreateTime = videoEntity.getCreateTime();
                    // read videoEntity.recruitJob
                    videoEntityRecruitJob = videoEntity.getRecruitJob();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read ViewDataBinding.safeUnbox(itemType)
                itemTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(itemType);
                // read ViewDataBinding.safeUnbox(itemType) == 0
                itemTypeZero = itemTypeValue == 0;
                if (itemTypeZero) {
                        // These branch bits exist only in the local copy and never reach
                        // mDirtyFlags; 0x100 is what gates the itemType == 1 test below.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read ViewDataBinding.safeUnbox(itemType) % 2 == 0
                itemTypeEven = itemTypeValue % 2 == 0;
                if (itemTypeEven) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                // even and odd items mirror their side margins
                rightCal = itemTypeEven ? rootLayout.getResources().getDimension(R.dimen.margin_3) : rootLayout.getResources().getDimension(R.dimen.margin_16);
                leftCal = itemTypeEven ? rootLayout.getResources().getDimension(R.dimen.margin_16) : rootLayout.getResources().getDimension(R.dimen.margin_3);
        }
        // itemType == 1 is only read when itemType is not 0
        if ((dirtyFlags & 0x100L) != 0) {
            // For 0, this test is skipped and itemTypeOne stays false, but firstRow already takes
            // itemTypeZero first.
            itemTypeOne = itemTypeValue == 1;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // items 0 and 1 get the larger top margin
            firstRow = itemTypeZero ? true : itemTypeOne;
            if (firstRow) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // Example: itemType 3 is neither 0 nor 1, so firstRow is false and the top margin is
            // margin_5; itemType 1 gets margin_16.
            topCal = rootLayout.getResources().getDimension(firstRow ? R.dimen.margin_16 : R.dimen.margin_5);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.coverImage, videoEntityCoverPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, videoEntityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitle, videoEntityRecruitJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, videoEntityLikeNumberStr);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the favorite icon receives the listener; the root, cover and like views are not
            // wired here.
            this.favoriteIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All three margins are written together, so any item-type change rewrites the top,
            // right and left margins of the root layout.
            com.ellafen.baselibrary.widget.ViewBindingAdapter2.setMarginTop(this.rootLayout, topCal);
            com.ellafen.baselibrary.widget.ViewBindingAdapter2.setMarginRight(this.rootLayout, rightCal);
            com.ellafen.baselibrary.widget.ViewBindingAdapter2.setMarginLeft(this.rootLayout, leftCal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoEntity
        flag 1 (0x2L): itemType
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): first row false
        flag 5 (0x20L): first row true
        flag 6 (0x40L): ViewDataBinding.safeUnbox(itemType) % 2 == 0 false
        flag 7 (0x80L): ViewDataBinding.safeUnbox(itemType) % 2 == 0 true
        flag 8 (0x100L): ViewDataBinding.safeUnbox(itemType) == 0 false
        flag 9 (0x200L): ViewDataBinding.safeUnbox(itemType) == 0 true
        flag 10 (0x400L): ViewDataBinding.safeUnbox(itemType) % 2 == 0 false
        flag 11 (0x800L): ViewDataBinding.safeUnbox(itemType) % 2 == 0 true
    flag mapping end*/
}
