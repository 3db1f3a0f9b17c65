/*
 * Shows one good detail entity in the activity_integral_good_detail layout. setGoodDetail, or
 * setVariable with the goodDetail id, stores the entity and sets its dirty bit, and
 * executeBindings later writes the title and the integral value with a fixed text suffix into two
 * text views that have no ids. The constructor maps seven views, passes the banner, the two named
 * texts and the expandable text to the parent, and keeps the root and the two bound text views
 * itself. All reads and writes of the dirty bits happen while synchronized on this.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIntegralGoodDetailBindingImpl extends ActivityIntegralGoodDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids cover slots 1 to 4; slots 0, 5 and 6 are views without ids that mapBindings finds by
        // their tags, which gives seven slots.
        sViewsWithIds.put(com.ellafen.direcruit.R.id.banner, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.first_text, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.second_text, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.expandable_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the entity's title in each binding pass.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives the entity's integral value with a text suffix in each binding pass.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityIntegralGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: four views with ids plus the root and the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhouwei.mzbanner.MZBannerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ellafen.direcruit.widget.expendtextview.ExpandableTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Clears the lookup tag, as for the root, once the view is held in a field.
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass and is kept apart from bit 0x1, which only
                // setGoodDetail sets.
                mDirtyFlags = 0x2L;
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
        // Only the goodDetail id is accepted; the value must be an IntegralGoodDetailEntity or
        // null, or the cast throws ClassCastException.
        if (com.ellafen.direcruit.BR.goodDetail == variableId) {
            setGoodDetail((com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodDetail(@Nullable com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodDetailEntity goodDetail) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new entity.
        this.mGoodDetail = goodDetail;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from the constructor.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the goodDetail property changed.
        notifyPropertyChanged(com.ellafen.direcruit.BR.goodDetail);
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
        com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodDetailEntity goodDetail = mGoodDetail;
        // Mask 0x3 reacts to either the variable bit or the full-pass bit. Example: a fresh
        // binding holds 0x2 from invalidateAll, setGoodDetail ORs in 0x1 to make 0x3, the pass
        // reads 3 and clears to 0, and 3 & 3 is non-zero, so both texts are set once.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity writes null text instead of skipping the view, so an old title does
            // not stay on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodDetail != null ? goodDetail.getTitle() : null);
            // With a null entity the whole text is null, not the suffix alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, goodDetail != null ? goodDetail.getIntegral() + "积分" : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodDetail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
