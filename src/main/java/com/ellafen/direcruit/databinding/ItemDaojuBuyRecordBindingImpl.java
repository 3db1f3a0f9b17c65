/*
 * Implements the buy-record row binding: it locates the row's five TextViews by id, and when the
 * item changes it writes the module name, pay type, pay time, rule and a currency-prefixed account
 * into them. Changes are tracked as bits in mDirtyFlags, guarded by the instance lock. setItem and
 * invalidateAll set bits and request a rebind, and executeBindings later snapshots and clears the
 * bits before writing views. Two of the text views are kept privately here rather than exposed on
 * the base type.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDaojuBuyRecordBindingImpl extends ItemDaojuBuyRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array built by mapBindings; slot 0 is the root
        // LinearLayout, so the ids fill slots 1 to 5, which is why the array size below is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_module_name, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_pay_type, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_pay_time, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_rule, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_account, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView ruleText;
    @NonNull
    private final android.widget.TextView accountText;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDaojuBuyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDaojuBuyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ruleText = (android.widget.TextView) bindings[4];
        this.accountText = (android.widget.TextView) bindings[5];
        // Tags the root view with this binding so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-refresh bit; executeBindings checks mask 0x3, so
                // this alone rewrites every view even if no item was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value that exists
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves state untouched, and a
        // value of the wrong type fails on the cast with ClassCastException.
        if (com.ellafen.direcruit.BR.item == variableId) {
            setItem((com.ellafen.direcruit.entity.mine.DaojuBuyRecordListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ellafen.direcruit.entity.mine.DaojuBuyRecordListEntity item) {
        // The field is written before the flag, so executeBindings, which reads mItem after taking
        // the flags, sees the new item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property before scheduling the rebind; the view writes
        // happen later, not inside this call.
        notifyPropertyChanged(com.ellafen.direcruit.BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setItem that arrives during the writes below
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.mine.DaojuBuyRecordListEntity item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                this.tvModuleName.setText(item.getModuleName());
                this.tvPayType.setText(item.getPayTypeStr());
                this.tvPayTime.setText(item.getPayTimeStr());
                this.ruleText.setText(item.getRule());
                // Concatenation turns the account into text behind the currency sign, so an
                // account of 25 shows as ¥25.
                this.accountText.setText("¥" + item.getAccount());
            } else {
                // With a null item every view, including the two private ones, is cleared rather
                // than left showing an earlier row.
                this.tvModuleName.setText(null);
                this.tvPayType.setText(null);
                this.tvPayTime.setText(null);
                this.ruleText.setText(null);
                this.accountText.setText(null);
            }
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
