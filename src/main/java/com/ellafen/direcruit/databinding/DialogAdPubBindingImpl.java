/*
 * Binds the ad publishing dialog layout. It finds a radio group, two radio buttons and two text
 * views in the inflated tree, then sets the bindable click handler on the two text views. A long
 * of dirty bits records what has changed. setClickHandler and invalidateAll set bits and request a
 * rebind. executeBindings reads and clears the bits under the object lock and then applies the
 * listeners. Bit 0x1 tracks the handler and bit 0x2 a full refresh.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAdPubBindingImpl extends DialogAdPubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root layout,
        // so the ids start at slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rg_type, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_pic, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_video, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_dismiss, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_next, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvDismiss;
    @NonNull
    private final android.widget.TextView tvNext;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogAdPubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above. mapBindings walks the root's tree and fills
        // each slot, and the private constructor then casts them to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAdPubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDismiss = (android.widget.TextView) bindings[4];
        this.tvNext = (android.widget.TextView) bindings[5];
        // Stores this binding on the root view, so a later bind call on that view can return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 rather than ORing it in. executeBindings tests the mask 0x3, so
                // this bit alone is enough to reapply the current handler, even a null one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, after a setter or invalidateAll and before
        // executeBindings clears the flags.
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
        // Returns false for any other id, so callers can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (com.ellafen.direcruit.BR.clickHandler == variableId) {
            setClickHandler((com.ellafen.direcruit.ui.mine.company.AdvertisementFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.ellafen.direcruit.ui.mine.company.AdvertisementFragment clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and this makes them 0x3. The next
            // executeBindings sees 0x3 & 0x3 != 0 and sets both listeners.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step. A setter that runs during the bind
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.ui.mine.company.AdvertisementFragment clickHandler = mClickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            // The handler type must implement View.OnClickListener for this call to compile.
            // Passing null removes the listener from both views.
            this.tvDismiss.setOnClickListener(clickHandler);
            this.tvNext.setOnClickListener(clickHandler);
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
