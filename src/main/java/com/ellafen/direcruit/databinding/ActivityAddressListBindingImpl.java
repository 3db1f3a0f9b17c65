/*
 * Builds the address-list binding. mapBindings fills 5 slots: the root at 0, the included title
 * bar at 1, and the tip text, list and add-address text at 2 to 4 by id. The layout has no
 * variables and no observed fields, so a binding pass just clears the one flag and runs the title
 * bar's bindings. Invalidation, pending checks and the lifecycle owner are all passed on to the
 * title bar.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 must match the count passed to mapBindings: root, include and three views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {R.layout.business_include_title_bar_theme});
        // For example, R.id.xrv_data goes to slot 3, which the constructor passes on as dataList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.xrv_data, 3);
        sViewsWithIds.put(R.id.tv_add_address, 4);
    }
    // views
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar;

    public ActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other screens, the root here is a public field of the parent class, taken
        // from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        this.titleBar = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it is tied to no variable and marks a full pass.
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
        // Reports pending work when the title bar has some, even if this binding's flag is clear.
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
        // Passes the owner to the nested title bar.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change notice is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no views of its own to bind, so the pass only forwards to the title bar.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
