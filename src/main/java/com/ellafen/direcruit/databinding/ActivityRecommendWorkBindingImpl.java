/*
 * Connects the recommend-work view tree to its binding. mapBindings fills four slots: the root
 * LinearLayout, an included title bar, the multi-state view and the recycler. No variables are
 * bound, so a pass clears the single dirty bit and then executes the title bar's bindings.
 * Invalidation, the pending check and lifecycle owner changes are all passed on to that included
 * binding.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRecommendWorkBindingImpl extends ActivityRecommendWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included bar, and 2 and 3 the id-only views. The size 4 must
        // match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar"},
            new int[] {1},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must agree with the cast for the same view in the private constructor.
        sViewsWithIds.put(com.ellafen.direcruit.R.id.simpleMultiStateView, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.xrv_data, 3);
    }
    // included title bar
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarBinding mboundView01;

    private long mDirtyFlags = -1L;

    public ActivityRecommendWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[2]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[3]
            );
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        this.mboundView01 = (com.ellafen.business.databinding.BusinessIncludeTitleBarBinding) bindings[1];
        // Makes the title bar binding a child of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starts dirty so the included bar is bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child too makes the next pass refresh the title bar as well.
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
        // Reports pending work if the title bar has any, even when this binding's own bit is
        // clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variable branches, so every id is reported as set and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset without being read, because no view of this layout depends on the flags.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings on each pass.
        executeBindingsOn(mboundView01);
    }
}
