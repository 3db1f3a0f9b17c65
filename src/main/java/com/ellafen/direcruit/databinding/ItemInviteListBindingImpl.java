/*
 * Fills an invite-list row from an InviteListEntity: the phone, a resume-status label and the
 * creation time. setItem marks bit 0x1 in mDirtyFlags under the lock and requests a rebind.
 * executeBindings swaps the flags to zero and writes the views when the item bit or the invalidate
 * bit is set and an item is present. The constructor's final invalidateAll guarantees a first
 * pass.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInviteListBindingImpl extends ItemInviteListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 1 to 3 because slot 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_phone, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_resume, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_time, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInviteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: the root plus three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInviteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the views are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced; a full pass covers
                // them anyway.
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
        // Unknown ids return false, so the caller knows nothing was stored.
        if (com.ellafen.direcruit.BR.item == variableId) {
            setItem((com.ellafen.direcruit.entity.InviteListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ellafen.direcruit.entity.InviteListEntity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property before the rebind is scheduled.
        notifyPropertyChanged(com.ellafen.direcruit.BR.item);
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
            // Clearing under the lock means a setItem that arrives mid-pass leaves a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.InviteListEntity item = mItem;
        // With a null item nothing is written, so the views keep whatever they showed before.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.tvPhone.setText(item.getPhone());
            // Only a value of exactly 1 picks the first label; 0, 2 or any other value picks the
            // second.
            this.tvResume.setText(item.getHasResume() == 1 ? "已创建简历" : "未创建简历");
            this.tvTime.setText(item.getCreateTime());
        }
    }
    /**
     * Every bit is set at first, but the constructor's invalidateAll overwrites the value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
