/*
 * Fills one list row from a MyDaojuListEntity: an icon, a module name, a remaining count, a rule
 * text and an end time. setItem stores the entity, sets bit 0x1 of mDirtyFlags and asks for a
 * rebind. invalidateAll sets bit 0x2 instead. Later, executeBindings reads and clears the flags
 * under the lock, and if either bit was set and an entity is present, it copies the entity's
 * values into the views. The views come from the array that mapBindings builds, using the slot
 * numbers listed in sViewsWithIds.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyDaojuBindingImpl extends ItemMyDaojuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout and
        // slot 5 is the text view that has no id here, which makes six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_icon, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_module_name, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_rule, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_end_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyDaojuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array: the root at 0, the four id-mapped views at 1
        // to 4, and the extra text view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyDaojuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The base class exposes only the four id-mapped views, so the root and the slot-5 view
        // are held here privately. Each view's tag is cleared once the view has been captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. Bit 0x2 on its own still makes
                // executeBindings redraw, because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit from setItem or invalidateAll counts as pending until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id changes nothing and returns false, so
        // the caller can tell the value was not taken.
        if (com.ellafen.direcruit.BR.item == variableId) {
            setItem((com.ellafen.direcruit.entity.mine.MyDaojuListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ellafen.direcruit.entity.mine.MyDaojuListEntity item) {
        this.mItem = item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so the two cannot lose each other's update.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that item changed, and then a pass of executeBindings is scheduled.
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
            // The flags are copied and zeroed in one locked step. A setItem that arrives after
            // this sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.mine.MyDaojuListEntity item = mItem;
        // After setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the views update. With a null
        // item nothing is written, and the views keep whatever text they showed before.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // The icon value is passed to a shared image adapter rather than set directly on the
            // ImageView.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.ivIcon, item.getIcon());
            this.tvModuleName.setText(item.getModuleName());
            // what is left of what was bought, as the equity rows show it
            this.mboundView5.setText(item.getTimes() + item.getRuleShow());
            // Concatenation runs left to right starting from a string literal, so the number is
            // appended as text. For example, number 10 and rule suffix s give "/共10s".
            this.tvRule.setText("/共" + item.getNumber() + item.getRuleShow());
            this.tvEndTime.setText(item.getEndTime());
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
