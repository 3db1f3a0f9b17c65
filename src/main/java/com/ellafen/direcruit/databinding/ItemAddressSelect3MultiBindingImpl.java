/*
 * Concrete binding for a multi-select district row: a check image and a name text take their
 * image, text and text color from a district entry, and both share one click listener. setVariable
 * accepts either of two variable ids for each slot and routes them to setDistrictItem or
 * setClickListener. Each setter raises its dirty bit, notifies observers and requests a rebind,
 * and executeBindings then applies only the changed groups.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddressSelect3MultiBindingImpl extends ItemAddressSelect3MultiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 go to the check image and the name text; slot 0 is the root, which is why
        // mapBindings is given 3.
        sViewsWithIds.put(com.ellafen.direcruit.R.id.cb_box, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAddressSelect3MultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddressSelect3MultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
                // 0x4 is the full-refresh bit, and it is present in both masks used in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Both BR.districtItem and BR.item land in the same setter, so a caller using the generic
        // item id still fills this row.
        if (com.ellafen.direcruit.BR.districtItem == variableId || com.ellafen.direcruit.BR.item == variableId) {
            setDistrictItem((com.ellafen.baselibrary.data.entity.config.CityChoiceEntity.CListBean.DListBean) variable);
        }
        else if (com.ellafen.direcruit.BR.clickListener == variableId || com.ellafen.direcruit.BR.doClick == variableId) {
            // In the same way, BR.clickListener and BR.doClick both set the shared click listener.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDistrictItem(@Nullable com.ellafen.baselibrary.data.entity.config.CityChoiceEntity.CListBean.DListBean districtItem) {
        this.mDistrictItem = districtItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only BR.districtItem is announced, even when the value arrived under BR.item.
        notifyPropertyChanged(com.ellafen.direcruit.BR.districtItem);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.clickListener);
        super.requestRebind();
    }

    /**
     * Only delegates: onFieldChange below tracks no observable fields, so there is nothing
     * lifecycle-bound to rewire here.
     */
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
        com.ellafen.baselibrary.data.entity.config.CityChoiceEntity.CListBean.DListBean districtItem = mDistrictItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x6 is listener plus full refresh. For example, a lone setClickListener leaves 0x2:
        // 0x2 & 0x6 is 2, so both views get the new listener, while 0x2 & 0x5 is 0 and the
        // district block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkView.setOnClickListener(clickListener);
            this.nameView.setOnClickListener(clickListener);
        }
        // A null district item skips this block, so the check image, the name and its color keep
        // their last values.
        if ((dirtyFlags & 0x5L) != 0 && districtItem != null) {
            // The entry's resource ids are passed to the app's binding adapters, which apply the
            // check image and the text color.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImageResource(this.checkView, districtItem.getCheckResource());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, districtItem.getName());
            com.ellafen.baselibrary.widget.ViewBindingAdapters.setTextColorRes(this.nameView, districtItem.getTextColorResource());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): districtItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
