/*
 * Concrete binding for the activity_pay_online layout. It resolves seven id-mapped views into
 * slots 1 to 7 and passes them to the abstract parent. It has no data variables, so its dirty mask
 * holds one invalidation bit and executeBindings only clears it. The only variable it accepts is a
 * click listener, which setVariable attaches immediately to three views found by id under the
 * root, without waiting for a rebind.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPayOnlineBindingImpl extends ActivityPayOnlineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot except root slot 0 comes from
        // sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.cb_alipay, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.cb_wechat, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_pay, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_success, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_countdown, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_price, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_success_tip, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPayOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root layout plus the seven views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds; for example, slot 5 is tv_countdown
        // and becomes tvCountdown. Changing one side without the other breaks the cast or swaps
        // views.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no expression reads a variable; hasPendingBindings
                // stays true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The listener bypasses the dirty-flag path: it is applied on each call, and a later call
        // with another listener replaces it on the same views.
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            // the layout's clickable views report their taps to the host's listener
            for (int id : new int[]{com.ellafen.direcruit.R.id.rl_close, com.ellafen.direcruit.R.id.space, com.ellafen.direcruit.R.id.tv_pay}) { // clickTargets
                android.view.View clickTarget = getRoot().findViewById(id);
                // A view missing from the tree is skipped, so binding still succeeds. A value that
                // is not an OnClickListener fails the cast.
                if (clickTarget != null) clickTarget.setOnClickListener((android.view.View.OnClickListener) variable);
            }
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Nothing is included here, so only the base class receives the owner.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask under the lock is the whole pass, since no view depends on a
            // variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
