/*
 * Binds the multi-picture ad item layout and carries one variable, a click listener that ends up
 * on the delete icon. mapBindings fills a five-slot array that the private constructor casts into
 * the parent's fields. Two dirty bits drive rebinding: setDoClick sets 0x1 and invalidateAll sets
 * 0x2. executeBindings reads and clears them under the lock, then applies mDoClick to ivDelete
 * when either bit was set. Calls to setVariable with the doClick id route through setDoClick, and
 * any other id is declined.
 */
package com.ellafen.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaselibItemMultiPicAdBindingImpl extends BaselibItemMultiPicAdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fl_bg, iv_pic_second, iv_pic_first and iv_delete take slots 1 to 4, and slot 0 is the
        // root frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.baselibrary.R.id.fl_bg, 1);
        sViewsWithIds.put(com.ellafen.baselibrary.R.id.iv_pic_second, 2);
        sViewsWithIds.put(com.ellafen.baselibrary.R.id.iv_pic_first, 3);
        sViewsWithIds.put(com.ellafen.baselibrary.R.id.iv_delete, 4);
    }
    // views
    // variables
    @Nullable
    private android.view.View.OnClickListener mDoClick;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BaselibItemMultiPicAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaselibItemMultiPicAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so the listener is held as a plain reference and not
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and replaces any pending 0x1, which does no harm because both bits fall
                // inside the 0x3 mask executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whether from setDoClick or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the doClick id is accepted; a value of another type here throws ClassCastException
        // at the cast.
        if (com.ellafen.baselibrary.BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and then ORs in 0x1, so a pending invalidate bit is kept.
     */
    public void setDoClick(@Nullable android.view.View.OnClickListener doClick) {
        this.mDoClick = doClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that doClick changed.
        notifyPropertyChanged(com.ellafen.baselibrary.BR.doClick);
        // Schedules executeBindings; until it runs, ivDelete keeps its old listener.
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
            // A flag set after this point waits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doClick = mDoClick;
        // 0x3 covers both flags: after setDoClick the flags are 0x1 and 0x1 & 0x3 is 1, so the
        // listener is applied; after invalidateAll they are 0x2 and the current mDoClick is
        // applied too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivDelete.setOnClickListener(doClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
