/*
 * Binds the preference-selection layout. At construction it maps fourteen child views and one
 * included title bar into an array, passes the children to the parent and keeps the root and the
 * title bar's binding. Setting clickListener attaches it to the rows and buttons found under the
 * root. Setting isEmpty or isSearch sets a dirty bit and requests a rebind. executeBindings then
 * shows or hides the search view, tag area, two-level list and recycler view from the two flags,
 * and it runs the title bar's bindings on every pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to the title bar.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectPreferenceBindingImpl extends ActivitySelectPreferenceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root, the included title bar and the fourteen mapped ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Entry 0 places the include under the root view and its binding in slot 1, which is why
        // the mapped ids start at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.flow_industry, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.flow_industry_all, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.flow_work_type, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.flow_work_type_all, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_industry_arrow, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_work_type_arrow, 7);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.linkage_list_view, 8);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_industry, 9);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_work_type, 10);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.recycler_view, 11);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.search_view, 12);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_industry_expand, 13);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_next, 14);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_work_type_expand, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySelectPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The include table makes mapBindings put the title bar's binding in slot 1 rather than a
        // plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[2]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[3]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[4]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ellafen.direcruit.widget.TwoLinkageListView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[11]
            , (com.ellafen.direcruit.widget.MySearchView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[1];
        // Registers the title bar binding as a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and the visibility step in executeBindings does not test
                // it. A full invalidate alone leaves those four views as they are until isEmpty or
                // isSearch is set.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated before the rebind request, so its bindings run in the same
        // pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            // the layout's clickable views report their taps to the host's listener
            for (int id : new int[]{com.ellafen.direcruit.R.id.ll_industry, com.ellafen.direcruit.R.id.ll_work_type, com.ellafen.direcruit.R.id.tv_step, com.ellafen.direcruit.R.id.tv_next}) { // clickTargets
                // Each id is looked up under the root on every call, and an id with no view in
                // this layout is passed over by the null check.
                android.view.View clickTarget = getRoot().findViewById(id);
                if (clickTarget != null) clickTarget.setOnClickListener((android.view.View.OnClickListener) variable);
            }
        }
        else if (com.ellafen.direcruit.BR.isEmpty == variableId) {
            // The variable is cast to Boolean and unboxed into setIsEmpty.
            setIsEmpty((Boolean) variable);
        }
        else if (com.ellafen.direcruit.BR.isSearch == variableId) {
            setIsSearch((Boolean) variable);
        }
        else {
            // Unknown ids report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable boolean isEmpty) {
        // The value is stored before the bit is set, so the next executeBindings reads the new
        // value.
        this.mIsEmpty = isEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's isEmpty property, then requests a rebind to apply
        // it.
        notifyPropertyChanged(com.ellafen.direcruit.BR.isEmpty);
        super.requestRebind();
    }

    public void setIsSearch(@Nullable boolean isSearch) {
        this.mIsSearch = isSearch;
        synchronized(this) {
            // Bit 0x2 marks isSearch, beside isEmpty's 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.isSearch);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Both flags are read together because the recycler view's visibility depends on both of
        // them.
        boolean isEmpty = mIsEmpty;
        boolean isSearch = mIsSearch;
        // Runs when isEmpty or isSearch changed. With isSearch true and isEmpty false, the
        // two-level list is hidden and the recycler view is shown. With isSearch true and isEmpty
        // true, both are hidden. With isSearch false, the list is shown and the recycler view is
        // hidden whatever isEmpty is.
        if ((dirtyFlags & 0x3L) != 0) {
            // the work-type screen (it sets isSearch): its search box, then its list or the search's results, in place of the tags
            this.searchView.setVisibility(android.view.View.VISIBLE);
            getRoot().findViewById(com.ellafen.direcruit.R.id.sv_tags).setVisibility(android.view.View.GONE);
            this.linkageListView.setVisibility(isSearch ? android.view.View.GONE : android.view.View.VISIBLE);
            this.recyclerView.setVisibility(isSearch && !isEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs the title bar's pending bindings on every pass, whether or not the bits above were
        // set.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): isSearch
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
