/*
 * Shows one AddressEntity in the add-address form. setAddress stores the entity, sets dirty bit 0
 * and requests a rebind. executeBindings later takes the flags under the lock, reads the tel,
 * province/city/district string, address and name from the entity, and writes them into four text
 * views. The 8-slot array from mapBindings places the root at 0, the four text views at 1 to 4
 * (found by layout tag, not id), the included title bar at 5, and the switch and save button at 6
 * and 7. The title bar is a child binding, so invalidation, lifecycle and pending work all pass
 * through to it.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: root, four tagged text views, the title bar include and two views found by id;
        // this must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {5},
            new int[] {R.layout.business_include_title_bar_theme});
        // Only the switch and the save button are found by id; slots 1 to 4 are filled from the
        // tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sb_default, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar;

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.ellafen.baselibrary.widget.SwitchStateButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the tagged views once mapBindings has found them.
        this.addressInput.setTag(null);
        this.nameInput.setTag(null);
        this.telInput.setTag(null);
        this.titleBar = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[5];
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pcdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag; it is not tied to the address bit, so
                // executeBindings refreshes the texts even when no address has been set.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true, and only the else branch reports an unknown id as not handled.
        boolean variableSet = true;
        // 21: binding id of the address variable
        if (21 == variableId) {
            // The cast throws ClassCastException for an object that is not an AddressEntity; null
            // is accepted and clears the fields on the next pass.
            setAddress((com.ellafen.direcruit.entity.worker.integralmall.AddressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.ellafen.direcruit.entity.worker.integralmall.AddressEntity Address) {
        // The field is written before the flag is set, so the pass that the flag triggers already
        // sees the new entity.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that property 21 changed.
        notifyPropertyChanged(21);
        super.requestRebind();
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
        // Copies the flags and clears them under the lock, then works on the copy; a setAddress
        // that runs during the pass sets the bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressTel = null;
        java.lang.String addressPCDStr = null;
        java.lang.String addressAddress = null;
        java.lang.String addressName = null;
        com.ellafen.direcruit.entity.worker.integralmall.AddressEntity address = mAddress;

        // The mask 0x3 joins the address bit and the full-invalidate bit; for example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and the texts are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null address all four strings stay null, so every field is given null
                // text.
                if (address != null) {
                    // read address.tel
                    addressTel = address.getTel();
                    // read address.pCDStr
                    addressPCDStr = address.getPCDStr();
                    // read address.address
                    addressAddress = address.getAddress();
                    // read address.name
                    addressName = address.getName();
                }
        }
        // Uses the same mask as the read step, so the views are written exactly when the values
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown, which
            // keeps a user's unchanged input in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, addressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telInput, addressTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pcdText, addressPCDStr);
        }
        // The nested title bar is bound after this layout's own views.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
