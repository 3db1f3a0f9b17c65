/*
 * Builds the concrete binding for activity_article_list from a four-slot mapping of the inflated
 * tree: the root, the included title bar binding, the multi-state view and the recycler view. The
 * title bar is watched as local field 0, and a change reported for all of its properties sets
 * dirty bit 0x1; invalidateAll sets 0x2 and cascades to the title bar. executeBindings only clears
 * the bits and flushes the title bar, because this layout binds no expressions of its own.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.direcruit.BR;

public class ActivityArticleListBindingImpl extends ActivityArticleListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 is the include, and 2 and 3 come from the id map below.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.simpleMultiStateView, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.xrv_data, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must equal the highest slot plus one, or mapping has no room for
        // xrv_data at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the title bar field id 0, the id that onFieldChange
        // checks.
        super(bindingComponent, root, 1
            , (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[1]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[2]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[3]
            );
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it; setRootTag then stores this binding on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 marks a full rebind and discards the starting all-ones value
                // and any title bar bit.
                mDirtyFlags = 0x2L;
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
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // zero.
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding TitleBar, int fieldId) {
        // Only BR._all sets a bit; a change to a single property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits go to zero together, since one flush of the title bar covers either reason
            // for the rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
