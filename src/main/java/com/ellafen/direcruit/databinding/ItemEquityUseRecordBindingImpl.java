/*
 * Binds an equity-use record row: a title text and eleven label-and-count lines, each line shown
 * only when its count is nonzero. The constructor pulls the root, the title and the eleven
 * line/count pairs from a 24-slot bindings array. executeBindings fills them from the record's
 * eleven counters in a fixed order. Two variables, type and the record, are set through
 * setVariable or their setters, and each marks its own dirty bit under the instance lock before a
 * rebind is requested.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEquityUseRecordBindingImpl extends ItemEquityUseRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so mapBindings places the views in slots without any id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // one line (label, count) per kind of use, in the order of the layout
    private final android.widget.LinearLayout[] useLines = new android.widget.LinearLayout[11];
    /**
     * Parallel to useLines: index i holds the count text inside line i.
     */
    private final android.widget.TextView[] useCounts = new android.widget.TextView[11];
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemEquityUseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0, the title at 1, then two per line for eleven lines (2 + 2 * 11
        // = 24).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemEquityUseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Line i takes slot 2 + 2i and its count takes slot 3 + 2i; for i = 10 that is slots 22
        // and 23, the last two in the array.
        for (int i = 0; i < 11; i++) {
            useLines[i] = (android.widget.LinearLayout) bindings[2 + 2 * i];
            useLines[i].setTag(null);
            useCounts[i] = (android.widget.TextView) bindings[3 + 2 * i];
            useCounts[i].setTag(null);
        }
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; it falls inside the 0x6 mask that
                // executeBindings checks.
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
        // Both BR.type and BR.item are accepted; BR.item feeds setEquityUseRecord, so the record
        // is bound under the generic item id.
        if (com.ellafen.direcruit.BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (com.ellafen.direcruit.BR.item == variableId) {
            setEquityUseRecord((com.ellafen.direcruit.entity.mine.EquityUseRecordListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable Integer type) {
        this.type = type;
        synchronized(this) {
            // Sets bit 0x1, which lies outside the 0x6 mask in executeBindings, so a change of
            // type on its own writes no views; executeBindings reads the type but no view uses it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.type);
        super.requestRebind();
    }

    public void setEquityUseRecord(@Nullable com.ellafen.direcruit.entity.mine.EquityUseRecordListEntity equityUseRecord) {
        this.equityUseRecord = equityUseRecord;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so a new record always triggers the writes below.
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.item, matching the id setVariable uses for the record.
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
        // Flags are copied and cleared under the lock, so changes made during the writes below
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer type = this.type;
        com.ellafen.direcruit.entity.mine.EquityUseRecordListEntity equityUseRecord = this.equityUseRecord;

        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String modifyTimeTitle = null;
            // All counts default to zero, so with a null record every line ends up hidden and the
            // title is set to null.
            int[] times = new int[11];
            if (equityUseRecord != null) {
                modifyTimeTitle = equityUseRecord.getModifyTimeTitle();
                // This order fixes which line each count lands in: index 0 is job times, indexes 1
                // to 3 are communicate, invitation and refresh times, and indexes 9 and 10 are the
                // job and adv returns.
                times = new int[]{equityUseRecord.getJobTimes(), equityUseRecord.getCommunicateTimes(), equityUseRecord.getInvitationTimes(),
                        equityUseRecord.getRefreshTimes(), equityUseRecord.getViewResumeTimes(), equityUseRecord.getCallPhoneTimes(),
                        equityUseRecord.getDownResumeTimes(), equityUseRecord.getExcellentJobTimes(), equityUseRecord.getAdvTimes(),
                        equityUseRecord.getJobReturn(), equityUseRecord.getAdvReturn()};
            }
            // The title goes through TextViewBindingAdapter, which leaves the view alone when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modifyTimeTitle);
            for (int i = 0; i < 11; i++) {
                // a zero count hides its line; uses count down, returns (the last two) up; people for chats, invitations, refreshes
                useLines[i].setVisibility(times[i] == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
                // Example: times[2] = 5 gives "-5" followed by the first unit suffix, while
                // times[9] = 2 gives "+2" followed by the second suffix.
                useCounts[i].setText((i < 9 ? "-" : "+") + times[i] + (i >= 1 && i <= 3 ? "\u4eba" : "\u6b21"));
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): equityUseRecord
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
