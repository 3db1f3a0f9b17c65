/*
 * Binds the system message list screen: a root LinearLayout holding an included title bar layout,
 * a TextView and a MyXRecyclerView. The static tables tell mapBindings which slot of the bindings
 * array each view fills: the root at 0, the included title bar at 1, the recycler at 2 and the
 * text at 3. No variables are bound here. Invalidating, checking pending state, setting the
 * lifecycle owner and executing bindings each also reach the nested title bar binding.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;
import com.ellafen.direcruit.R;

public class ActivitySystemMessageListBindingImpl extends ActivitySystemMessageListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        // Four slots in all; slot 0, the root, includes one layout whose binding goes into slot 1.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
        // Views found only by id are placed in slots 2 and 3.
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(R.id.xrv_data, 2);
        sparseViewIds.put(R.id.tv_server, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    /**
     * -1 sets every bit, so pending work is reported before invalidateAll narrows the value.
     */
    private long mDirtyFlags = -1L;

    public ActivitySystemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the slots used in the static tables, because mapBindings builds
        // an array of that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseViewIds));
    }
    private ActivitySystemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title bar is watched as field 0, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (BusinessIncludeTitleBarThemeBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[2]
            );
        // Registers the title bar as a child binding, so its bindings run together with this
        // one's.
        setContainedBinding(titleBar);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so it also fully rebinds.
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
        // Pending work inside the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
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
                return onTitleBarChanged((BusinessIncludeTitleBarThemeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(BusinessIncludeTitleBarThemeBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // any change of the included title bar
            case 0: {
                synchronized(this) {
                        // Setting bit 0x1 and returning true tells the framework that a rebind is
                        // needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits; nothing of this layout's own is bound, so the only work left is the
            // title bar's pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
}
