/*
 * Concrete binding for the invited shop screen. It maps eight views and an included title bar, and
 * writes an UpWechatEntity's WeChat number and image into two of those views. State is kept in
 * three dirty bits: title bar change, entity change and full invalidation. setUpWechatEntity and
 * invalidateAll set bits and schedule a rebind. executeBindings then takes and clears the bits
 * under a lock, updates the text and image only when the entity or full-invalidation bit is set,
 * and always lets the title bar run its own pending work.
 */
package com.ellafen.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.account.BR;
import com.ellafen.account.R;

public class AccountActivityMineInvitedShopBindingImpl extends AccountActivityMineInvitedShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 10-slot binding array. setIncludes(0, …) records that
        // the root at index 0 includes business_include_title_bar, whose binding goes in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar"},
            new int[] {3},
            new int[] {com.ellafen.business.R.layout.business_include_title_bar});
        // Ids fill slots 4 to 9. Slots 1 and 2 have no id entry, and mapBindings finds those views
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.tv_shop_tip, 6);
        sViewsWithIds.put(R.id.tv_copy_wechat_number, 7);
        sViewsWithIds.put(R.id.iv_head_image, 8);
        sViewsWithIds.put(R.id.tv_save_qrcode, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivWechatImage;

    public AccountActivityMineInvitedShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountActivityMineInvitedShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field: local field 0 is the title bar, which matches the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.ellafen.business.databinding.BusinessIncludeTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivWechatImage = (android.widget.ImageView) bindings[2];
        this.ivWechatImage.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.tvWechatNumber.setTag(null);
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overwrites any pending 0x1 or 0x2 bits. This loses nothing, because 0x4 is
                // inside the 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the title bar as well, so the scheduled pass finds its work pending.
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
        // A pending title bar also makes this binding report pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the upWechatEntity id is accepted. Any other id returns false and changes nothing.
        if (BR.upWechatEntity == variableId) {
            setUpWechatEntity((com.ellafen.account.entity.UpWechatEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpWechatEntity(@Nullable com.ellafen.account.entity.UpWechatEntity UpWechatEntity) {
        // The field is stored before bit 0x2 is set, so the next executeBindings reads the new
        // entity. notifyPropertyChanged then informs property listeners, and requestRebind
        // schedules the pass.
        this.upWechatEntity = UpWechatEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.upWechatEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included title bar uses the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar. Other ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ellafen.business.databinding.BusinessIncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ellafen.business.databinding.BusinessIncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only a change reported as BR._all sets bit 0x1. Returning true tells the base class
            // a rebind is needed, and other field ids are ignored.
            case BR._all :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass leaves
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.account.entity.UpWechatEntity upWechatEntity = this.upWechatEntity;
        java.lang.String upWechatEntityWxNickName = null;
        java.lang.String upWechatEntityWxImg = null;

        // Tests 0x6 = 0x2 | 0x4. If the entity changed, dirtyFlags is 0x2, and 0x2 & 0x6 is
        // nonzero, so the values are read. If only the title bar changed, dirtyFlags is 0x1, and
        // 0x1 & 0x6 is 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (upWechatEntity != null) {
                    upWechatEntityWxNickName = upWechatEntity.getWechat();
                    upWechatEntityWxImg = upWechatEntity.getWechat_img();
                }
        }
        // Uses the same mask as the reads above. With a null entity, both locals stay null and
        // null is passed to the image adapter and the text setter.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePathN(this.ivWechatImage, upWechatEntityWxImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechatNumber, upWechatEntityWxNickName);
        }
        // Runs on every pass, whatever bits were set, so the included title bar gets its pending
        // work done.
        executeBindingsOn(titleBar);
    }
    // dirty flags: 0x1L titleBar, 0x2L upWechatEntity, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
