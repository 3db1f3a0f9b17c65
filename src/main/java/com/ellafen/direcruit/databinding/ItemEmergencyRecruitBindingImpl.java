/*
 * Fills one emergency-recruit list row from a release entity and an integer type. The entity
 * drives the thumbnail, five texts and the visibility of the excellent-job icon. The type picks
 * the margin of the content block and of the icon. Each setter sets its own dirty bit, notifies
 * listeners and requests a rebind; executeBindings copies the bits and updates only the view
 * groups whose mask matches. The invalidate bit 0x4 is in both masks.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.ReleaseListEntity;

public class ItemEmergencyRecruitBindingImpl extends ItemEmergencyRecruitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the id-only tag flow view into slot 9 of the bindings array, after the nine tagged
        // views, which is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.stf_tag, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.ImageView videoThumb;
    @NonNull
    private final android.widget.TextView jobView;
    @NonNull
    private final android.widget.TextView salaryView;
    @NonNull
    private final android.widget.TextView describeView;
    @NonNull
    private final android.widget.TextView enterpriseView;
    @NonNull
    private final android.widget.TextView distanceView;
    @NonNull
    private final android.widget.ImageView excellentIcon;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemEmergencyRecruitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root RelativeLayout, and slots 1 to 8 follow the layout's tag order. Slot 9
     * goes up to the base class as tagFlowLayout. Each tag is cleared after its view is captured.
     */
    private ItemEmergencyRecruitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[9]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.videoThumb = (android.widget.ImageView) bindings[2];
        this.videoThumb.setTag(null);
        this.jobView = (android.widget.TextView) bindings[3];
        this.jobView.setTag(null);
        this.salaryView = (android.widget.TextView) bindings[4];
        this.salaryView.setTag(null);
        this.describeView = (android.widget.TextView) bindings[5];
        this.describeView.setTag(null);
        this.enterpriseView = (android.widget.TextView) bindings[6];
        this.enterpriseView.setTag(null);
        this.distanceView = (android.widget.TextView) bindings[7];
        this.distanceView.setTag(null);
        this.excellentIcon = (android.widget.ImageView) bindings[8];
        this.excellentIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both the 0x5 and the 0x6 masks, so one invalidate refreshes
                // both the entity views and the margins.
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
        // The layout variable item feeds setReleaseEntity, and the variable position feeds
        // setType. Any other id returns false.
        if (com.ellafen.direcruit.BR.item == variableId) {
            setReleaseEntity((ReleaseListEntity) variable);
        }
        else if (com.ellafen.direcruit.BR.position == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleaseEntity(@Nullable ReleaseListEntity ReleaseEntity) {
        this.releaseEntity = ReleaseEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before requestRebind, so the bind it schedules sees the change.
        // setType follows the same order with bit 0x2 and id 29.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            // The bits are copied and cleared under the lock, so a setter that fires during the
            // bind leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReleaseListEntity ReleaseEntity = this.releaseEntity;
        Integer type = this.type;
        java.lang.String tvRecruitDescribeStr = null;
        java.lang.String tvRecruitDistanceStr = null;
        boolean releaseEntityExcellentJob = false;
        java.lang.String tvRecruitJob = null;
        boolean typeIsZero = false;
        int recruitExcellentJobViewGONE = 0;
        java.lang.String ivLookListMainPic = null;
        float excellentIconMargin = 0;
        java.lang.String tvRecruitEnterpriseName = null;
        java.lang.String lookListJobRecruitSalaryStr = null;
        float contentMargin = 0;

        // Runs when the entity changed (0x1) or everything was invalidated (0x4). A change to type
        // alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves every string null and excellentJob false. The texts and the
                // thumbnail then get null, and the icon is hidden.
                if (ReleaseEntity != null) {
                    // read releaseEntity.excellentJob
                    releaseEntityExcellentJob = ReleaseEntity.isExcellentJob();
                    // read releaseEntity.jobDescribeStr
                    tvRecruitDescribeStr = ReleaseEntity.getJobDescribeStr();
                    // read releaseEntity.distanceStr
                    tvRecruitDistanceStr = ReleaseEntity.getDistanceStr();
                    // read releaseEntity.recruitJob
                    tvRecruitJob = ReleaseEntity.getRecruitJob();
                    // read releaseEntity.videoFirst
                    ivLookListMainPic = ReleaseEntity.getVideoFirst();
                    // read releaseEntity.enterpriseName
                    tvRecruitEnterpriseName = ReleaseEntity.getEnterpriseName();
                    // read releaseEntity.salaryStr
                    lookListJobRecruitSalaryStr = ReleaseEntity.getSalaryStr();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(releaseEntityExcellentJob) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read releaseEntity.excellentJob ? View.VISIBLE : View.GONE
                recruitExcellentJobViewGONE = ((releaseEntityExcellentJob) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a type change (0x2) or an invalidate (0x4). safeUnbox maps a null type to 0, so
        // a type of null or 0 selects margin_8, and any other value, such as 1, selects margin_4.
        if ((dirtyFlags & 0x6L) != 0) {



                // read type == 0
                typeIsZero = (ViewDataBinding.safeUnbox(type)) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(typeIsZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read type == 0 ? @dimen/margin_8 : @dimen/margin_4
                contentMargin = ((typeIsZero) ? (contentLayout.getResources().getDimension(R.dimen.margin_8)) : (contentLayout.getResources().getDimension(R.dimen.margin_4)));
                // read type == 0 ? @dimen/margin_8 : @dimen/margin_4
                excellentIconMargin = ((typeIsZero) ? (excellentIcon.getResources().getDimension(R.dimen.margin_8)) : (excellentIcon.getResources().getDimension(R.dimen.margin_4)));
        }
        // getDimension converts each resource to pixels, and both margins come from the same
        // resource for a given type, so the content block and the icon share one inset.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ellafen.baselibrary.widget.ViewBindingAdapter2.setMargin(this.contentLayout, contentMargin);
            com.ellafen.baselibrary.widget.ViewBindingAdapter2.setMargin(this.excellentIcon, excellentIconMargin);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The thumbnail gets the entity's first-video path through bindImagePath, and the five
            // texts follow.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.videoThumb, ivLookListMainPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobView, tvRecruitJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salaryView, lookListJobRecruitSalaryStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, tvRecruitDescribeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseView, tvRecruitEnterpriseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, tvRecruitDistanceStr);
            // Visibility is updated under the same entity mask as the texts, so a change to type
            // alone leaves the icon's visibility as it was.
            this.excellentIcon.setVisibility(recruitExcellentJobViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): releaseEntity
        flag 1 (0x2L): type
        flag 2 (0x4L): null
        flag 3 (0x8L): type == 0 ? @dimen/margin_8 : @dimen/margin_4
        flag 4 (0x10L): type == 0 ? @dimen/margin_8 : @dimen/margin_4
        flag 5 (0x20L): releaseEntity.excellentJob ? View.VISIBLE : View.GONE
        flag 6 (0x40L): releaseEntity.excellentJob ? View.VISIBLE : View.GONE
        flag 7 (0x80L): type == 0 ? @dimen/margin_8 : @dimen/margin_4
        flag 8 (0x100L): type == 0 ? @dimen/margin_8 : @dimen/margin_4
    flag mapping end*/
}
