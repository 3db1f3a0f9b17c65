/*
 * Shows one followed company in a row: an avatar loaded from a path, the company name, and a
 * CheckedTextView whose checked state and label follow the entity's focus flag, with a click
 * listener attached to it. The item arrives through setItem; the listener arrives only through
 * setVariable with BR.doClick. Both paths OR in a dirty bit and request a rebind. executeBindings
 * applies whichever of the two groups is dirty.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWorkerWatchBindingImpl extends ItemWorkerWatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All three child views are found by id, at indexes 1 to 3. With the root at index 0,
        // mapBindings is given an array size of 4.
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_name, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.cb_follow, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckedTextView mboundView3;
    /**
     * The listener is kept here because the parent class declares no doClick variable; setVariable
     * is the only place that writes it.
     */
    @Nullable
    private android.view.View.OnClickListener mDoClick;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemWorkerWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWorkerWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.CheckedTextView) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets 0x1 | 0x2 | 0x4 = 0x7, which covers both bits executeBindings tests,
                // so a full invalidation rebinds the item views and the listener.
                mDirtyFlags = 0x1L | 0x2L | 0x4L;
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
        if (com.ellafen.direcruit.BR.item == variableId) {
            setItem((com.ellafen.direcruit.entity.company.CompanyFollowListEntity) variable);
        }
        else if (com.ellafen.direcruit.BR.doClick == variableId) {
            this.mDoClick = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // Bit 0x4 is the listener bit; executeBindings tests it on its own to reattach the
                // click listener.
                mDirtyFlags |= 0x4L;
            }
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ellafen.direcruit.entity.company.CompanyFollowListEntity item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 is the item bit and the only bit that drives the avatar, name and
            // follow-state updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter running during
            // this pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.company.CompanyFollowListEntity item = mItem;
        // A null item skips this whole block, so these views keep whatever they last showed.
        if ((dirtyFlags & 0x1L) != 0 && item != null) {
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.ivAvatar, item.getEnterpriseAvatar());
            this.tvName.setText(item.getEnterpriseName());
            // isFocus drives both the checked state and the choice between two label strings, so
            // the two always change together.
            this.mboundView3.setChecked(item.isFocus());
            this.mboundView3.setText(item.isFocus() ? "已关注" : "关注");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // For example, after setVariable(BR.doClick, l) the flags are 0x4. Then 0x4 & 0x1 = 0
            // skips the item block, and 0x4 & 0x4 attaches l.
            this.mboundView3.setOnClickListener(mDoClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
