/*
 * Binds dialog_contact_company. mapBindings fills a 15-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 14 are the id-mapped children, passed in that order to the base
 * constructor. The only variable, the click listener, goes from setVariable or setClickListener
 * into mClickListener, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the bits under the object lock. When either bit is
 * set, it attaches the listener to three views found by id under the root.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogContactCompanyBindingImpl extends DialogContactCompanyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. These numbers must agree with the
        // casts in the private constructor and with the count of 15 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.flow_tags, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_cover, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_qr_code, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.layout_job_info, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_job, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tag_flow_layout, 7);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_city, 8);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_content, 9);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_nick_name, 10);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_nickname, 11);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_salary, 12);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_share_text, 13);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_share_tip, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogContactCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest index in sViewsWithIds (14), leaving slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogContactCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root's view tag is cleared before setRootTag links root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-rebind flag. Because executeBindings tests 0x3, this
                // alone is enough to re-apply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts. The initial all-ones value makes a new instance report
            // pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted and other ids return false. A value of another type
        // fails the cast with ClassCastException.
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before bit 0x1 is set under the lock. executeBindings clears the
        // flags under the same lock before reading mClickListener, so a pass that sees the bit
        // also sees the new listener.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told first, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(com.ellafen.direcruit.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both the listener bit and the full-rebind bit. Either setClickListener (0x1)
        // or invalidateAll (0x2) re-applies the listener, while a pass with flags 0 skips the
        // lookups.
        if ((dirtyFlags & 0x3L) != 0) {
            // The three views are found by id on each pass instead of being held as fields, and
            // they all get the same listener. A listener that needs to know which was clicked must
            // check the view passed to onClick.
            getRoot().findViewById(com.ellafen.direcruit.R.id.tv_chat_online).setOnClickListener(clickListener);
            getRoot().findViewById(com.ellafen.direcruit.R.id.tv_phone_call).setOnClickListener(clickListener);
            getRoot().findViewById(com.ellafen.direcruit.R.id.iv_close).setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
