/*
 * Concrete binding for baselib_dialog_share_layout. sViewsWithIds assigns the eight TextViews that
 * have ids to slots 1 to 8 of the nine-slot array from mapBindings, and slot 0 is the root
 * LinearLayout. The constructor hands these views to the parent in the parent's field order. With
 * no variables or observed fields, the only state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.ellafen.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.R;

public class BaselibDialogShareLayoutBindingImpl extends BaselibDialogShareLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indexes the constructor reads; nine slots cover
        // these eight views plus the root.
        sViewsWithIds.put(R.id.tv_wechat_friends, 1);
        sViewsWithIds.put(R.id.tv_wechat_circle, 2);
        sViewsWithIds.put(R.id.tv_qq, 3);
        sViewsWithIds.put(R.id.tv_ding, 4);
        sViewsWithIds.put(R.id.tv_poster, 5);
        sViewsWithIds.put(R.id.tv_reporter, 6);
        sViewsWithIds.put(R.id.tv_dont_like, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public BaselibDialogShareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BaselibDialogShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position: cancelText takes bindings[8] from tv_cancel,
        // posterText takes bindings[5] from tv_poster, and reporterText takes bindings[6] from
        // tv_reporter.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit, since this binding has nothing else to track.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
