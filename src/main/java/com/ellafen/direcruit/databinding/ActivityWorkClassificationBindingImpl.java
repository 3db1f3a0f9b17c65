/*
 * Keeps the work-classification views in step with three mode flags by toggling visibility. Each
 * mode setter stores its value, ORs its own bit into mDirtyFlags, notifies observers and requests
 * a rebind. executeBindings later snapshots and clears the flags, computes a visibility only for
 * the modes whose bits are set, and applies it. The included title bar binding is contained in
 * this one, so invalidation, pending checks, the lifecycle owner and binding passes are forwarded
 * to it. Release detail and the click listener are only stored and reach no view here.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.direcruit.R;

public class ActivityWorkClassificationBindingImpl extends ActivityWorkClassificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots. The root at slot 0 includes the title bar layout, whose binding is placed in
        // slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {6},
            new int[] {R.layout.business_include_title_bar_theme});
        // Ids for the views at slots 7 to 12; slots 1 to 5 are filled without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_down, 7);
        sViewsWithIds.put(R.id.xrv_data, 8);
        sViewsWithIds.put(R.id.noLinkageListView, 9);
        sViewsWithIds.put(R.id.twoLinkageListView, 10);
        sViewsWithIds.put(R.id.tv_reset, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityWorkClassificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWorkClassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ellafen.direcruit.widget.VerticalNoLinkageListView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.ellafen.direcruit.widget.VerticalTwoLinkageListView) bindings[10]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[8]
            );
        this.ivFilter.setTag(null);
        this.llContainer.setTag(null);
        // Registering it as contained ties the title bar binding to this binding's rebinds.
        this.mboundView01 = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvList.setTag(null);
        this.multiStateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is part of each mask (0x22, 0x24 and 0x28) in
                // executeBindings, so the next pass sets every visibility.
                mDirtyFlags = 0x20L;
        }
        // The title bar binding gets its own full refresh.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending while the included binding still has work, so anything waiting on
        // pending bindings covers the title bar too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ids of the layout variables in the generated BR class
        if (27 == variableId) {
            setReleaseDetail((com.ellafen.direcruit.entity.home.ReleaseDetailEntity) variable);
        }
        else if (35 == variableId) {
            setNoLinkageMode((boolean) variable);
        }
        else if (39 == variableId) {
            setTwoLinkageMode((boolean) variable);
        }
        else if (36 == variableId) {
            setShowFilter((boolean) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleaseDetail(@Nullable com.ellafen.direcruit.entity.home.ReleaseDetailEntity ReleaseDetail) {
        // Only stored: with no dirty bit and no notification, this call refreshes no view.
        this.mReleaseDetail = ReleaseDetail;
    }
    @Override
    public void setNoLinkageMode(boolean NoLinkageMode) {
        this.mNoLinkageMode = NoLinkageMode;
        synchronized(this) {
            // Bit 0x2 is read through mask 0x22 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Same id setVariable routes to this setter, so observers of this property are told of the
        // change.
        notifyPropertyChanged(35);
        // Schedules a rebind; the new value reaches the views when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setTwoLinkageMode(boolean TwoLinkageMode) {
        this.mTwoLinkageMode = TwoLinkageMode;
        synchronized(this) {
            // Bit 0x4 is read through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setShowFilter(boolean ShowFilter) {
        this.mShowFilter = ShowFilter;
        synchronized(this) {
            // Bit 0x8 is read through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stored only, like the release detail.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here causes a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setter running during this pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass uses one consistent set of values.
        boolean noLinkageMode = mNoLinkageMode;
        boolean twoLinkageMode = mTwoLinkageMode;
        boolean showFilter = mShowFilter;
        int mboundView0NoLinkageModeJavaLangObjectNullViewINVISIBILITYViewVISIBLEViewINVISIBLEViewVISIBLE = 0;
        int mboundView5NoLinkageModeViewGONEViewVISIBLE = 0;
        int rvListTwoLinkageModeViewVISIBLEViewGONE = 0;
        int mboundView1TwoLinkageModeViewGONEViewVISIBLE = 0;
        int ivFilterShowFilterViewVISIBLEViewGONE = 0;

        // Runs on a noLinkageMode change or a full refresh. Example: after setNoLinkageMode(true)
        // the flags are 0x2, so multiStateView becomes GONE and the slot-5 container VISIBLE.
        // Since 0x2 & 0x24 and 0x2 & 0x28 are 0, rvList, the slot-1 text and ivFilter keep their
        // current visibility.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                // The branch-choice bits (0x80 or 0x40, 0x8000 or 0x4000) go only into the local
                // copy, never back into mDirtyFlags.
                dirtyFlags |= noLinkageMode ? 0x80L : 0x40L;
                dirtyFlags |= noLinkageMode ? 0x8000L : 0x4000L;
            }

                // noLinkageMode ? View.GONE : View.VISIBLE
                mboundView0NoLinkageModeJavaLangObjectNullViewINVISIBILITYViewVISIBLEViewINVISIBLEViewVISIBLE = ((noLinkageMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // noLinkageMode ? View.VISIBLE : View.GONE
                mboundView5NoLinkageModeViewGONEViewVISIBLE = ((noLinkageMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Two-linkage block: true gives rvList VISIBLE and the slot-1 text GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= twoLinkageMode ? 0x800L : 0x400L;
                dirtyFlags |= twoLinkageMode ? 0x2000L : 0x1000L;
            }

                // twoLinkageMode ? View.VISIBLE : View.GONE
                rvListTwoLinkageModeViewVISIBLEViewGONE = ((twoLinkageMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // twoLinkageMode ? View.GONE : View.VISIBLE
                mboundView1TwoLinkageModeViewGONEViewVISIBLE = ((twoLinkageMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Filter block. On the first pass after construction only 0x20 is set and every mode
        // defaults to false. ivFilter ends GONE, rvList GONE, the slot-1 text VISIBLE,
        // multiStateView VISIBLE and the slot-5 container GONE.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= showFilter ? 0x200L : 0x100L;
            }

                // showFilter ? View.VISIBLE : View.GONE
                ivFilterShowFilterViewVISIBLEViewGONE = ((showFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only under the same masks that computed their values. Otherwise an
        // unchanged mode would apply the zero default, which equals View.VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {
            this.ivFilter.setVisibility(ivFilterShowFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView1.setVisibility(mboundView1TwoLinkageModeViewGONEViewVISIBLE);
            this.rvList.setVisibility(rvListTwoLinkageModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView5.setVisibility(mboundView5NoLinkageModeViewGONEViewVISIBLE);
            this.multiStateView.setVisibility(mboundView0NoLinkageModeJavaLangObjectNullViewINVISIBILITYViewVISIBLEViewINVISIBLEViewVISIBLE);
        }
        // Runs the title bar's pending bindings after this layout's own views are set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
