/*
 * Concrete binding for a work-experience row that shows an entity's industry/work and year texts
 * and colors their hints red or gray from the entity's alarm flags. It also attaches one click
 * listener to the delete icon and to both texts. Item, listener and full refresh each own one bit
 * of mDirtyFlags, so executeBindings can refresh the texts and the listeners independently.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddDoneWorkBindingImpl extends ItemAddDoneWorkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_delete, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_industry_work, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_work_year, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAddDoneWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the delete icon and the two texts at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddDoneWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls in both masks in executeBindings, so every
                // view is rebound.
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
        if (com.ellafen.direcruit.BR.item == variableId) {
            setItem((com.ellafen.direcruit.entity.worker.WorkExperienceEntity) variable);
        }
        else if (com.ellafen.direcruit.BR.doClick == variableId) {
            // The listener has no typed setter: it is accepted here, stored in mDoClick and
            // flagged with bit 0x2, without a property-change notification.
            this.mDoClick = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ellafen.direcruit.entity.worker.WorkExperienceEntity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.worker.WorkExperienceEntity item = mItem;
        // Mask 0x5 is item plus full refresh. A listener-only change (0x2) skips this block, and a
        // null item leaves the texts and hint colors untouched.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            this.tvIndustryWork.setText(item.getIndustryWorkNameStr());
            // Hint colors only show while a text is empty, so they are set together with the text
            // to keep the two in step.
            this.tvIndustryWork.setHintTextColor(item.isIndustryWorkHintAlarm() ? android.graphics.Color.RED : android.graphics.Color.GRAY);
            this.tvWorkYear.setText(item.getWorkYearStr());
            this.tvWorkYear.setHintTextColor(item.isWorkYearHintAlarm() ? android.graphics.Color.RED : android.graphics.Color.GRAY);
        }
        // Mask 0x6 is listener plus full refresh: a lone doClick change gives 0x2 & 0x6 = 2, so
        // all three views get the new listener. A null mDoClick removes any listener from them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivDelete.setOnClickListener(mDoClick);
            this.tvIndustryWork.setOnClickListener(mDoClick);
            this.tvWorkYear.setOnClickListener(mDoClick);
        }
    }
    // callback impls
    @Nullable
    private android.view.View.OnClickListener mDoClick;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): doClick
        flag 2 (0x4L): null
    flag mapping end*/
}
