/*
 * Binds an integral-mall goods row: it resolves the cover image and name text by id, plus a third
 * text view in slot 3. On each rebind with a non-null IntegralGoodEntity, it writes the cover URL,
 * title and integral value. The good can be supplied under either of two variable ids.
 * setIntegralGood stores it, sets bit 0x1 under the instance lock and requests a rebind, and
 * executeBindings consumes the bits.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIntegralGoodBindingImpl extends ItemIntegralGoodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // good_image and name_text map to slots 1 and 2; the third text view is not in this map
        // and lands in slot 3, which with the root at 0 gives 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.good_image, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.name_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemIntegralGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIntegralGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit, inside executeBindings' 0x3 mask; the constructor's call
                // makes the first pass write the views as soon as a good is set.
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
        // BR.integralGood and BR.item both route to setIntegralGood, so a caller may bind the good
        // under either id; a value of another type fails the cast.
        if (com.ellafen.direcruit.BR.integralGood == variableId || com.ellafen.direcruit.BR.item == variableId) {
            setIntegralGood((com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntegralGood(@Nullable com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodEntity integralGood) {
        this.mIntegralGood = integralGood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only BR.integralGood is notified, even when the value arrived through BR.item.
        notifyPropertyChanged(com.ellafen.direcruit.BR.integralGood);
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
        // Snapshot and clear under the lock, so a good set during the writes below schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodEntity integralGood = mIntegralGood;
        // A null good writes nothing, which leaves the previous row's image and texts in place.
        if ((dirtyFlags & 0x3L) != 0 && integralGood != null) {
            // The cover URL goes through the shared bindImagePath adapter, while the texts go
            // through TextViewBindingAdapter, which skips unchanged text.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.goodImage, integralGood.getCoverUrl());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, integralGood.getTitle());
            // The integral value is concatenated with a fixed suffix, so an integral of 300
            // becomes 300 followed by that suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, integralGood.getIntegral() + "积分");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integralGood
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
