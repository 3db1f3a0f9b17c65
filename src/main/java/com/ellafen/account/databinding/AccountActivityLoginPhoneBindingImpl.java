/*
 * Concrete binding for the phone login layout. It wires six id-mapped views and two included
 * layouts, a themed title bar and an image-code section, each with its own binding. It keeps one
 * local dirty bit and forwards invalidation, pending checks, lifecycle owner and execution to both
 * child bindings, so the screen refreshes as one unit. It has no variables, so executeBindings
 * writes nothing to its own views and only drives the children.
 */
package com.ellafen.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.account.R;

public class AccountActivityLoginPhoneBindingImpl extends AccountActivityLoginPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, …) records that the root view at index 0 includes the title bar layout,
        // whose binding goes in slot 2. setIncludes(1, …) records that the content layout at index
        // 1 includes the image-code layout in slot 3. The id-mapped views then take slots 4 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {2},
            new int[] {com.ellafen.business.R.layout.business_include_title_bar_theme});
        sIncludes.setIncludes(1, 
            new String[] {"account_layout_image_code"},
            new int[] {3},
            new int[] {R.layout.account_layout_image_code});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_mobile, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.tv_get_code, 6);
        sViewsWithIds.put(R.id.cb_agreement, 7);
        sViewsWithIds.put(R.id.tv_privacy, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.ellafen.account.databinding.AccountLayoutImageCodeBinding imageCodeBinding;
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBarBinding;

    public AccountActivityLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root at 0, content layout at 1, the two included bindings at 2 and 3, and the
        // six id views at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The id views are passed in the parent's parameter order,
        // for example bindings[7] (cb_agreement) first.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Both layout tags are cleared after mapBindings has read them.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Included layouts sit in the array as bindings, not views. setContainedBinding links each
        // child to this binding as its container.
        this.imageCodeBinding = (com.ellafen.account.databinding.AccountLayoutImageCodeBinding) bindings[3];
        setContainedBinding(this.imageCodeBinding);
        this.titleBarBinding = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[2];
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the children before requestRebind, so the scheduled pass finds their work
        // pending as well.
        titleBarBinding.invalidateAll();
        imageCodeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true if this binding or either included binding still has dirty flags.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (imageCodeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so nothing is stored, and every id is reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down, so both included bindings follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        imageCodeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Local flags are cleared first. Then each included binding runs its own pending work, the
        // title bar before the image-code section.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(imageCodeBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
