/*
 * Fills a saved-address row from an AddressEntity. Name and phone share one text view, the full
 * address goes in another, and isTop decides whether the top tag or the edit action is shown. One
 * click listener serves the action icon, edit and delete views. Setters set bit 0x1 (entity) or
 * 0x2 (listener) and request a rebind, with 0x4 meaning rebind everything. executeBindings takes
 * and clears the bits under the lock and updates only what they cover.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.integralmall.AddressEntity;

public class ItemAddressBindingImpl extends ItemAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_content has no binding expression but still needs slot 7 so contentLayout can be
        // filled.
        sViewsWithIds.put(R.id.cl_content, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView nameTelView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into 8 slots, the last one from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the content layout, 4 the action icon, 0 the swipe-menu root, 1 the top tag, 2
        // the full address, 5 edit and 6 delete. Slot 3 is kept privately as the name-and-phone
        // text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.ellafen.direcruit.widget.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.actionIconView.setTag(null);
        this.nameTelView = (android.widget.TextView) bindings[3];
        this.nameTelView.setTag(null);
        this.swipeMenu.setTag(null);
        this.topTagView.setTag(null);
        this.fullNameView.setTag(null);
        this.editView.setTag(null);
        this.deleteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so the next pass rewrites texts,
                // visibilities and listeners.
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
        if (21 == variableId) {
            setAddressEntity((com.ellafen.direcruit.entity.worker.integralmall.AddressEntity) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressEntity(@Nullable com.ellafen.direcruit.entity.worker.integralmall.AddressEntity AddressEntity) {
        this.mAddressEntity = AddressEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Setting bit 0x2 and requesting a rebind makes the new listener reach all three views on the
     * next pass.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during the bind for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressEntityTel = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String addressEntityNameTel = null;
        java.lang.String addressEntityName = null;
        java.lang.Integer addressEntityIsTop = null;
        java.lang.String addressEntityFullName = null;
        AddressEntity addressEntity = mAddressEntity;
        int topTagViewVisibility = 0;
        int editViewVisibility = 0;

        // With a null entity every field stays null. String concatenation then shows "null
        // null", and safeUnbox turns the null isTop into 0.
        if ((dirtyFlags & 0x5L) != 0) {


                if (addressEntity != null) {
                    // read addressEntity.tel
                    addressEntityTel = addressEntity.getTel();
                    // read addressEntity.name
                    addressEntityName = addressEntity.getName();
                    // read addressEntity.fullName
                    addressEntityFullName = addressEntity.getFullName();
                    // read addressEntity.isTop
                    addressEntityIsTop = addressEntity.getIsTop();
                }

                // read addressEntity.name + "    " + addressEntity.tel
                addressEntityNameTel = addressEntityName + "    " + addressEntityTel;
                // read (safeUnbox(addressEntity.isTop)) == (1)
                boolean addressEntityIsTopEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(addressEntityIsTop) == 1;
            // isTop equal to 1 makes the top tag VISIBLE and hides edit. isTop of 0, any other
            // value or null hides the tag and shows edit, so the two never show together.
            if((dirtyFlags & 0x5L) != 0) {
                if(addressEntityIsTopEquals1) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(addressEntityIsTopEquals1) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (safeUnbox(addressEntity.isTop)) == (1) ? View.GONE : View.VISIBLE
                editViewVisibility = ((addressEntityIsTopEquals1) ? View.GONE : View.VISIBLE);
                // read (safeUnbox(addressEntity.isTop)) == (1) ? View.VISIBLE : View.GONE
                topTagViewVisibility = ((addressEntityIsTopEquals1) ? View.VISIBLE : View.GONE);
        }

        // Runs when the listener changed or on a full rebind. The same listener gets the clicked
        // view, which is how it can tell icon, edit and delete apart.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionIconView.setOnClickListener(clickListener);
            this.editView.setOnClickListener(clickListener);
            this.deleteView.setOnClickListener(clickListener);
        }
        // Texts and both visibilities are written together whenever the entity changed or on a
        // full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTelView, addressEntityNameTel);
            this.topTagView.setVisibility(topTagViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameView, addressEntityFullName);
            this.editView.setVisibility(editViewVisibility);
        }
    }



    /* flag mapping
        flag 0 (0x1L): addressEntity
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): (safeUnbox(addressEntity.isTop)) == (1) branches
    flag mapping end*/
}
