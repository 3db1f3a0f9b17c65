/*
 * Fills the job card in item_work from a VideoListEntity and a visibility flag. The constructor
 * gets thirteen views from mapBindings, hands nine to the base class, keeps four itself and then
 * marks everything stale. setVisibleFlag and setVideoItem record their value, set a bit in
 * mDirtyFlags (0x1 and 0x2; invalidateAll uses 0x4) and request a rebind. executeBindings then
 * takes the mask and updates only the groups whose bits are set: mask 0x5 covers the visibleFlag
 * row and mask 0x6 covers every field read from the item.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.direcruit.R;

public class ItemWorkBindingImpl extends ItemWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tag flow layout is found by its stf_tag id and placed in slot 12 of the bindings
        // array.
        sViewsWithIds.put(R.id.stf_tag, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ItemWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: 1 is the cover image, 12 the flow layout, 4 the job
        // title, 5 salary, 6 description, 3 company, 7 location, 8 distance and 11 publish time.
        // Slots 0, 2, 9 and 10 stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.jobTitleText.setTag(null);
        this.salaryText.setTag(null);
        this.describeText.setTag(null);
        this.companyText.setTag(null);
        this.locationText.setTag(null);
        this.distanceText.setTag(null);
        this.publishTimeText.setTag(null);
        setRootTag(root);
        // The field initializer has already set the mask to all ones; this sets it to 0x4, which
        // falls inside both 0x5 and 0x6, so the first pass binds every view even with no variables
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // isTest is matched against its BR constant before the numeric ids 19 and 21, and returns
        // at once; an id matching none of them returns false.
        if (com.ellafen.direcruit.BR.isTest == variableId) {
            setIsTest((java.lang.Boolean) variable);
            return true;
        }
        boolean variableSet = true;
        if (19 == variableId) {
            setVisibleFlag((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setVideoItem((com.ellafen.direcruit.entity.home.VideoListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleFlag(@Nullable java.lang.Boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
        synchronized(this) {
            // Done under the lock so executeBindings cannot clear the mask between the read and
            // the write; OR keeps bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setVideoItem(@Nullable com.ellafen.direcruit.entity.home.VideoListEntity VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setIsTest(@Nullable java.lang.Boolean isTest) {
        // No dirty bit is set here. The pass it requests refreshes only views whose bits other
        // calls have set, and executeBindings reads no isTest value.
        this.mIsTest = isTest;
        notifyPropertyChanged(com.ellafen.direcruit.BR.isTest);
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
            // Snapshot and reset happen in one locked step, so setters called during the pass mark
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean videoItemIsExcellentJob = false;
        boolean videoItemFlagIsExcellentJob = false;
        java.lang.Boolean visibleFlag = mVisibleFlag;
        com.ellafen.direcruit.entity.home.VideoListEntity videoItem = mVideoItem;
        java.lang.String videoItemJobDescribeStr = null;
        java.lang.String videoItemEnterpriseAvatar = null;
        java.lang.String videoItemRecruitJob = null;
        java.lang.String videoItemReviewTime = null;
        int videoItemIsExcellentJobViewVISIBLEViewGONE = 0;
        java.lang.String videoItemWorkName = null;
        java.lang.String videoItemEnterpriseName = null;
        java.lang.String videoItemCity = null;
        java.lang.String videoItemDistanceKilo = null;
        java.lang.String videoItemPublishTime = null;
        int visibleFlagBoxingVISIBLEViewGONE = 0;
        java.lang.String videoItemArea = null;
        java.lang.String videoItemSalaryStr = null;

        // Entered when visibleFlag changed or everything was invalidated. safeUnbox turns a null
        // flag into false, so an unset flag gives View.GONE. For example, mask 0x1 gives 0x1 & 0x5
        // nonzero, and a TRUE flag gives View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(visibleFlag)
                videoItemFlagIsExcellentJob = androidx.databinding.ViewDataBinding.safeUnbox(visibleFlag);
            if((dirtyFlags & 0x5L) != 0) {
                if(videoItemFlagIsExcellentJob) {
                        // Bits 0x20 and 0x40 go only into the local copy and record which branch
                        // of the ternary was taken; they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(visibleFlag) ? View.VISIBLE : View.GONE
                visibleFlagBoxingVISIBLEViewGONE = ((videoItemFlagIsExcellentJob) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered when videoItem changed (0x2) or on invalidateAll (0x4). With a null item every
        // string stays null and isExcellentJob stays false, so the badge image is hidden.
        if ((dirtyFlags & 0x6L) != 0) {


            if (videoItem != null) {
                // read videoItem.jobDescribeStr
                videoItemJobDescribeStr = videoItem.getJobDescribeStr();
                // read videoItem.enterpriseAvatar
                videoItemEnterpriseAvatar = videoItem.getEnterpriseAvatar();
                // read videoItem.isExcellentJob
                videoItemIsExcellentJob = videoItem.isExcellentJob();
                // read videoItem.recruitJob
                videoItemRecruitJob = videoItem.getRecruitJob();
                // read videoItem.reviewTime
                videoItemReviewTime = videoItem.getReviewTime();
                // read videoItem.workName
                videoItemWorkName = videoItem.getWorkName();
                // read videoItem.enterpriseName
                videoItemEnterpriseName = videoItem.getEnterpriseName();
                // read videoItem.city
                videoItemCity = videoItem.getCity();
                // read videoItem.distanceKilo
                videoItemDistanceKilo = videoItem.getDistanceKilo();
                // read videoItem.Area
                videoItemArea = videoItem.getArea();
                // read videoItem.salaryStr
                videoItemSalaryStr = videoItem.getSalaryStr();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(videoItemIsExcellentJob) {
                        // Like 0x20 and 0x40 above, bits 0x8 and 0x10 only mark the chosen branch
                        // in the local copy.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read videoItem.isExcellentJob ? View.VISIBLE : View.GONE
                videoItemIsExcellentJobViewVISIBLEViewGONE = ((videoItemIsExcellentJob) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "岗位通过发布时间" + videoItem.reviewTime
                videoItemPublishTime = ("岗位通过发布时间" + videoItemReviewTime);
                // read videoItem.city + "-"
                videoItemCity = (videoItemCity) + ("-");


                // read (videoItem.city + "-") + videoItem.Area
                videoItemArea = (videoItemCity) + (videoItemArea);
        }
        // The strings built above use Java concatenation, which writes null as "null". City "X"
        // and area "Y" give "X-Y", but a null item gives "null-null", and the publish line becomes
        // the fixed prefix followed by "null".
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar path can be null here; how a null path is drawn depends on
            // ImageBindingAdapters.bindImagePath.
            ImageBindingAdapters.bindImagePath(this.coverImage, videoItemEnterpriseAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, videoItemWorkName);
            // The badge image is shown only for items whose isExcellentJob returns true.
            this.mboundView2.setVisibility(videoItemIsExcellentJobViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleText, videoItemRecruitJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salaryText, videoItemSalaryStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, videoItemJobDescribeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, videoItemEnterpriseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, videoItemArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, videoItemDistanceKilo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeText, videoItemPublishTime);
        }
        // This check does not depend on the item block, so setting only visibleFlag toggles the
        // row in mboundView9 and leaves all item texts as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView9.setVisibility(visibleFlagBoxingVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibleFlag
        flag 1 (0x2L): videoItem
        flag 2 (0x4L): null
        flag 3 (0x8L): videoItem.isExcellentJob ? View.VISIBLE : View.GONE
        flag 4 (0x10L): videoItem.isExcellentJob ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(visibleFlag) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(visibleFlag) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
