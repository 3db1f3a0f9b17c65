/*
 * Builds the concrete binding for activity_ask_deliver by mapping the inflated tree into eight
 * slots and passing seven of them to the parent constructor, with the root LinearLayout among
 * them. The included title bar, which uses the transparent-background variant, is kept privately
 * as a child binding and is not an observed local field, so a change inside it does not mark this
 * binding dirty. A single dirty bit is set by invalidateAll and cleared by executeBindings, which
 * then flushes the title bar.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAskDeliverBindingImpl extends ActivityAskDeliverBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 is the included title bar, and 2 to 7 are the id-tagged
        // views below.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme_transparent_bg"},
            new int[] {1},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme_transparent_bg});
        // These slot numbers are what the constructor's casts rely on; for example, cb_all is slot
        // 5 and is cast to CheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.simpleMultiStateView, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.xrv_data, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_data, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.cb_all, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_confirm, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_cancel, 7);
    }
    // views
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgBinding titleBar;

    public ActivityAskDeliverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAskDeliverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the parent as the public rootLayout field, so it is already
        // set when setTag runs below.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[3]
            );
        // Clears the tag that mapping read from the root; setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        this.titleBar = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgBinding) bindings[1];
        // Registers the title bar as a child so that its bindings run within this binding's
        // executeBindings.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and means 'rebind everything'; this replaces the
                // starting all-ones value.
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
        // With a local field count of 0, no field id is observed, so any change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound, so clearing the flag and flushing the title bar is all the
        // work there is.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
