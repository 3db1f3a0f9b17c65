/*
 * Wraps a fragment_jsb tree of five slots: the root FrameLayout (0), loadingLayout (1), the
 * included view_nonet_h5 binding (2), the web view (3) and the progress bar (4). The included
 * binding is treated as observed local field 0. Invalidation, pending checks, lifecycle owner and
 * execution all pass through to it, so the child is refreshed whenever this binding is.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class FragmentJsbBindingImpl extends FragmentJsbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array covers all five slots. setIncludes says the view in slot 1 contains one
        // include of view_nonet_h5, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_nonet_h5"},
            new int[] {2},
            new int[] {com.ellafen.direcruit.R.layout.view_nonet_h5});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 3 because slots 0 to 2 hold the root, the include's
        // container and the include itself.
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.progress_bar_load, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentJsbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentJsbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes loadingLayout and slot 2 becomes nonetBinding, so the order of the
        // arguments differs from the order of the slots.
        super(bindingComponent, root, 1
            , (com.ellafen.direcruit.databinding.ViewNonetH5Binding) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[3]
            );
        // Links nonetBinding to this binding as its container, so rebind requests on the child go
        // through this one.
        setContainedBinding(this.nonetBinding);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // loadingLayout is not in sViewsWithIds, so it was found by tag, and that tag is cleared
        // like the root's.
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so one call refreshes both bindings.
        nonetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it in the same pass.
        if (nonetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout follows the same lifecycle.
        nonetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the only observed field.
                return onChangeNonet((com.ellafen.direcruit.databinding.ViewNonetH5Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNonet(com.ellafen.direcruit.databinding.ViewNonetH5Binding Nonet, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a change in the included binding and is kept separate from the
                    // 0x2 that invalidateAll sets.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared, in the same
        // pass.
        executeBindingsOn(nonetBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
