/*
 * Concrete binding for fragment_advertisement that forwards one click listener to a single
 * TextView. The constructor maps four views, clears the tags on the root and the text view, ties
 * the binding to the root and calls invalidateAll. setClickListener stores the listener, raises
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * sets the listener on the text view when either bit is set.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class FragmentAdvertisementBindingImpl extends FragmentAdvertisementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.simpleMultiStateView, 2);
        sViewsWithIds.put(R.id.xrv_data, 3);
    }

    public FragmentAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the clickable TextView and slot 2 is the multi-state view, so the casts follow
        // slot numbers, not constructor order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[3]
            );
        // The root and the text view are the tagged views; clearing their tags frees setTag for
        // other code.
        this.rootLayout.setTag(null);
        this.clickableTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and replaces any pending 0x1.
                mDirtyFlags = 0x2L;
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
        // Only id 10 is handled and others return false; a value that is not a listener throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Written before the flag is raised, so a bind that sees 0x1 also reads this value.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing in one locked step keeps a flag set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x3 covers both bits, so either 0x2 from invalidateAll or 0x1 from setClickListener
        // reassigns the listener; a null listener removes the text view's click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickableTextView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
