/*
 * Binds an order-detail layout. It maps the inflated view tree into fixed slots, keeps an included
 * title-bar binding as a child, and copies fields of an OrderDetailEntity into four text views.
 * setOrderDetail stores the entity, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 and also invalidates the child. executeBindings later takes and clears the bits
 * under the instance lock. It writes the texts when either bit was set and an entity is present,
 * then runs the child's pending bindings.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds one title-bar include whose binding lands in slot 1, which leaves
        // slots 2 to 5 for the id-mapped text views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
        // Each id maps to a fixed slot that must match the casts in the private constructor; for
        // example, tv_order_id is slot 5 and becomes orderIdText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_product_name, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_courier_number, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_receiver, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_order_id, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The methods below call this binding without a check, so they rely on the layout containing
     * the title-bar include.
     */
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding mboundView1;
    @NonNull
    private final android.widget.TextView productNameText;
    @NonNull
    private final android.widget.TextView courierNumberText;
    @NonNull
    private final android.widget.TextView receiverText;
    @NonNull
    private final android.widget.TextView orderIdText;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 6-slot array, indices 0 to 5, from sIncludes
        // and sViewsWithIds before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[1];
        // Links the title-bar binding to this one as its container.
        setContainedBinding(this.mboundView1);
        this.productNameText = (android.widget.TextView) bindings[2];
        this.courierNumberText = (android.widget.TextView) bindings[3];
        this.receiverText = (android.widget.TextView) bindings[4];
        this.orderIdText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 becomes 0x2; executeBindings
                // tests mask 0x3, so either bit still triggers a full text refresh.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both bindings rebind on the next pass.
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
        // Pending work in the included title bar counts as pending here, even when this binding's
        // own mask is zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderDetail id is accepted, and any other id returns false without touching
        // state. A value of another type fails the cast with ClassCastException.
        if (com.ellafen.direcruit.BR.orderDetail == variableId) {
            setOrderDetail((com.ellafen.direcruit.entity.worker.integralmall.OrderDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity, ORs in bit 0x1, notifies observers of the orderDetail property and
     * schedules a rebind. The views change only when executeBindings runs, not during this call.
     */
    public void setOrderDetail(@Nullable com.ellafen.direcruit.entity.worker.integralmall.OrderDetailEntity orderDetail) {
        this.mOrderDetail = orderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.orderDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both follow one owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
            // Copying and then resetting inside the lock means a setter that runs during the rest
            // of this pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.worker.integralmall.OrderDetailEntity orderDetail = mOrderDetail;
        // For example, after setOrderDetail the mask is 0x1 and 0x1 & 0x3 is nonzero, so the texts
        // are written. With a null entity nothing is written and the views keep their earlier
        // text.
        if ((dirtyFlags & 0x3L) != 0 && orderDetail != null) {
            this.productNameText.setText(orderDetail.getProductName());
            this.courierNumberText.setText(orderDetail.getCourierNumber());
            // Joins the receiver name, phone and address with single spaces; under Java string
            // concatenation, a null part shows as the text null.
            this.receiverText.setText(orderDetail.getReceiverName() + " " + orderDetail.getReceiverPhone() + " " + orderDetail.getReceiverAddress());
            this.orderIdText.setText(orderDetail.getId());
        }
        // The child's bindings run after this binding's own texts are set.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
