/*
 * Shows a district's name and text colour in a single text view. setDistrictItem stores the
 * DListBean, sets bit 0x1 and asks for a rebind. executeBindings then reads the bean's name and
 * colour resource and writes both through the text and colour adapters. invalidateAll uses bit 0x2
 * and is called from the constructor, so the first pass runs even before a bean is set. With a
 * null bean, the pass writes a null text and colour resource 0.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddressSelect3BindingImpl extends ItemAddressSelect3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Held locally rather than in the base class; it is taken from slot 1 of the mapped views.
     */
    @NonNull
    private final android.widget.TextView nameView;

    public ItemAddressSelect3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views are expected: the root layout and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAddressSelect3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask catches, so the text and
                // colour are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag counts, including the all-ones starting value.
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
        // The district bean uses id 21, the same id the city layouts use for their bean; unknown
        // ids return false.
        if (21 == variableId) {
            setDistrictItem((com.ellafen.baselibrary.data.entity.config.CityChoiceEntity.CListBean.DListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistrictItem(@Nullable com.ellafen.baselibrary.data.entity.config.CityChoiceEntity.CListBean.DListBean DistrictItem) {
        // Stored before the flag is set, so the scheduled pass reads this bean.
        this.mDistrictItem = DistrictItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 21 are told first, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset the flags under the lock, so a later setter's bit survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.baselibrary.data.entity.config.CityChoiceEntity.CListBean.DListBean districtItem = mDistrictItem;
        java.lang.String districtItemName = null;
        int districtItemTextColorResource = 0;

        // Example: after setDistrictItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the name and
        // colour are read. Flags of 0 would skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {


                if (districtItem != null) {
                    // read districtItem.name
                    districtItemName = districtItem.getName();
                    // read districtItem.textColorResource
                    districtItemTextColorResource = districtItem.getTextColorResource();
                }
        }
        // Same mask as above, so the text and the colour are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, districtItemName);
            com.ellafen.baselibrary.widget.ViewBindingAdapters.setTextColorRes(this.nameView, districtItemTextColorResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): districtItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
