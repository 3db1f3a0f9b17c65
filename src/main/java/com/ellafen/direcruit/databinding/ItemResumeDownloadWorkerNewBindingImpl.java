/*
 * Drives the newer worker item row, with the same structure as the other worker binding but fed
 * from WorkerListNewEntity. The constructor maps nine slots to views and schedules a full bind.
 * setNewWorker and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the entity, and writes the check state,
 * avatar, sex image and four texts. Nothing is observed field by field, so onFieldChange always
 * returns false.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.WorkerListNewEntity;

public class ItemResumeDownloadWorkerNewBindingImpl extends ItemResumeDownloadWorkerNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView5 is matched by id, not by a binding tag, and fills slot 8, which is passed on
        // as extraImage.
        sViewsWithIds.put(R.id.imageView5, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    // bit 0: worker changed, bit 1: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemResumeDownloadWorkerNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8. Slot 0 is the root card view, 1 to 7 are the tagged views, and 8 is
        // the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemResumeDownloadWorkerNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each mapped view carried. extraImage came from an id lookup and carries
        // no binding tag, so it is not touched.
        this.checkBox.setTag(null);
        this.avatarImage.setTag(null);
        this.sexImage.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.workText.setTag(null);
        this.introduceText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        // Ties this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Without this first request the views would stay as inflated until setNewWorker is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 alone is enough, because executeBindings checks mask 0x3 and so
                // covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means at least one change has not been applied to the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is handled. Other ids return false, and a value that is not a
        // WorkerListNewEntity throws on the cast.
        if (21 == variableId) {
            setNewWorker((WorkerListNewEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewWorker(@Nullable WorkerListNewEntity NewWorker) {
        // Written before the dirty bit, so any rebind that sees the bit also reads this entity.
        this.mNewWorker = NewWorker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 21 are told at once, but the views change only when executeBindings
        // runs.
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
        synchronized(this) {
            // Reading and clearing together under the lock means a change made during the pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean newWorkerCheck = false;
        java.lang.String newWorkerPhone = null;
        java.lang.String newWorkerWorkNameStr = null;
        java.lang.String newWorkerRealName = null;
        int newWorkerSexRes = 0;
        java.lang.String newWorkerIntroduceStr = null;
        com.ellafen.direcruit.entity.company.WorkerListNewEntity newWorker = mNewWorker;
        java.lang.String newWorkerAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the defaults in place: unchecked, sex resource 0, and null
                // for the avatar and all four texts.
                if (newWorker != null) {
                    // read newWorker.check
                    newWorkerCheck = newWorker.isCheck();
                    // read newWorker.phone
                    newWorkerPhone = newWorker.getPhone();
                    // read newWorker.workNameStr
                    newWorkerWorkNameStr = newWorker.getWorkNameStr();
                    // read newWorker.realName
                    newWorkerRealName = newWorker.getRealName();
                    // read newWorker.sexRes
                    newWorkerSexRes = newWorker.getSexRes();
                    // read newWorker.introduceStr
                    newWorkerIntroduceStr = newWorker.getIntroduceStr();
                    // read newWorker.avatar
                    newWorkerAvatar = newWorker.getAvatar();
                }
        }
        // Either bit in 0x3 refreshes all seven views at once. For example, flags 0x2 after
        // invalidateAll give 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, newWorkerCheck);
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindCirclePath(this.avatarImage, newWorkerAvatar);
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImageResource(this.sexImage, newWorkerSexRes);
            // workText is filled from getWorkNameStr here, while the other worker binding uses
            // getWorkStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workText, newWorkerWorkNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceText, newWorkerIntroduceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, newWorkerRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, newWorkerPhone);
        }
    }
}
