/*
 * Binds the worker screen's views to typed fields without tying any variable to them: a scroll
 * area, a map, filter radio groups, a tag layout, a list and several text views. The public
 * constructor maps the inflated tree into a 32-slot array. The private constructor casts slots 1
 * to 31 into the parent's fields, tags the root and calls invalidateAll to mark the single flag.
 * setVariable accepts no id and executeBindings only clears the flag, so this class's work is
 * locating views and ending the pending state.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWorkerBindingImpl extends ActivityWorkerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings deals with plain views only.
        sIncludes = null;
        // Each id maps to a slot from 1 to 31, and the private constructor casts that slot to a
        // fixed type, e.g. map at 9 becomes a map view and rg_filter1 at 20 a RadioGroup; reorder
        // one side and the casts fail at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.nested_scroll_view, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.coordinator_layout, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_back, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_screen, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rl_navigate, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_download_resume, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_tabs, 7);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_select_work_type, 8);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.map, 9);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_100, 10);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_16, 11);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_26, 12);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_31, 13);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_40, 14);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_help, 15);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_man, 16);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_sex_no, 17);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_tag_no, 18);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_women, 19);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rg_filter1, 20);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rg_filter2, 21);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rg_filter3, 22);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.xrv_data, 23);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.stf_tags, 24);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_cancel, 25);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_confirm, 26);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_label3, 27);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_location, 28);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_search, 29);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_label6, 30);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_label7, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWorkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: slot 0 for the root plus the 31 id slots; it must grow with any
        // view added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityWorkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters, and each cast assumes the
        // view found at that slot has that class.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.amap.api.maps.MapView) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[22]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[23]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a full refresh, though no view depends on it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout has no variables, so every id is refused and nothing is stored.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Nothing is included, so the owner stays with this binding alone.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 passed to super), so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; no view is written, so the pass only ends the
        // pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
