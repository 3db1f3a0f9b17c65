/*
 * Concrete binding for the add-address dialog. It resolves the views listed in sViewsWithIds from
 * the inflated tree. Three go to the base class, and it keeps the root and three plain View
 * references for itself. Setting the click handler marks dirty bit 0x1 and requests a rebind.
 * executeBindings then sets the handler as the click listener on the view_content, tv_dismiss and
 * tv_confirm views. Every read or write of the dirty bits holds the object lock.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAddAddressBindingImpl extends DialogAddAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout. These ids map to slots 1 through 6, matching the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.selected_text_view, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tab_layout, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.view_pager, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.view_content, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_dismiss, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ellafen.baselibrary.widget.SlidingTextTabLayout) bindings[2]
            , (com.ellafen.direcruit.widget.CustomViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 4 to 6 serve only as click targets, so they are held as plain View with no
        // narrower cast.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView6 = (android.view.View) bindings[6];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for executeBindings, which tests 0x3, to reapply the
                // current handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Rejects any other id with false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (com.ellafen.direcruit.BR.clickHandler == variableId) {
            setClickHandler((com.ellafen.direcruit.ui.mine.worker.integralmall.AddAddressDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.ellafen.direcruit.ui.mine.worker.integralmall.AddAddressDialog clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit. For example, 0x2 | 0x1 = 0x3, and both cases
            // trigger the same listener update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so there are no field ids to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a bit set during the bind survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.ui.mine.worker.integralmall.AddAddressDialog clickHandler = mClickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one handler object. It receives the clicked View and has to
            // tell the views apart itself.
            this.mboundView4.setOnClickListener(clickHandler);
            this.mboundView5.setOnClickListener(clickHandler);
            this.mboundView6.setOnClickListener(clickHandler);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
