/*
 * Builds the advertisement binding from 4 slots that mapBindings fills: the root LinearLayout at
 * 0, the included title bar at 1, and the tab strip and pager at 2 and 3 by id. The layout has no
 * variables or observed fields, so the one dirty flag only triggers forwarding to the title bar.
 * Invalidation, pending checks and the lifecycle owner are passed on to that nested binding.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class ActivityAdvertisementBindingImpl extends ActivityAdvertisementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 must match the count given to mapBindings: root, include, tab strip and
        // pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {R.layout.business_include_title_bar_theme});
        // R.id.st_cate goes to slot 2 (the tab strip) and R.id.vp_container to slot 3 (the pager).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_cate, 2);
        sViewsWithIds.put(R.id.vp_container, 3);
    }
    // views
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (com.ellafen.baselibrary.widget.SlidingTextTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The title bar is taken from slot 1 and registered as a child binding, so it is bound
        // with this one.
        this.titleBar = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[1];
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it is tied to no variable and forces one full pass.
                mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work from the title bar even when this binding's own flag is clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the flag leaves nothing else to bind here, so the pass only runs the title
        // bar's bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
