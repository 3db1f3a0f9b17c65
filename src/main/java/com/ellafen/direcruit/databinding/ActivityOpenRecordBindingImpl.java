/*
 * Shows a UserInfoEntity on the open-record screen. setUserInfo stores the entity and sets bit
 * 0x2. executeBindings then loads the avatar through ImageBindingAdapters.bindCirclePath and
 * writes the grade name and enterprise name into two text views. The title-bar binding is the one
 * observed local field: its change events arrive through onFieldChange and onChangeTitleBar and
 * set bit 0x1. Invalidation, lifecycle owner and execution are also forwarded to the title bar.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOpenRecordBindingImpl extends ActivityOpenRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    static {
        // Seven slots: 0 to 3 for tagged views, 4 for the include, and 5 and 6 for the state view
        // and list found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"business_include_title_bar_theme_transparent_bg_white_text"}, new int[]{4}, new int[]{com.ellafen.direcruit.R.layout.business_include_title_bar_theme_transparent_bg_white_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.simpleMultiStateView, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.xrv_data, 6);
    }

    public ActivityOpenRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityOpenRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single onFieldChange case, which is the title bar.
        super(bindingComponent, root, 1
                , (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[6]
        );
        // avatarImage and enterpriseNameText are base-class fields taken from slots 1 and 2, and
        // they carry bound expressions, so their tags are cleared here along with the private
        // views.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.enterpriseNameText.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all-fields bit and falls inside the 0x6 mask, so a full invalidation
            // refreshes the avatar and both texts.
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
        // Only this one id maps to setUserInfo; every other id reports false.
        if (28 == variableId) {
            setUserInfo((com.ellafen.baselibrary.data.entity.base.UserInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity UserInfo) {
        this.userInfo = UserInfo;
        synchronized (this) {
            // Bit 0x2 means userInfo changed; it is set after the field is written, so the next
            // pass reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
                // Local field 0 is the title bar, the only observed field.
                return onChangeTitleBar((com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the included binding changed
    private boolean onChangeTitleBar(com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding TitleBar, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1 and returns true to request a
        // rebind; a change to a single named property returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfo = this.userInfo;
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity.UserInfo userInfoUserInfo = null;
        java.lang.String userInfoUserInfoAvatar = null;
        java.lang.String userInfoEnterpriseName = null;
        java.lang.String userInfoGradeName = null;

        // Bit 0x1 (title bar) lies outside 0x6; with flags 0x1 only, 0x1 & 0x6 is 0, so the avatar
        // and texts are skipped and only the title bar is executed.
        if ((dirtyFlags & 0x6L) != 0) {



                // When userInfo is null the reads stay null, which clears both texts and passes a
                // null path to the avatar adapter.
                if (userInfo != null) {
                    // read userInfo.userInfo
                    userInfoUserInfo = userInfo.getUserInfo();
                    // read userInfo.enterpriseName
                    userInfoEnterpriseName = userInfo.getEnterpriseName();
                    // read userInfo.gradeName
                    userInfoGradeName = userInfo.getGradeName();
                }


                // If userInfo exists but has no inner user object, the two texts are still set and
                // the avatar gets a null path.
                if (userInfoUserInfo != null) {
                    // read userInfo.userInfo.avatar
                    userInfoUserInfoAvatar = userInfoUserInfo.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar goes through bindCirclePath, while the two texts use the plain setText
            // adapter.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindCirclePath(this.avatarImage, userInfoUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseNameText, userInfoEnterpriseName);
        }
        // The title bar runs on every pass, including the ones where only bit 0x1 was set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/

}
