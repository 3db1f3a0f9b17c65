/*
 * Builds the concrete binding for activity_advertisement_pub. It maps the inflated tree into a
 * nine-slot array, passes the seven id-tagged views to the parent constructor, and keeps the
 * included title bar as a child binding. A single dirty bit records that a rebind is due:
 * invalidateAll sets it and cascades to the child, and executeBindings clears it and then runs the
 * child's pending bindings. The title bar is not an observed local field here, so a change inside
 * it does not set this binding's bit.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAdvertisementPubBindingImpl extends ActivityAdvertisementPubBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: slot 0 is the root, which holds the include at slot 1, and slots 2 to 8 are
        // the views listed in sViewsWithIds.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
        // Each id maps to its slot in the bindings array, and the constructor's casts rely on
        // these numbers; for example, et_des is slot 6 and is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rv_pic, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.time_specs, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_area, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_area, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.et_des, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_des_num, 7);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_pub, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar;

    public ActivityAdvertisementPubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAdvertisementPubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is why onFieldChange below answers false for every id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.titleBar = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[1];
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping read from the root, then setRootTag stores this binding on
        // the root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists here, and it means that everything must be rebound; assigning
                // it replaces the starting all-ones value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so the only work is to flush the title
        // bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
