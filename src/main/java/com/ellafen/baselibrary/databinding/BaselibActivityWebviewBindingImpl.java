/*
 * Concrete binding for baselib_activity_webview that nests the title bar's binding. The static
 * tables place the include at slot 1 and the web view at slot 2 of a three-slot array built by
 * mapBindings, with slot 0 as the root LinearLayout. Invalidation, pending checks, the lifecycle
 * owner and execution are each passed on to titleBar. A change to the title bar's title property
 * arrives as local field 0 and sets bit 0x1. Construction ends with invalidateAll, so the first
 * rebind is requested at once.
 */
package com.ellafen.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.BR;
import com.ellafen.baselibrary.ui.ProgressWebView;

public class BaselibActivityWebviewBindingImpl extends BaselibActivityWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is declared on slot 0, the root, and lands in slot 1 together with the title
        // bar's layout id.
        sIncludes.setIncludes(0, 
            new String[] {"baselib_include_title_bar"},
            new int[] {1},
            new int[] {R.layout.baselib_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_web, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public BaselibActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaselibActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title bar binding, which onFieldChange receives as id
        // 0.
        super(bindingComponent, root, 1
            , (BaselibIncludeTitleBarBinding) bindings[1]
            , (ProgressWebView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers titleBar as a child binding, so a rebind that the child requests is routed
        // through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is kept for title changes reported by
                // onChangeTitleBar.
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation down so the title bar rebinds along with this layout.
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
        // A pending child counts, so callers also wait for the nested title bar.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaselibIncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaselibIncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case BR.title: {
                synchronized(this) {
                        // Sets the title bit, and returning true tells the runtime that the change
                        // needs a rebind.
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
            mDirtyFlags = 0;
        }
        // Clears the flags first, under the lock, and then the child runs its own pending
        // bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
