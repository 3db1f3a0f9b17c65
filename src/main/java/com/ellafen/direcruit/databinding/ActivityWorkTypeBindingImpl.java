/*
 * Drives the work-type screen's visibility from three Boolean switches. Each setter stores its
 * value, ORs its bit into mDirtyFlags (0x1 list, 0x2 footer, 0x4 search), notifies observers and
 * requests a rebind. invalidateAll instead sets 0x8, which all three masks in executeBindings
 * include. executeBindings snapshots and clears the flags, unboxes only the switches whose bits
 * are set, and applies the resulting visibility to those views. The included transparent title bar
 * binding is contained here, so invalidation, pending checks, the lifecycle owner and binding
 * passes are forwarded to it.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.direcruit.R;

public class ActivityWorkTypeBindingImpl extends ActivityWorkTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots. The root at slot 0 includes the transparent title bar, whose binding is placed
        // at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme_transparent_bg"},
            new int[] {5},
            new int[] {R.layout.business_include_title_bar_theme_transparent_bg});
        // Slots 6 and 7 come from ids; slots 1 to 4 are filled without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.simpleMultiStateView, 6);
        sViewsWithIds.put(R.id.twoLinkageListView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityWorkTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWorkTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // multiStateView is the view with id simpleMultiStateView, at slot 6.
        super(bindingComponent, root, 0
            , (com.ellafen.direcruit.widget.MySearchView) bindings[1]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[3]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[6]
            , (com.ellafen.direcruit.widget.TwoLinkageListView) bindings[7]
            );
        // Contained, so the title bar rebinds along with this binding.
        this.mboundView01 = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.searchView.setTag(null);
        this.xrvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full refresh. It falls in masks 0x9, 0xa and 0xc, so every
                // visibility is recomputed on the next pass.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included binding counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ids of the layout variables in the generated BR class
        if (24 == variableId) {
            setShowList((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setShowFooter((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setShowSearch((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowList(@Nullable java.lang.Boolean ShowList) {
        this.mShowList = ShowList;
        synchronized(this) {
            // Bit 0x1 is read through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        // Same id setVariable uses, so observers of showList are told of the change.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setShowFooter(@Nullable java.lang.Boolean ShowFooter) {
        this.mShowFooter = ShowFooter;
        synchronized(this) {
            // Bit 0x2 is read through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setShowSearch(@Nullable java.lang.Boolean ShowSearch) {
        this.mShowSearch = ShowSearch;
        synchronized(this) {
            // Bit 0x4 is read through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar follows the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during the pass sets a bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showList = mShowList;
        java.lang.Boolean showFooter = mShowFooter;
        java.lang.Boolean showSearch = mShowSearch;
        boolean showListBoolean = false;
        int xrvListShowListViewGONEViewVISIBLE = 0;
        int mboundView4ShowListViewVISIBLEViewGONE = 0;
        boolean showFooterBoolean = false;
        boolean showSearchBoolean = false;
        int mboundView2ShowFooterViewGONEViewVISIBLE = 0;
        int searchViewShowSearchViewVISIBLEViewGONE = 0;

        // Example: setShowList(null) leaves flags at 0x1. safeUnbox gives false, so xrvList
        // becomes VISIBLE and the slot-4 container GONE. Footer and search views are untouched
        // because 0x1 & 0xa and 0x1 & 0xc are 0.
        if ((dirtyFlags & 0x9L) != 0) {

                // safeUnbox(showList), null counts as false
                showListBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showList);
            if((dirtyFlags & 0x9L) != 0) {
                // The bits from 0x10 to 0x200 record which branch was taken, and go only into the
                // local copy.
                if(showListBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // showList ? View.GONE : View.VISIBLE
                xrvListShowListViewGONEViewVISIBLE = ((showListBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // showList ? View.VISIBLE : View.GONE
                mboundView4ShowListViewVISIBLEViewGONE = ((showListBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showFooter true hides the slot-2 container; false or null shows it.
        if ((dirtyFlags & 0xaL) != 0) {

                // safeUnbox(showFooter), null counts as false
                showFooterBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showFooter);

                if((dirtyFlags & 0xaL) != 0) {
                    if(showFooterBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // showFooter ? View.GONE : View.VISIBLE
                mboundView2ShowFooterViewGONEViewVISIBLE = ((showFooterBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // On the first pass all three switches are null. The search view ends GONE, the footer
        // container VISIBLE, xrvList VISIBLE and the slot-4 container GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // safeUnbox(showSearch), null counts as false
                showSearchBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showSearch);

                if((dirtyFlags & 0xcL) != 0) {
                    if(showSearchBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // showSearch ? View.VISIBLE : View.GONE
                searchViewShowSearchViewVISIBLEViewGONE = ((showSearchBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is set only under the mask that computed its value. Otherwise it would receive
        // the zero default, which equals View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(mboundView2ShowFooterViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView4.setVisibility(mboundView4ShowListViewVISIBLEViewGONE);
            this.xrvList.setVisibility(xrvListShowListViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.searchView.setVisibility(searchViewShowSearchViewVISIBLEViewGONE);
        }
        // The title bar's bindings run last, after this layout's own views.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
