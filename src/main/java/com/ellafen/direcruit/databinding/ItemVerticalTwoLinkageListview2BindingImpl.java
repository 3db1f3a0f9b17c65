/*
 * Renders one entry of a linkage list from a LinkageListEntity.SecondEntity: the background
 * follows the selection state, and the inner TextView takes its text and text colour from the
 * entity. Two variables feed it, the entity under BR.item and an Integer under BR.position, with
 * dirty bits 0x1 and 0x2 and 0x4 for invalidate-all. executeBindings reads both under the lock but
 * writes the views only when bit 0x1 or 0x4 is set and an entity is present.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVerticalTwoLinkageListview2BindingImpl extends ItemVerticalTwoLinkageListview2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used; the root and the TextView are both found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVerticalTwoLinkageListview2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root LinearLayout and its TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVerticalTwoLinkageListview2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and is inside the 0x5 mask, so the first pass
                // writes the views once an entity is set.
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
        // The entity is registered under the variable name item, so BR.item routes to
        // setSecondEntity rather than to a setItem method.
        if (com.ellafen.direcruit.BR.item == variableId) {
            setSecondEntity((com.ellafen.direcruit.entity.LinkageListEntity.SecondEntity) variable);
        }
        else if (com.ellafen.direcruit.BR.position == variableId) {
            // The value is cast to Integer; a non-null value of another type throws
            // ClassCastException.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondEntity(@Nullable com.ellafen.direcruit.entity.LinkageListEntity.SecondEntity secondEntity) {
        this.mSecondEntity = secondEntity;
        synchronized(this) {
            // OR-ing leaves the position and invalidate-all bits as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.item);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 0x2 records a position change; the value is stored and listeners notified like
            // the entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.position);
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
        com.ellafen.direcruit.entity.LinkageListEntity.SecondEntity secondEntity = mSecondEntity;
        Integer position = mPosition;
        // Mask 0x5 covers the entity and invalidate-all bits but not 0x2, so setPosition alone
        // gives 0x2 & 0x5 = 0 and no view changes. A null entity also leaves all views as they
        // were.
        if ((dirtyFlags & 0x5L) != 0 && secondEntity != null) {
            // Selected entries get the stroked drawable and the rest the plain one;
            // AppCompatResources loads either one with the root view's context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, secondEntity.isSelected() ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), com.ellafen.direcruit.R.drawable.bg_radius_3dp_stroke_1dp_134098_134098_10) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), com.ellafen.direcruit.R.drawable.bg_radius_3dp_f8f9fa));
            // The entity supplies a colour resource id, applied through the shared
            // ViewBindingAdapters helper rather than as a raw colour value.
            com.ellafen.baselibrary.widget.ViewBindingAdapters.setTextColorRes(this.mboundView1, secondEntity.getTextColorRes());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, secondEntity.getName());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondEntity
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
