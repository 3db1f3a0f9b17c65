/*
 * Binds a CompanyDetailEntity onto the company home page layout. The constructor unpacks 30 view
 * slots found by mapBindings. setEntity stores the entity and marks it dirty, and executeBindings
 * later reads it and writes text, visibility, the avatar and a background onto the views. Shared
 * state is mDirtyFlags, a bit set guarded by synchronizing on this: bit 0x1 means the entity
 * changed and bit 0x2 means rebind everything. Other bits are set only on a local copy inside
 * executeBindings to choose which derived strings to build. No field of the entity is observed, so
 * later changes to it show only after setEntity or invalidateAll.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.direcruit.R;

public class ActivityCompanyHomePageBindingImpl extends ActivityCompanyHomePageBinding  {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 12 to 29 of the bindings array, for views found by id;
        // slots 0 to 11 hold the views that receive bound values. The constructor casts by these
        // same indices, so a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.tv_fans, 16);
        sViewsWithIds.put(R.id.iv_navigation, 17);
        sViewsWithIds.put(R.id.iv_call, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.rg_work_type, 20);
        sViewsWithIds.put(R.id.rb_all, 21);
        sViewsWithIds.put(R.id.rb_full_time, 22);
        sViewsWithIds.put(R.id.rb_part_time, 23);
        sViewsWithIds.put(R.id.view_all, 24);
        sViewsWithIds.put(R.id.view_full_time, 25);
        sViewsWithIds.put(R.id.view_part_time, 26);
        sViewsWithIds.put(R.id.simpleMultiStateView, 27);
        sViewsWithIds.put(R.id.xrv_data, 28);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_header, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 30-element array, slots 0 to 29, from the root view before the private
     * constructor unpacks it.
     */
    public ActivityCompanyHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the exact order the base constructor declares its
     * parameters; the 0 is the observed-field count, which matches onFieldChange never tracking
     * anything.
     */
    private ActivityCompanyHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[20]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            );
        // Clears the tags that located the views executeBindings writes to. Slot 7 is kept
        // privately as mboundView0 because the base class has no field for it.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[7];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvLikeNumber.setTag(null);
        this.tvAddress.setTag(null);
        this.tvOfficial.setTag(null);
        this.llFocus.setTag(null);
        this.tvDes.setTag(null);
        this.tvFansNumber.setTag(null);
        this.tvFocus.setTag(null);
        this.tvFocused.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, which drops any pending 0x1 because a full rebind covers
     * it; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setEntity or invalidateAll until executeBindings has taken and cleared the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted, and it is routed to setEntity through a cast, so a value of
     * another type throws ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setEntity((com.ellafen.direcruit.entity.company.CompanyDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity, sets bit 0x1 under the lock, announces property 21 and requests a rebind;
     * null is accepted and yields the fallbacks applied in executeBindings.
     */
    @Override
    public void setEntity(@Nullable com.ellafen.direcruit.entity.company.CompanyDetailEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered, so no field change can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setEntity arriving mid-bind sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mEntity once so the whole pass uses one entity; every derived value keeps its null
        // or false default when the entity is null.
        com.ellafen.direcruit.entity.company.CompanyDetailEntity Entity = this.mEntity;
        java.lang.String entityAvatar = null;
        java.lang.String entityLikeNumberStr = null;
        java.lang.Integer entityFansNumber = null;
        boolean entityIsFocus = false;
        java.lang.String entityAddressStr = null;
        boolean entityIsEnterprise = false;
        boolean entityIsOfficial = false;
        java.lang.String entityName = null;
        java.lang.String entityDesStr = null;
        boolean entityLikeNumberStrNull = false;
        boolean entityFansNumberNull = false;
        boolean entityAddressStrNull = false;
        boolean entityNameNull = false;
        boolean entityDesStrNull = false;
        android.graphics.drawable.Drawable entityIsFocusDrawable = null;
        int entityFocusViewGONEViewVISIBLE = 0;
        int entityFocusViewVISIBLEViewGONE = 0;
        int entityIsEnterpriseViewGONEViewVISIBLE = 0;
        int entityIsOfficialINTEGER0INTEGER8 = 0;
        java.lang.String entityAddressStrEntityGetDoorPlate = null;
        java.lang.String entityFansNumberString = null;
        java.lang.String entityNameNullNewString = null;
        java.lang.String entityLikeNumberStrNullNewString = null;
        java.lang.String entityDesStrNullNewString = null;
        java.lang.String entityNewStringNullNewString = null;
        java.lang.String entityFansNumberNullNewString = null;

        // Bit 0x1 or 0x2 means the entity must be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Entity != null) {
                    entityAvatar = Entity.getAvatar();
                    entityLikeNumberStr = Entity.getLikeNumberStr();
                    entityFansNumber = Entity.getFansNumber();
                    entityIsFocus = Entity.isFocus();
                    entityAddressStr = Entity.addressStr();
                    entityIsEnterprise = Entity.isEnterprise();
                    entityIsOfficial = Entity.isOfficial();
                    entityName = Entity.getName();
                    entityDesStr = Entity.getDesStr();
                }
            // Each condition from here adds a branch bit to the local copy only; for example focus
            // true adds 0x20, 0x2000 and 0x200000. Of these bits, only 0x100 and 0x4000 are tested
            // again later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsFocus) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsEnterprise) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsOfficial) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // These null checks choose between the entity's value and a fallback in the block
                // further down.
                entityLikeNumberStrNull = (entityLikeNumberStr) == (null);
                entityFansNumberNull = (entityFansNumber) == (null);
                // read entity.focus ? @drawable/bg_radius_19dp_4d484b5e : @drawable/bg_radius_20dp_456ab2
                entityIsFocusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.llFocus.getContext(), (entityIsFocus) ? (R.drawable.bg_radius_19dp_4d484b5e) : (R.drawable.bg_radius_20dp_456ab2));
                // 8 is View.GONE and 0 is View.VISIBLE. With focus true, tvFocus is hidden and
                // tvFocused shown, and the reverse when false, so exactly one of the two is
                // visible.
                entityFocusViewGONEViewVISIBLE = ((entityIsFocus) ? (8) : (0));
                entityFocusViewVISIBLEViewGONE = ((entityIsFocus) ? (0) : (8));
                entityAddressStrNull = (entityAddressStr) == (null);
                // An enterprise entity hides mboundView0, and tvOfficial is shown only for an
                // official entity.
                entityIsEnterpriseViewGONEViewVISIBLE = ((entityIsEnterprise) ? (8) : (0));
                entityIsOfficialINTEGER0INTEGER8 = ((entityIsOfficial) ? (0) : (8));
                entityNameNull = (entityName) == (null);
                entityDesStrNull = (entityDesStr) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(entityLikeNumberStrNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityFansNumberNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityAddressStrNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityDesStrNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // Bit 0x100 is set only when addressStr() was non-null, so the door plate is appended only
        // to a real address. A null entity never reaches this because its address stays null.
        if ((dirtyFlags & 0x100L) != 0) {
                // read entity.addressStr() + entity.doorPlate
                entityAddressStrEntityGetDoorPlate = (entityAddressStr) + (((Entity) != (null)) ? (Entity.getDoorPlate()) : (null));
        }
        // Bit 0x4000 means the fans number is non-null, so 12 becomes "12"; the null case skips
        // this and falls back to "0" below.
        if ((dirtyFlags & 0x4000L) != 0) {
                entityFansNumberString = "" + (entityFansNumber);
        }

        // Applies the null fallbacks: name and like number become empty, fans number becomes "0",
        // and description and address fall back to fixed strings.
        if ((dirtyFlags & 0x3L) != 0) {

                entityNameNullNewString = ((entityNameNull) ? ("") : (entityName));
                entityLikeNumberStrNullNewString = ((entityLikeNumberStrNull) ? ("") : (entityLikeNumberStr));
                // read entity.desStr == null ? (java.lang.String) (\u516c\u53f8\u7b80\u4ecb\uff1a) : entity.desStr
                entityDesStrNullNewString = ((entityDesStrNull) ? ("\u516c\u53f8\u7b80\u4ecb\uff1a") : (entityDesStr));
                // read entity.addressStr() == null ? (java.lang.String) (\u516c\u53f8\u5730\u5740\uff1a) : entity.addressStr() + entity.doorPlate
                entityNewStringNullNewString = ((entityAddressStrNull) ? ("\u516c\u53f8\u5730\u5740\uff1a") : (entityAddressStrEntityGetDoorPlate));
                entityFansNumberNullNewString = ((entityFansNumberNull) ? ("0") : (entityFansNumberString));
        }
        // Every computed value is written in one block, so any entity change or full rebind
        // updates all these views together; a null entity passes a null path to bindCirclePath.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.bindCirclePath(this.ivAvatar, entityAvatar);
            this.mboundView0.setVisibility(entityIsEnterpriseViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityNameNullNewString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNumber, entityLikeNumberStrNullNewString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, entityNewStringNullNewString);
            this.tvOfficial.setVisibility(entityIsOfficialINTEGER0INTEGER8);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llFocus, entityIsFocusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, entityDesStrNullNewString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNumber, entityFansNumberNullNewString);
            this.tvFocus.setVisibility(entityFocusViewGONEViewVISIBLE);
            this.tvFocused.setVisibility(entityFocusViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
