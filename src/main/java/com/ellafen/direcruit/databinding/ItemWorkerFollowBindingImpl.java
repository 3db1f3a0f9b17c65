/*
 * Concrete binding for the follow row: it maps four views by tag, keeps a dirty mask with one bit
 * per input, and writes the listener and company fields into the views on each pass.
 * setClickListener and setCompany store the value, set their bit and request a rebind.
 * executeBindings swaps the mask to zero under the lock and touches only the views tied to set
 * bits. The listener and the company form separate groups, so changing one does not rewrite the
 * other's views, while the bit set by invalidateAll covers both.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.direcruit.entity.company.CompanyFollowListEntity;

public class ItemWorkerFollowBindingImpl extends ItemWorkerFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemWorkerFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots, indices 0 to 3, are matched by tag in the layout and cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWorkerFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.followButton.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6 in executeBindings, so the first pass
                // sets the listener and all the company views.
                mDirtyFlags = 0x4L;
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
        // Id 21 routes to setCompany and id 10 to setClickListener. Other ids return false, and a
        // value of the wrong type fails its cast.
        if (21 == variableId) {
            setCompany((CompanyFollowListEntity) variable);
        }
        else if (10 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // Only bit 0x2 is set, so the next pass rewires the click handler without rewriting the
        // avatar, name or button text.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCompany(@Nullable CompanyFollowListEntity Company) {
        this.company = Company;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask inside the lock means a setter that runs during this pass queues a
            // fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        CompanyFollowListEntity company = this.company;
        boolean companyCheck = false;
        String companyEnterpriseName = null;
        View.OnClickListener clickListener = this.clickListener;
        String companyEnterpriseAvatar = null;
        String followText = null;

        // Mask 0x5 is the company bit or the invalidate bit. With a null company, companyCheck
        // stays false, so the button shows "+  关注" unchecked, and the name and avatar receive
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (company != null) {
                    // read Company.enterpriseAvatar
                    companyEnterpriseAvatar = company.getEnterpriseAvatar();
                    // read Company.check
                    companyCheck = company.isCheck();
                    // read Company.enterpriseName
                    companyEnterpriseName = company.getEnterpriseName();
                }
                if(companyCheck) {
                        // 0x10 and 0x8 only record the branch; no mask tested later includes them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read Company.check ? "已关注" : "+  关注"
                followText = ((companyCheck) ? ("已关注") : ("+  关注"));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null removes any listener set on an earlier pass.
            this.followButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The checked state and the label come from the same boolean, so they always agree.
            // For example, check true gives a checked button reading "已关注".
            this.followButton.setChecked(companyCheck);
            TextViewBindingAdapter.setText(this.followButton, followText);
            ImageBindingAdapters.bindCirclePath(this.avatarView, companyEnterpriseAvatar);
            TextViewBindingAdapter.setText(this.nameText, companyEnterpriseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): company.check ? "已关注" : "+  关注" (false)
        flag 4 (0x10L): company.check ? "已关注" : "+  关注" (true)
    flag mapping end*/
}
