/*
 * Concrete binding for dialog_up_position that finds its views and keeps one click listener
 * attached to the dismiss and up text views. Construction walks the inflated tree once with
 * mapBindings, fills the parent's fields from the resulting array, tags the root and marks
 * everything dirty. setClickListener and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and, if either
 * bit is set, hands the current listener to both text views.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogUpPositionBindingImpl extends DialogUpPositionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, so slots 1 through 7 here and the size of 8 passed to mapBindings must
        // stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.day_edit_text, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_30, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_7, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_long, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.time_radio_group, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_dismiss, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_up, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvDismiss;
    @NonNull
    private final android.widget.TextView tvUp;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogUpPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUpPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then stores this binding
        // on the root so later lookups from the view find it.
        this.mboundView0.setTag(null);
        this.tvDismiss = (android.widget.TextView) bindings[6];
        this.tvUp = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, rather than ORing into them, with the full-refresh bit;
                // executeBindings treats that bit like a listener change because it tests both
                // bits with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the flags are zero only after a
            // pass has consumed them and no setter has run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener variable is accepted; any other id returns false and changes
        // nothing, while a value that is not an OnClickListener fails the cast with
        // ClassCastException.
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; calling this before the first
            // pass makes them 0x3, and that pass attaches the listener once and clears the flags
            // back to 0.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setter on another thread
        // either lands in this pass or leaves a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both the listener bit and the full-refresh bit; a null listener is passed
        // through as well, which removes any click handler from both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvDismiss.setOnClickListener(clickListener);
            this.tvUp.setOnClickListener(clickListener);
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
