/*
 * Concrete binding for activity_my_daoju: maps the root, three id-only views, the top layout and
 * one included title bar into a six-slot array, then hands the typed views to
 * ActivityMyDaojuBinding. No expression here reads userInfo, so executeBindings only clears its
 * dirty bits and forwards to the include. Invalidation, pending checks and the lifecycle owner all
 * cover both this binding and the include.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgBinding;
import com.ellafen.direcruit.R;

public class ActivityMyDaojuBindingImpl extends ActivityMyDaojuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) hosts one include placed in slot 1, which the constructor reads back
        // as mboundView1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[]{"business_include_title_bar_theme_transparent_bg"},
            new int[]{1},
            new int[]{R.layout.business_include_title_bar_theme_transparent_bg});
        // Id-to-slot map for views without expressions; slot 5 is the top layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_daoju_use_record, 2);
        sViewsWithIds.put(R.id.simpleMultiStateView, 3);
        sViewsWithIds.put(R.id.xrv_data, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.top_layout, 5);
    }

    public ActivityMyDaojuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyDaojuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (SimpleMultiStateView) bindings[3]
            , (MyXRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the root's tag once the view has been mapped.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (BusinessIncludeTitleBarThemeTransparentBgBinding) bindings[1];
        // Registers the include so it rebinds along with this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, here 0x2, is enough for hasPendingBindings to report work.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (28 == variableId) {
            // Id 28 is the only variable this layout accepts; every other id returns false.
            setUserInfo((UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoEntity UserInfo) {
        // Only stores the entity for getUserInfo; no dirty bit is set and no rebind is requested.
        this.mUserInfo = UserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits under the lock marks this binding clean, since its own views have
            // nothing to update.
            mDirtyFlags = 0;
        }
        // The include still runs its own pending bindings.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Binding for the included title bar, held so invalidation, lifecycle and rebinds can be
     * passed on to it.
     */
    @Nullable
    private final BusinessIncludeTitleBarThemeTransparentBgBinding mboundView1;

}
