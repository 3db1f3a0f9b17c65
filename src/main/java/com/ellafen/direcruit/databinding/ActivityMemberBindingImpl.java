/*
 * Maps the activity_member view tree into its binding, with no included layouts and no variables.
 * mapBindings fills six slots: the root RelativeLayout at 0 and five id-mapped views at 1 to 5.
 * Dirty tracking is a single bit that invalidateAll sets and executeBindings clears, since no view
 * values are computed.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMemberBindingImpl extends ActivityMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no include to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order here runs from vp_container at 1 to iv_server at 5. That order differs from
        // the super constructor's parameter order, so the private constructor picks each view by
        // index.
        sViewsWithIds.put(com.ellafen.direcruit.R.id.vp_container, 1);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rl_top, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_back, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.magic_indicator, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_server, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 must be one more than the highest index above, to leave room for the
        // root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // There are no variable branches, so any id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the bit; no views depend on it.
            mDirtyFlags = 0;
        }
    }
}
