/*
 * Fills the store screen's header from a UserInfoEntity: a circular avatar, the enterprise name
 * and the grade name. The constructor maps the inflated tree into a 10-slot array, gives the
 * public views to the base class, keeps two private text views and links the included transparent
 * title bar binding. setUserInfo and invalidateAll set bits in mDirtyFlags and request a rebind,
 * and executeBindings takes and clears them under the lock before writing the three views and
 * running the title bar binding. No observables are tracked, so field changes never trigger a
 * pass.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDaojuStoreBindingImpl extends ActivityDaojuStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This screen includes the transparent title bar variant, whose binding sits in slot 4
        // under index 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme_transparent_bg"},
            new int[] {4},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme_transparent_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5–9 hold views matched by id: the two text entries, the multi-state view, the
        // recycler and the header container. None of them receives a bound value.
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_my_daoju, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_daoju_buy_record, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.simpleMultiStateView, 7);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.xrv_data, 8);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.cl_header, 9);
    }
    // views
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgBinding titleBar;
    @NonNull
    private final android.widget.TextView enterpriseNameText;
    @NonNull
    private final android.widget.TextView gradeNameText;

    public ActivityDaojuStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk yields the 10-slot array. Slots 0–3 hold the tagged root, avatar,
        // enterprise name and grade name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDaojuStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.avatarImage.setTag(null);
        this.rootLayout.setTag(null);
        // The include's binding comes from slot 4 and is linked as a child, so the overrides below
        // can invalidate it, query it and forward the lifecycle owner to it.
        this.titleBar = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgBinding) bindings[4];
        setContainedBinding(this.titleBar);
        this.enterpriseNameText = (android.widget.TextView) bindings[2];
        this.enterpriseNameText.setTag(null);
        this.gradeNameText = (android.widget.TextView) bindings[3];
        this.gradeNameText.setTag(null);
        setRootTag(root);
        // mark everything dirty and schedule a rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full invalidate bit. It lies inside the 0x3 mask, so the
                // next pass writes all three views, and the title bar is invalidated too.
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
        boolean variableSet = true;
        // Only the id that setUserInfo reports through notifyPropertyChanged is accepted; any
        // other id returns false so the caller knows the variable is not part of this layout.
        if (28 == variableId) {
            setUserInfo((com.ellafen.baselibrary.data.entity.base.UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity Userinfo) {
        this.userInfo = Userinfo;
        synchronized(this) {
            // Flag 0 (0x1) marks userInfo as changed. It is ORed in, so a pending full-invalidate
            // bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here adds a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a concurrent setter's bit
            // goes to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfo = this.userInfo;
        java.lang.String userInfoEnterpriseName = null;
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity.UserInfo userInfoUserInfo = null;
        java.lang.String userInfoUserInfoAvatar = null;
        java.lang.String userInfoGradeName = null;

        // 0x3 matches either flag. Example: after setUserInfo the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the views are refreshed. A null userInfo leaves all three values null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userInfo != null) {
                    // read userInfo.enterpriseName
                    userInfoEnterpriseName = userInfo.getEnterpriseName();
                    // read userInfo.userInfo
                    userInfoUserInfo = userInfo.getUserInfo();
                    // read userInfo.gradeName
                    userInfoGradeName = userInfo.getGradeName();
                }


                // The avatar needs both userInfo and its nested user info to be non-null;
                // otherwise null goes to the avatar adapter.
                if (userInfoUserInfo != null) {
                    // read userInfo.userInfo.avatar
                    userInfoUserInfoAvatar = userInfoUserInfo.getAvatar();
                }
        }
        // Uses the same mask as the reads, so only values read in this pass are written to the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindCirclePath(this.avatarImage, userInfoUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseNameText, userInfoEnterpriseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeNameText, userInfoGradeName);
        }
        // Runs the title bar's own pending bindings at the end of every pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
