/*
 * Fills FragmentMyEquityBinding from the inflated view tree and keeps a dirty-bit word, with 0x2
 * for the click listener and 0x4 for a full invalidate. Only the listener is ever pushed into
 * views: onto rightLayout and actionText, whenever either bit is set. userInfo is stored for its
 * getter and is not bound to any view here.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public class FragmentMyEquityBindingImpl extends FragmentMyEquityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by view id. Slots 0 to 2 come from binding tags, and slot 0 is
        // the root leftLayout.
        sViewsWithIds.put(R.id.simpleMultiStateView, 3);
        sViewsWithIds.put(R.id.xrv_data, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentMyEquityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMyEquityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (SimpleMultiStateView) bindings[3]
                , (TextView) bindings[2]
                , (MyXRecyclerView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the listener block's 0x6 mask, so the first pass installs whatever
            // listener has been set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 40 routes to setUserInfo and 14 to setClickListener. Other ids return false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (40 == variableId) {
            setUserInfo((UserInfoEntity) variable);
        } else if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoEntity UserInfo) {
        // Only stores the entity. No dirty bit or rebind follows, and executeBindings never reads
        // this field.
        this.userInfo = UserInfo;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // Sets bit 0x2 under the lock, notifies observers for id 14, then schedules a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock, so a listener set during this pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // A null listener is also installed, which replaces any earlier listener on both views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rightLayout.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }
}
