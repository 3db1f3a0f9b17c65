/*
 * Concrete binding for fragment_add_address that wires one click listener onto four views. The
 * constructor resolves nine views through mapBindings, clears tags and calls invalidateAll.
 * setClickListener stores the listener, raises bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, then gives the same listener to the four
 * clickable views whenever either bit is set. A full invalidation and a listener change therefore
 * take the same path.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_cur_location, 5);
        sViewsWithIds.put(R.id.tv_selected, 6);
        sViewsWithIds.put(R.id.st_cate, 7);
        sViewsWithIds.put(R.id.vp_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slot 0 holds the root, 1 to 4 the tagged clickable
        // views, and 5 to 8 the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow constructor order: for example slot 7 (st_cate) becomes
        // categoryTabLayout and slot 1 becomes clickableView, so each cast must match the view
        // type in the layout.
        super(bindingComponent, root, 0
            , (com.ellafen.baselibrary.widget.SlidingTextTabLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.ellafen.direcruit.widget.CustomViewPager) bindings[8]
            );
        // These four are the tagged views, the ones that receive the listener; clearing their tags
        // frees setTag for other code.
        this.firstClickableText.setTag(null);
        this.secondClickableText.setTag(null);
        this.thirdClickableText.setTag(null);
        this.clickableView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. It is assigned, not OR'ed, so it also drops a pending
                // 0x1, which a full rebind covers anyway.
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
        // Only variable id 10 is accepted; any other id returns false, so callers can tell it was
        // not handled. A value that is not an OnClickListener fails the cast with
        // ClassCastException.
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
        // The field is written before the flag is raised, so a bind that sees 0x1 also reads the
        // new listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with id 10, the same id setVariable accepts, and then
        // schedules executeBindings.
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
            // Read and clear happen in one locked step, so a flag set by a concurrent setter after
            // this point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and after
        // setClickListener they are 0x1. Since 0x2 & 0x3 = 2 and 0x1 & 0x3 = 1 are both non-zero,
        // either case reassigns all four listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstClickableText.setOnClickListener(clickListener);
            this.secondClickableText.setOnClickListener(clickListener);
            this.thirdClickableText.setOnClickListener(clickListener);
            this.clickableView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
