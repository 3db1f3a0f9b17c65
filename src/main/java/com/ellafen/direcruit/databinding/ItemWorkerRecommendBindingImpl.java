/*
 * Fills a worker-recommend row from a resume entity: a circular avatar loaded from a path, the
 * real name, the work names and the address in text views, and one click listener shared by three
 * text views. Each setter stores its value, ORs in its dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the view groups
 * whose mask matches. The constructor maps nine views by index, clears their binding tags and
 * calls invalidateAll, so the first pass writes every bound view.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;

public class ItemWorkerRecommendBindingImpl extends ItemWorkerRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // introduce_text has an id but no binding expression, so it gets index 8, after the root
        // and the seven bound views at indexes 0 to 7. That is why the array size given to
        // mapBindings is 9.
        sViewsWithIds.put(com.ellafen.direcruit.R.id.introduce_text, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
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

    public ItemWorkerRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWorkerRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the avatar ImageView, 2 is the name TextView and 8 is the ExpandableTextView;
        // the parent constructor stores them in its public fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ellafen.direcruit.widget.expendtextview.ExpandableTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that carry binding expressions have their tags cleared. The
        // ExpandableTextView was found by id, so it is not touched here.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. Both masks tested in executeBindings, 0x9 and 0xa, contain
                // 0x8, so a full invalidation rebinds the item views and the listeners.
                mDirtyFlags = 0x8L;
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
        // Each recognised id delegates to its typed setter and returns true. An unknown id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (com.ellafen.direcruit.BR.item == variableId) {
            setItem((WorkerResumeListEntity) variable);
        }
        else if (com.ellafen.direcruit.BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else if (com.ellafen.direcruit.BR.isTest == variableId) {
            setIsTest((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable WorkerResumeListEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the item bit. It is ORed in, so bits that other setters set before the
            // next bind pass are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.item);
        super.requestRebind();
    }

    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
        synchronized(this) {
            // Bit 0x2 is the listener bit; it matches the 0xa mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.doClick);
        super.requestRebind();
    }

    public void setIsTest(@Nullable java.lang.Boolean IsTest) {
        this.mIsTest = IsTest;
        synchronized(this) {
            // Bit 0x4 marks isTest; observers of BR.isTest are notified and a rebind is requested
            // as for the other variables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.isTest);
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
            // The bits are copied and cleared together under the lock, so a setter running during
            // this pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkerResumeListEntity item = mItem;
        android.view.View.OnClickListener doClick = mDoClick;
        java.lang.String itemAvatar = null;
        java.lang.String itemRealName = null;
        java.lang.String itemWorkNamesStr = null;
        java.lang.String itemAddressStr = null;

        // Mask 0x9 is item (0x1) or invalidate (0x8). For example, if only setDoClick ran, the
        // flags are 0x2, so 0x2 & 0x9 = 0 skips the item reads while 0x2 & 0xa = 0x2 rebinds the
        // listeners.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item the four strings stay null and the views are given null values
                // instead of the previous row's data.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.realName
                    itemRealName = item.getRealName();
                    // read item.workNamesStr
                    itemWorkNamesStr = item.getWorkNamesStr();
                    // read item.addressStr
                    itemAddressStr = item.getAddressStr();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindCirclePath(this.avatarImage, itemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemWorkNamesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemAddressStr);
        }
        // Mask 0xa is doClick (0x2) or invalidate (0x8). All three text views get the same
        // listener, so the handler can tell them apart by the View it is passed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView5.setOnClickListener(doClick);
            this.mboundView6.setOnClickListener(doClick);
            this.mboundView7.setOnClickListener(doClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): doClick
        flag 2 (0x4L): isTest
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
