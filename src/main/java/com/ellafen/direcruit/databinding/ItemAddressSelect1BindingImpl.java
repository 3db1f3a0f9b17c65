/*
 * Shows a CityChoiceEntity's name and text colour in one text view. setCityChoiceEntity sets bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings runs its updates when
 * either bit is in the 0x3 mask, reading both values and writing them together.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddressSelect1BindingImpl extends ItemAddressSelect1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an ID-only slot; every mapped view has a binding expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddressSelect1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: the root LinearLayout at 0 and the city name at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAddressSelect1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept privately; only the name view is exposed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so the next pass writes both name and colour.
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
        if (21 == variableId) {
            setCityChoiceEntity((com.ellafen.baselibrary.data.entity.config.CityChoiceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityChoiceEntity(@Nullable com.ellafen.baselibrary.data.entity.config.CityChoiceEntity CityChoiceEntity) {
        this.mCityChoiceEntity = CityChoiceEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and clearing under the lock keeps bits set during the bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.baselibrary.data.entity.config.CityChoiceEntity cityChoiceEntity = mCityChoiceEntity;
        java.lang.String cityChoiceEntityName = null;
        int cityChoiceEntityTextColorResource = 0;



        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the name null and the colour resource 0, and both are still
                // passed to the view below.
                if (cityChoiceEntity != null) {
                    // read cityChoiceEntity.name
                    cityChoiceEntityName = cityChoiceEntity.getName();
                    // read cityChoiceEntity.textColorResource
                    cityChoiceEntityTextColorResource = cityChoiceEntity.getTextColorResource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Name and colour are always written together, so changing either field requires
            // setting the entity again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameView, cityChoiceEntityName);
            com.ellafen.baselibrary.widget.ViewBindingAdapters.setTextColorRes(this.cityNameView, cityChoiceEntityTextColorResource);
        }
    }



    /* flag mapping
        flag 0 (0x1L): cityChoiceEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
