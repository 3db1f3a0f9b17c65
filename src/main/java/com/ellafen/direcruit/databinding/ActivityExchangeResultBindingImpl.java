/*
 * Concrete binding for the activity_exchange_result layout. One pass over the root fills three
 * slots: the FrameLayout root in slot 0, the included title-bar binding in slot 1 and tvOrder in
 * slot 2. The title bar is registered as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it after handling this binding's own
 * state. No variables or expressions exist here, so the only binding work is the title bar's.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;
import com.ellafen.direcruit.R;

public class ActivityExchangeResultBindingImpl extends ActivityExchangeResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the include is attached to slot 0, the root, and its binding is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {R.layout.business_include_title_bar_theme});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final BusinessIncludeTitleBarThemeBinding mboundView1;

    public ActivityExchangeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvOrder comes from slot 2, the index registered for tv_order above.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView1 = (BusinessIncludeTitleBarThemeBinding) bindings[1];
        // Makes this binding the container of the title bar, so the title bar's rebind requests
        // are routed through it.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating only this binding would leave the title bar's bindings stale.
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
        // A pending title-bar pass makes this binding report pending work too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
