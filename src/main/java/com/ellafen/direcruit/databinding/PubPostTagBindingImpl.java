/*
 * Binds a tag chip. mapBindings locates the root LinearLayout, the tag text view and the clear
 * icon, and executeBindings copies the item's content into the text view. Two dirty bits drive
 * updates: 0x1 for a new item and 0x2 for a full invalidation, both read and cleared under the
 * object lock. setVariable routes the item id to setItem and puts the doClick value straight onto
 * the clear icon as its click listener. The item field is the one piece of bound data shared
 * between the setter and the rebind.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PubPostTagBindingImpl extends PubPostTagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_tag, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_clear, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PubPostTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, tv_tag and iv_clear.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PubPostTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag; the item bit 0x1 is left for setItem to set.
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
        // Returns true for item and doClick and false for any other id.
        if (com.ellafen.direcruit.BR.item == variableId) {
            setItem((com.ellafen.direcruit.entity.PubTagEntity) variable);
        }
        else if (com.ellafen.direcruit.BR.doClick == variableId) {
            // The listener is set at once and not stored, so executeBindings never reapplies it; a
            // value that is not an OnClickListener fails the cast.
            this.ivClear.setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ellafen.direcruit.entity.PubTagEntity item) {
        this.mItem = item;
        synchronized(this) {
            // ORs rather than assigns so that a pending full rebind survives. For example, flags
            // are 0x2 after construction and become 0x3 after setItem.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that item changed before the rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.PubTagEntity item = mItem;
        // Either bit triggers the update: 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, so a new item
        // and a full invalidation each refresh the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets null text instead of calling getContent on null.
            this.tvTag.setText(item != null ? item.getContent() : null);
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
