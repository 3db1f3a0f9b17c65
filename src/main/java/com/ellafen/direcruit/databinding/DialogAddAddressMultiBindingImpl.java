/*
 * Concrete binding for the multi-select add-address dialog. It pulls six views out of the inflated
 * tree and passes the tab layout and view pager to the base class. It keeps the root and the
 * view_content, tv_dismiss and tv_confirm views locally. setClickListener marks dirty bit 0x1 and
 * requests a rebind. executeBindings then hands the listener to those three views. A full refresh
 * uses bit 0x2, and every read or write of the bits holds the object lock.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAddAddressMultiBindingImpl extends DialogAddAddressMultiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root layout, so these ids take slots 1 to 5, matching the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tab_layout, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.view_pager, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.view_content, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_dismiss, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogAddAddressMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddAddressMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellafen.baselibrary.widget.SlidingTextTabLayout) bindings[1]
            , (com.ellafen.direcruit.widget.CustomViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 to 5 are only given click listeners, so they are kept as plain View.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView5 = (android.view.View) bindings[5];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is assigned, replacing other bits. The 0x3 mask in executeBindings still
                // catches it and reapplies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the clickListener id and returns false otherwise. A value of the wrong type
        // fails the cast.
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            setClickListener((com.ellafen.direcruit.ui.mine.worker.integralmall.MultiAddAddressDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.ellafen.direcruit.ui.mine.worker.integralmall.MultiAddAddressDialog clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // For example, flags of 0x2 become 0x3. Either bit passing the 0x3 mask updates all
            // three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change event can require a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together, so a concurrent setter's bit is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.ui.mine.worker.integralmall.MultiAddAddressDialog clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // The three views share one listener object, which must distinguish them by the View
            // it is given.
            this.mboundView3.setOnClickListener(clickListener);
            this.mboundView4.setOnClickListener(clickListener);
            this.mboundView5.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
