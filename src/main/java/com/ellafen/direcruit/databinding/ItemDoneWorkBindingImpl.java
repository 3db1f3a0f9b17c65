/*
 * Binds one work-experience record to a row of two text views: the industry work name, and the
 * work years followed by a fixed literal suffix. Setting the experience sets a dirty bit, notifies
 * listeners and requests a rebind. executeBindings later copies and clears the bits under a lock
 * and writes both texts. The constructor ends with invalidateAll, so a first bind is scheduled
 * even before any record is set.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.entity.worker.WorkExperienceEntity;

public class ItemDoneWorkBindingImpl extends ItemDoneWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Neither included layouts nor id-only views exist here, so mapBindings collects just the
        // three views that carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView workNameView;
    @NonNull
    private final android.widget.TextView workYearView;

    public ItemDoneWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow the layout's tag order: slot 0 is the root LinearLayout, slot 1 the name text
     * and slot 2 the years text. Each tag is cleared once its view is captured.
     */
    private ItemDoneWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.workNameView = (android.widget.TextView) bindings[1];
        this.workNameView.setTag(null);
        this.workYearView = (android.widget.TextView) bindings[2];
        this.workYearView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces the all-ones start value and falls inside the 0x5 mask that
                // executeBindings checks, so a full refresh rewrites both texts.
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
        // 27 is the same id that setExperience sends to notifyPropertyChanged. An id other than 27
        // or 29 sets nothing and returns false.
        if (27 == variableId) {
            setExperience((WorkExperienceEntity) variable);
        }
        else if (29 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExperience(@Nullable WorkExperienceEntity Experience) {
        this.experience = Experience;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads position.
        this.position = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter that runs during the
        // bind marks new work instead of having its bit lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkExperienceEntity Experience = this.experience;
        java.lang.String workName = null;
        java.lang.String workYear = null;
        java.lang.String tvExpWorkNameStr = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null experience both strings stay null. The name view then gets null, and
                // Java string concatenation turns workYear into the text null followed by the
                // suffix.
                if (Experience != null) {
                    // read Experience.industryWorkNameStr
                    tvExpWorkNameStr = Experience.getIndustryWorkNameStr();
                    // read Experience.workYearStr
                    workYear = Experience.getWorkYearStr();
                }


                // read (Experience.workYearStr) + ("工作经验")
                workYear = workYear + "工作经验";
            workName = tvExpWorkNameStr;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workNameView, workName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workYearView, workYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): experience
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
