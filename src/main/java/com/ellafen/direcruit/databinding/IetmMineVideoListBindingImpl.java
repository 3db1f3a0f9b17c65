/*
 * Binds one video list item: a VideoListEntity fills the cover image and six text views, and a
 * click listener goes on an extra image view held in this class. Each setter stores its value, ORs
 * its own bit into mDirtyFlags, notifies observers and requests a rebind. executeBindings then
 * takes a copy of the flags, clears them, and updates only the views whose inputs are flagged.
 * setVariable routes values by BR id and accepts two ids each for the listener and for the entity.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IetmMineVideoListBindingImpl extends IetmMineVideoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 are the id-mapped views passed to the superclass; slot 0 (the root) and
        // slot 11 have no entry here and are kept as mboundView fields in this class.
        sViewsWithIds.put(com.ellafen.direcruit.R.id.cover_image, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.play_icon, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.status_icon, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.like_layout, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.title_text, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.content_text, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.like_number_text, 7);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.date_text, 8);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.browse_text, 9);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.reason_text, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 11, the only view that executeBindings gives the click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IetmMineVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IetmMineVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        // Clears the tag on the unmapped image once it has been found, as is done for the root.
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is flag 4, the full-refresh bit; both masks in executeBindings, 0x14L and
                // 0x11L, include it, so a fresh binding applies both the entity and the listener.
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
        // Both clickListener and doClick reach the same setter; a value of another type makes the
        // cast throw ClassCastException.
        if (com.ellafen.direcruit.BR.clickListener == variableId || com.ellafen.direcruit.BR.doClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.ellafen.direcruit.BR.mine == variableId) {
            // A null passes the cast; any non-Boolean value throws ClassCastException.
            setMine((Boolean) variable);
        }
        else if (com.ellafen.direcruit.BR.videoEntity == variableId || com.ellafen.direcruit.BR.item == variableId) {
            // Accepts either videoEntity or item, so a list adapter can set the entity under the
            // generic item id.
            setVideoEntity((com.ellafen.direcruit.entity.home.VideoListEntity) variable);
        }
        else if (com.ellafen.direcruit.BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            // An unknown id leaves every field unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // OR-ing keeps bits already pending from other setters, so several setters before one
            // rebind are all applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.clickListener);
        // Schedules executeBindings instead of updating views at once, so several setter calls can
        // share one pass.
        super.requestRebind();
    }

    public void setMine(@Nullable Boolean mine) {
        // Stored in isMine, which executeBindings reads into a local.
        this.isMine = mine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.mine);
        super.requestRebind();
    }

    public void setVideoEntity(@Nullable com.ellafen.direcruit.entity.home.VideoListEntity videoEntity) {
        this.videoEntity = videoEntity;
        synchronized(this) {
            // Bit 0x4L is what makes the entity block in executeBindings run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.videoEntity);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            // Bit 0x8L marks the position as changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.position);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so no case exists and nothing is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that setter calls made during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        Boolean mine = isMine;
        com.ellafen.direcruit.entity.home.VideoListEntity videoEntity = this.videoEntity;
        Integer position = this.position;
        // 0x14L is entity bit 0x4L or full bit 0x10L. After setVideoEntity alone the flags are
        // 0x4L, and 0x4L & 0x14L = 0x4L, so the block runs; after setClickListener alone, 0x1L &
        // 0x14L = 0 and the block is skipped. A null entity also skips it, leaving the earlier
        // image and texts in place.
        if ((dirtyFlags & 0x14L) != 0 && videoEntity != null) {
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.coverImage, videoEntity.getCoverPicUrl());
            this.titleText.setText(videoEntity.getRecruitJob());
            this.contentText.setText(videoEntity.getJobDescribeStr());
            this.likeNumberText.setText(videoEntity.getLikeNumberStr());
            this.dateText.setText(videoEntity.getCreateTime());
            // String.valueOf turns the browse count into text for setText.
            this.browseText.setText(String.valueOf(videoEntity.getBrowseNumber()));
            this.reasonText.setText(videoEntity.getLoadRefuseStr());
        }
        // 0x11L is listener bit 0x1L or full bit 0x10L; the listener is applied even when it is
        // null, so setting null removes an earlier listener.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView11.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): mine
        flag 2 (0x4L): videoEntity
        flag 3 (0x8L): position
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
