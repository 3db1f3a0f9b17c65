/*
 * Concrete binding for the change-password layout. The constructor maps six view slots, hands them
 * to the base class and links the included title bar, so that invalidation, pending checks,
 * lifecycle and execution all reach it. setVariable routes BR ids to the two String setters, which
 * only store the values. The dirty flag is raised by invalidateAll and by a whole-object change of
 * the title bar, and executeBindings clears it and runs the title bar's bindings.
 */
package com.ellafen.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.account.BR;
import com.ellafen.business.R;

public class AccountActivityChangePasswordBindingImpl extends AccountActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the include sits on the root in slot 0, and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar"},
            new int[] {1},
            new int[] {R.layout.business_include_title_bar});
        // Maps account view ids to slots 2 to 5; R here is the business module's class, so these
        // ids use the full com.ellafen.account.R name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellafen.account.R.id.et_input_code, 2);
        sViewsWithIds.put(com.ellafen.account.R.id.et_input_new_password, 3);
        sViewsWithIds.put(com.ellafen.account.R.id.et_input_new_password_again, 4);
        sViewsWithIds.put(com.ellafen.account.R.id.btn_save, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AccountActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the title bar, which onFieldChange watches as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.ellafen.business.databinding.BusinessIncludeTitleBarBinding) bindings[1]
            );
        // Makes the title bar a child binding so that it is rebound together with this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8, which is separate from the 0x1 bit that marks title-bar changes.
                mDirtyFlags = 0x8L;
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
        // BR ids come from the account BR class; a value that is not a String throws
        // ClassCastException, and an unknown id returns false.
        if (BR.code == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (BR.password == variableId) {
            setPassword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.code = Code;
    }
    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        this.password = Password;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ellafen.business.databinding.BusinessIncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ellafen.business.databinding.BusinessIncludeTitleBarBinding TitleBar, int fieldId) {
        // Only a change of the whole title-bar object (BR._all) marks this binding dirty; other
        // field ids return false.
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
        // Clears all bits; there are no expressions of its own to apply, so only the title bar's
        // bindings run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
