/*
 * Fills the role-switch layout from a user info object. setUserInfo stores it, marks flag 0x1 and
 * asks for a rebind; executeBindings later reads the role, picks a status label, a switch label
 * and a role image, and writes them into three views. The click listener bypasses the dirty flags
 * and is attached straight to the tv_commit view when set. Dirty flags are guarded by
 * synchronizing on this, and the included title bar receives each invalidate, lifecycle owner and
 * rebind pass after this layout's own work.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChangeRoleBindingImpl extends ActivityChangeRoleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 to 3 are tagged views, and 4 is the title bar include; with
        // no id table, only tagged views are collected.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {4},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityChangeRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangeRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        // The include comes from slot 4, as registered in the static block above.
        this.mboundView1 = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[2];
        this.mboundView3.setTag(null);
        // switchText was filled by the base constructor from slot 3; its tag is cleared here like
        // the others.
        this.switchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit that executeBindings tests together with 0x1.
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            // the layout's clickable views report their taps to the host's listener
            for (int id : new int[]{com.ellafen.direcruit.R.id.tv_commit}) { // clickTargets
                android.view.View clickTarget = getRoot().findViewById(id);
                if (clickTarget != null) clickTarget.setOnClickListener((android.view.View.OnClickListener) variable);
            }
        }
        boolean variableSet = true;
        // Returns false for any id other than 29 and 10, telling the caller that this layout does
        // not take that variable.
        if (29 == variableId) {
            setUserInfo((com.ellafen.baselibrary.data.entity.base.UserInfoEntity) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // Sets no dirty flag, so no rebind follows; if tv_commit is not found, findViewById
        // returns null and the listener is only stored.
        for (int id : new int[]{com.ellafen.direcruit.R.id.tv_commit}) { // clickTargets
            android.view.View clickTarget = getRoot().findViewById(id);
            if (clickTarget != null) clickTarget.setOnClickListener(ClickListener);
        }
    }

    @Override
    public void setUserInfo(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // OR keeps a pending 0x4 full rebind from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 29 now; the views themselves are rewritten on the next
        // binding pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass marks a
            // new rebind rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfo = this.userInfo;
        java.lang.String userInfoRole = null;
        java.lang.String statusText = null;
        java.lang.String switchTextValue = null;
        android.graphics.drawable.Drawable roleImage = null;

        // 0x1: userInfo changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            // A null userInfo leaves the role null, which counts as not worker: a fresh binding
            // with no user shows the enterprise image and the second string of each label pair.
            if (userInfo != null) {
                userInfoRole = userInfo.getRole();
            }
            // Calling equals on the constant needs no null check, and only that exact string
            // counts as worker.
            boolean userInfoRoleIsWorker = ("worker".equals(userInfoRole));
            if ((dirtyFlags & 0x5L) != 0) {
                if (userInfoRoleIsWorker) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // Each label is one of two fixed strings, chosen by the same worker check.
            switchTextValue = userInfoRoleIsWorker ? "\u5207\u6362\u5230\u6211\u8981\u62db\u4eba"
                    : "\u5207\u6362\u5230\u6211\u8981\u627e\u5de5\u4f5c";
            statusText = userInfoRoleIsWorker ? "\u5f53\u524d\u72b6\u6001\uff1a\u6211\u8981\u627e\u5de5\u4f5c"
                    : "\u5f53\u524d\u72b6\u6001\uff1a\u6211\u8981\u62db\u5de5\u4eba";
            int roleImageRes = userInfoRoleIsWorker ? com.ellafen.direcruit.R.mipmap.ic_change_role_worker
                    : com.ellafen.direcruit.R.mipmap.ic_change_role_enterprise;
            // The drawable is looked up again from the root's context on every pass that has 0x1
            // or 0x4 set.
            roleImage = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), roleImageRes);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, roleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchText, switchTextValue);
        }
        // The include rebinds after this layout's views, even when neither of this layout's flags
        // was set.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
