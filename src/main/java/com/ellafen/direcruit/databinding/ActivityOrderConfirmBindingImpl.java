/*
 * Renders a points-exchange order. setGoodDetail and setAddress store their entity and set bits
 * 0x1 and 0x2, and executeBindings recomputes only the views tied to the bits that are set. The
 * goods detail feeds the cover image, the title and a points label built from its integral value.
 * The address feeds a name-and-phone line, the full address, and the visibility of the address
 * block versus the hint view. The included title bar is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 is the address block whose visibility is opposite to addressHint's; 3 and 4
     * carry the name-and-phone line and the full address, and 6 and 7 carry the goods title and
     * the points text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    static {
        // Twelve slots: 0 to 7 for tagged views, 8 for the include, and 9 to 11 for the id-only
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"business_include_title_bar_theme"}, new int[]{8}, new int[]{com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.fl_address, 9);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.textView71, 10);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_exchange, 11);
    }

    public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the five base-class views come from slots 9, 5, 10, 1 and
        // 11, and those from slots 5 and 1 carry bound expressions.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
        );
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // titleBar must be assigned before invalidateAll runs at the end of the constructor,
        // because invalidateAll calls into it.
        this.titleBar = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[8];
        setContainedBinding(this.titleBar);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.addressHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the 0x5 and 0x6 masks, so a full invalidation refreshes the
            // goods views and the address views.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two ids are accepted, one for each setter; any other id returns false.
        if (13 == variableId) {
            setGoodDetail((com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodDetailEntity) variable);
        }
        else if (1 == variableId) {
            setAddress((com.ellafen.direcruit.entity.worker.integralmall.AddressEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodDetail(@Nullable com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodDetailEntity GoodDetail) {
        this.goodDetail = GoodDetail;
        synchronized (this) {
            // Bit 0x1 marks only the goods views for refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable com.ellafen.direcruit.entity.worker.integralmall.AddressEntity Address) {
        this.address = Address;
        synchronized (this) {
            // Bit 0x2 marks only the address views for refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodDetailEntity goodDetail = this.goodDetail;
        com.ellafen.direcruit.entity.worker.integralmall.AddressEntity address = this.address;
        java.lang.String goodDetailIntegralText = null;
        java.lang.String goodDetailIntegral = null;
        java.lang.String goodDetailCoverUrl = null;
        java.lang.String goodDetailTitle = null;
        boolean addressIsNull = false;
        int addressIsNullViewGONEViewVISIBLE = 0;
        int addressIsNullViewVISIBLEViewGONE = 0;
        java.lang.String addressName = null;
        java.lang.String addressFullName = null;
        java.lang.String addressTel = null;
        java.lang.String addressNameTel = null;

        // 0x5 combines bit 0x1 (goods) and bit 0x4 (all); an address-only change skips this block
        // and leaves the goods views unchanged.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null goods detail leaves the integral, cover and title null.
                if (goodDetail != null) {
                    // read goodDetail.integral
                    goodDetailIntegral = goodDetail.getIntegral();
                    // read goodDetail.coverUrl
                    goodDetailCoverUrl = goodDetail.getCoverUrl();
                    // read goodDetail.title
                    goodDetailTitle = goodDetail.getTitle();
                }


                // read goodDetail.integral followed by the points suffix
                goodDetailIntegralText = goodDetailIntegral + "\u79ef\u5206";
        }
        // 0x6 combines bit 0x2 (address) and bit 0x4 (all), so the address views change only on
        // these bits.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null address leaves name, full name and phone null, while addressIsNull
                // becomes true.
                if (address != null) {
                    // read address.fullName
                    addressFullName = address.getFullName();
                    // read address.name
                    addressName = address.getName();
                    // read address.tel
                    addressTel = address.getTel();
                }
                // read address == null
                addressIsNull = (address) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(addressIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(addressIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read address.name + ("  ") + address.tel
            addressNameTel = addressName + ("  ") + addressTel;
            // read address == null ? View.GONE : View.VISIBLE
            addressIsNullViewGONEViewVISIBLE = addressIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // read address == null ? View.VISIBLE : View.GONE
            addressIsNullViewVISIBLEViewGONE = addressIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The cover image gets a null path when the goods detail is null.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.coverImage, goodDetailCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, goodDetailTitle);
            // The points label is built by string concatenation, so a null integral appears as the
            // text "null" followed by the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, goodDetailIntegralText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null address hides the address block and shows addressHint; a non-null address
            // does the reverse, so exactly one of the two is visible.
            this.mboundView2.setVisibility(addressIsNullViewGONEViewVISIBLE);
            // Name and phone are joined with two spaces: name "X" and tel "555" give "X  555".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressNameTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressFullName);
            this.addressHint.setVisibility(addressIsNullViewVISIBLEViewGONE);
        }
        // The title bar is executed at the end of every pass, whichever of this binding's bits
        // were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodDetail
        flag 1 (0x2L): address
        flag 2 (0x4L): null
        flag 3 (0x8L): address != null
        flag 4 (0x10L): address == null
        flag 5 (0x20L): address != null
        flag 6 (0x40L): address == null
    flag mapping end*/

    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar;

}
