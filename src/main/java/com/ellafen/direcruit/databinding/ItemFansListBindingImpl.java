/*
 * Binds a FollowerListEntity onto a follower row, sending the avatar URL to a circular image
 * loader and the real name and work string to two text views. Calling setFollower or invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, and if the follower bit or the full-refresh bit is set, it reads the entity
 * and writes all three views. With a null follower, all three values stay null and the views are
 * still bound.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class ItemFansListBindingImpl extends ItemFansListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only imageView22 is looked up by id, into slot 4; mapBindings fills the other slots from
        // the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView22, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView workText;

    public ItemFansListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the highest slot read below, index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFansListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.workText = (android.widget.TextView) bindings[3];
        this.workText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything for refresh, so the first executeBindings writes the views even if
        // setFollower is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 alone is enough because the binding blocks test
                // the mask 0x3, which includes it.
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
        // Only id 21 is applied; any other id leaves the binding untouched and returns false.
        if (21 == variableId) {
            setFollower((com.ellafen.direcruit.entity.company.FollowerListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollower(@Nullable com.ellafen.direcruit.entity.company.FollowerListEntity Follower) {
        this.mFollower = Follower;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-then-clear order means a setter that runs while views are being written
        // sets its bit again and triggers another pass, rather than having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followerAvatar = null;
        java.lang.String followerName = null;
        com.ellafen.direcruit.entity.company.FollowerListEntity follower = mFollower;
        java.lang.String workStrFollower = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (follower != null) {
                    // read follower.avatar
                    followerAvatar = follower.getAvatar();
                    // read follower.realName
                    followerName = follower.getRealName();
                    // read follower.workStr
                    workStrFollower = follower.getWorkStr();
                }
        }
        // Example: after setFollower alone the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindCirclePath(this.avatarImage, followerAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workText, workStrFollower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, followerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): follower
        flag 1 (0x2L): null
    flag mapping end*/
}
