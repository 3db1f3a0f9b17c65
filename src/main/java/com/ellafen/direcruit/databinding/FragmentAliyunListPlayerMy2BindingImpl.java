/*
 * Concrete binding for the list player fragment layout that only finds views: mapBindings walks
 * the tree once, and the constructor casts each slot to its view type and passes the results to
 * the parent in the order the slot numbers define. With no variables and no observable fields, the
 * dirty flags only track whether a pass is pending. setVariable always declines, and
 * executeBindings clears the flags without updating any view.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAliyunListPlayerMy2BindingImpl extends FragmentAliyunListPlayerMy2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 11 with slot 0 kept for the root, hence 12 in mapBindings; adding
        // a view needs a new slot here, a larger count and a matching cast in the constructor.
        sViewsWithIds.put(com.ellafen.direcruit.R.id.flow_tags, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_cover, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_qr_code, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.layout_info, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.list_player_view, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_city, 7);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_job, 8);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_nickname, 9);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_salary, 10);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_share_tip, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAliyunListPlayerMy2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAliyunListPlayerMy2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: iv_avatar sits in slot 2, iv_cover in 3 and iv_qr_code in 4, which lines up
        // with the parent's ivAvatar, ivCover, ivQrCode parameter order.
        super(bindingComponent, root, 0
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView2) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used on the root, then setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since there is nothing to recompute; it keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Every variable id is rejected because none is declared.
        variableSet = false;
            return variableSet;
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
            // Taking and clearing the flags under the lock is all this pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
