/*
 * Concrete binding for the activity_draft_pre_pub layout. It resolves ten slots in one pass over
 * the view tree, keeps the FrameLayout root in slot 0 and hands the nine id-bearing views to the
 * abstract constructor. Besides the dirty-flag handling, setVariable accepts one variable, a click
 * listener, which it installs directly on the tv_local and tv_next views instead of storing it.
 * executeBindings has no expressions to evaluate, so a rebind pass only clears mDirtyFlags.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class ActivityDraftPrePubBindingImpl extends ActivityDraftPrePubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root, so ids start at
        // 1 and the array needs ten entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_local, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
        sViewsWithIds.put(R.id.compose_progress_view, 5);
        sViewsWithIds.put(R.id.image_compose_indicator, 6);
        sViewsWithIds.put(R.id.compose_progress_text, 7);
        sViewsWithIds.put(R.id.compose_status_text, 8);
        sViewsWithIds.put(R.id.compose_status_tip, 9);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityDraftPrePubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDraftPrePubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by the numbers above, not by argument order. For example,
        // composeProgressText is passed first but comes from slot 7.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (SurfaceView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the plain tag on the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings resets it
                // under the same lock.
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
        // The listener is applied at once through findViewById on the root. A later call replaces
        // it on both views, and passing null clears it.
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            // the layout's clickable views report their taps to the host's listener
            for (int id : new int[]{com.ellafen.direcruit.R.id.tv_local, com.ellafen.direcruit.R.id.tv_next}) { // clickTargets
                android.view.View clickTarget = getRoot().findViewById(id);
                // An id not found under the root is skipped. The variable must be a
                // View.OnClickListener or null, or the cast throws.
                if (clickTarget != null) clickTarget.setOnClickListener((android.view.View.OnClickListener) variable);
            }
        }
        // Reports true only for the click listener id; every other id is ignored and returns
        // false.
        boolean variableSet = com.ellafen.direcruit.BR.clickListener == variableId;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no view in the layout is bound to an expression.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
