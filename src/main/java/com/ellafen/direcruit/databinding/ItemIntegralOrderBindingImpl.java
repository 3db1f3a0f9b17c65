/*
 * Shows one OrderEntity in item_integral_order: image, name, option, time, a status label with its
 * color, the point amount and the quantity. It also sets a click listener on the option view.
 * setItem and setVariable's doClick branch each OR their own bit into mDirtyFlags under the lock
 * and request a rebind. executeBindings takes and clears the bits in one step. It refreshes the
 * item views when bit 0x1 or 0x2 is set and the listener when bit 0x4 is set, so each input
 * touches only its own views.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIntegralOrderBindingImpl extends ItemIntegralOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_product, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_product_name, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_option, 3);
        // Slots 1 to 4 go to views with ids; slots 5 to 7 are the status, points and quantity text
        // views, which have no id and are reached only by position.
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemIntegralOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, views with ids at 1 to 4, and the unnamed bound text views
        // at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemIntegralOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        // Each bound view's layout tag is cleared once the view is captured in its field.
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets all three bits (item, invalidate and listener), so a full pass rewrites
                // every view and reapplies the click listener.
                mDirtyFlags = 0x7L;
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
        if (com.ellafen.direcruit.BR.item == variableId) {
            setItem((com.ellafen.direcruit.entity.worker.integralmall.OrderEntity) variable);
        }
        else if (com.ellafen.direcruit.BR.doClick == variableId) {
            // The listener is stored only in this class, and the base type has no setter for it,
            // so setVariable with BR.doClick is the only way to supply it.
            this.mDoClick = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // Bit 0x4 marks only the listener as changed, so a later pass reapplies it without
                // rewriting the texts.
                mDirtyFlags |= 0x4L;
            }
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ellafen.direcruit.entity.worker.integralmall.OrderEntity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        com.ellafen.direcruit.entity.worker.integralmall.OrderEntity item = mItem;
        // Example: setItem with a non-null order leaves flags at 0x1, which passes this test and
        // fills every view; a doClick-only change leaves 0x4, which fails it and leaves the texts
        // as they are.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.ivProduct, item.getProductImgUrl());
            this.tvProductName.setText(item.getProductName());
            this.tvOption.setText(item.getOptionStr());
            this.tvTime.setText(item.getCreateTime());
            this.mboundView5.setText(item.orderStatusText());
            // The value from orderStatusColor is treated as a color resource id and resolved
            // through the label view before it is applied.
            this.mboundView5.setTextColor(getColorFromResource(this.mboundView5, item.orderStatusColor()));
            this.mboundView6.setText(item.getIntegral() + "积分");
            // A product number of 3 shows as "x3"; the points line likewise appends a fixed suffix
            // to the result of getIntegral.
            this.mboundView7.setText("x" + item.getProductNumber());
        } else if ((dirtyFlags & 0x3L) != 0) {
            // With no item, the image and every text view are cleared; the status label's text
            // color is not changed in this branch.
            this.ivProduct.setImageDrawable(null);
            this.tvProductName.setText(null);
            this.tvOption.setText(null);
            this.tvTime.setText(null);
            this.mboundView5.setText(null);
            this.mboundView6.setText(null);
            this.mboundView7.setText(null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Passing a null listener removes any earlier one from the option view.
            this.tvOption.setOnClickListener(mDoClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Nullable
    private android.view.View.OnClickListener mDoClick;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
