/*
 * Concrete binding for the activity_poi_search layout. It maps nine id-tagged views into slots 1
 * to 9, hands them to the abstract parent, and keeps the root LinearLayout in slot 0. The layout
 * declares no variables, so setVariable accepts none and the dirty mask records only one
 * pending-rebind bit. executeBindings just clears that bit, and no view is written from data.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPoiSearchBindingImpl extends ActivityPoiSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes means no included layouts, so every slot after 0 comes from the id map.
        sIncludes = null;
        // The slot numbers here must match the casts in the private constructor; for example,
        // search_edit is slot 6 and becomes searchEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_city, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.data_recycler_view, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.frame_layout, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.history_search_layout, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.scroll_view, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.search_edit, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.specs_tag_layout, 7);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.worker_recycler_view, 8);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.worker_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPoiSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPoiSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the slots, so reordering sViewsWithIds without this list
        // would hand the parent mismatched views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[7]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with 0x1; because the constructor calls this,
                // the first hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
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
        // Every id is rejected with false, so setting any variable on this binding has no effect.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got zero local fields, so no field index is ever tracked and this
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass consists only of resetting the mask under the lock.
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
