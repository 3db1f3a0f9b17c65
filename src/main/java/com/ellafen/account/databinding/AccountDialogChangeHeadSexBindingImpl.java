/*
 * Implements the change dialog binding by tracking which of its four variables changed in a dirty
 * bit set and applying only those on the next pass. Each setter stores the value, sets its own bit
 * under the object lock, notifies observers and requests a rebind. executeBindings later takes and
 * clears the bits under the same lock and writes texts and listeners into the views. invalidateAll
 * sets a separate bit that every mask contains, which forces all four updates.
 */
package com.ellafen.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccountDialogChangeHeadSexBindingImpl extends AccountDialogChangeHeadSexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; four view ids fill slots 1 to 4 and the root takes slot
        // 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.account.R.id.ll_items, 1);
        sViewsWithIds.put(com.ellafen.account.R.id.tv_first_item, 2);
        sViewsWithIds.put(com.ellafen.account.R.id.tv_second_item, 3);
        sViewsWithIds.put(com.ellafen.account.R.id.btn_cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AccountDialogChangeHeadSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountDialogChangeHeadSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
                // 0x10 is the force-all bit; it appears in all four masks of executeBindings.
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
        // Dispatches a BR id to its typed setter; a value of the wrong type fails on the cast.
        if (com.ellafen.account.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.ellafen.account.BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else if (com.ellafen.account.BR.leftText == variableId) {
            setLeftText((String) variable);
        }
        else if (com.ellafen.account.BR.rightText == variableId) {
            setRightText((String) variable);
        }
        else {
            // Ids other than the four listed are ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before the rebind request, since executeBindings reads the fields
        // rather than the arguments.
        this.mClickListener = clickListener;
        synchronized(this) {
            // OR keeps bits already set by other setters that have not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellafen.account.BR.clickListener);
        // requestRebind schedules a pass rather than binding at once, so several setters in a row
        // lead to one update.
        super.requestRebind();
    }

    public void setButtonText(@Nullable String buttonText) {
        this.mButtonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellafen.account.BR.buttonText);
        super.requestRebind();
    }

    public void setLeftText(@Nullable String leftText) {
        this.mLeftText = leftText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellafen.account.BR.leftText);
        super.requestRebind();
    }

    public void setRightText(@Nullable String rightText) {
        this.mRightText = rightText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellafen.account.BR.rightText);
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
        // Taking and clearing the flags in one locked step means a setter that runs during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        String buttonText = mButtonText;
        String leftText = mLeftText;
        String rightText = mRightText;
        // One listener is shared by all three text views, so it has to tell them apart by the
        // clicked view.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvFirstItem.setOnClickListener(clickListener);
            this.tvSecondItem.setOnClickListener(clickListener);
            this.btnCancel.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.btnCancel.setText(buttonText);
        }
        // Example: after only setLeftText, dirtyFlags is 0x4; 0x4 & 0x14 is nonzero so tvFirstItem
        // updates, while 0x11, 0x12 and 0x18 each give 0 and are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvFirstItem.setText(leftText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvSecondItem.setText(rightText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): leftText
        flag 3 (0x8L): rightText
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
