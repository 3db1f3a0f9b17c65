/*
 * Fills the work detail screen from a ReleaseDetailEntity and a UserInfoEntity. Each setter stores
 * its value, sets its dirty bit and requests a rebind. executeBindings then takes a snapshot of
 * the bits and clears them under the lock. From the entity fields it works out texts, an icon and
 * visibilities, and writes only the group of views whose inputs changed. The release detail drives
 * the texts, avatar, like icon and tag, label and divider visibility. The user's role alone drives
 * whether the like icon and the contact row are visible. Bit 0x8, set by invalidateAll, forces
 * both groups.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.ReleaseDetailEntity;

public class ActivityWorkDetailBindingImpl extends ActivityWorkDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        // No included layouts. Views found by id go into slots 20 to 30, and the remaining slots
        // of the 31 are found through their binding tags.
        includedLayouts = null;
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(R.id.iv_back, 20);
        sparseViewIds.put(R.id.iv_share, 21);
        sparseViewIds.put(R.id.simpleMultiStateView, 22);
        sparseViewIds.put(R.id.scroll, 23);
        sparseViewIds.put(R.id.fl_container, 24);
        sparseViewIds.put(R.id.stf_pub_tag2, 25);
        sparseViewIds.put(R.id.ll_company_home, 26);
        sparseViewIds.put(R.id.rl_navagate, 27);
        sparseViewIds.put(R.id.map, 28);
        sparseViewIds.put(R.id.tv_contact_company, 29);
        sparseViewIds.put(R.id.tv_resume_delivery, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvJobDescribe;
    @NonNull
    private final android.widget.TextView tvSettleType;
    @NonNull
    private final android.widget.TextView tvJobType;
    @NonNull
    private final android.widget.TextView tvWorkType;
    @NonNull
    private final android.widget.LinearLayout llTags;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.TextView tvEnterpriseName;
    @NonNull
    private final android.widget.TextView tvCity;
    @NonNull
    private final android.widget.TextView tvAddress;
    @NonNull
    private final android.widget.LinearLayout llContact;
    @NonNull
    private final android.widget.TextView tvRecruitJob;
    @NonNull
    private final android.widget.TextView tvSalary;
    @NonNull
    private final android.widget.TextView tvJobTypeSecond;
    @NonNull
    private final android.widget.TextView tvWorkTypeSecond;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.TextView tvSettleTypeSecond;
    @NonNull
    private final android.widget.TextView tvLabel;
    // bit 0x1: releaseDetail, bit 0x2: userInfo, bit 0x8: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityWorkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots, because the highest index used is 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, sparseViewIds));
    }
    private ActivityWorkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (com.amap.api.maps.MapView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ScrollView) bindings[23]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[22]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[8]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            );
        // ivLike comes from slot 1 and has its tag cleared like the other bound views, since its
        // image and visibility are set below.
        this.ivLike.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvJobDescribe = (android.widget.TextView) bindings[10];
        this.tvJobDescribe.setTag(null);
        this.tvSettleType = (android.widget.TextView) bindings[11];
        this.tvSettleType.setTag(null);
        this.tvJobType = (android.widget.TextView) bindings[12];
        this.tvJobType.setTag(null);
        this.tvWorkType = (android.widget.TextView) bindings[13];
        this.tvWorkType.setTag(null);
        this.llTags = (android.widget.LinearLayout) bindings[14];
        this.llTags.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[15];
        this.ivAvatar.setTag(null);
        this.tvEnterpriseName = (android.widget.TextView) bindings[16];
        this.tvEnterpriseName.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[17];
        this.tvCity.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[18];
        this.tvAddress.setTag(null);
        this.llContact = (android.widget.LinearLayout) bindings[19];
        this.llContact.setTag(null);
        this.tvRecruitJob = (android.widget.TextView) bindings[2];
        this.tvRecruitJob.setTag(null);
        this.tvSalary = (android.widget.TextView) bindings[3];
        this.tvSalary.setTag(null);
        this.tvJobTypeSecond = (android.widget.TextView) bindings[4];
        this.tvJobTypeSecond.setTag(null);
        this.tvWorkTypeSecond = (android.widget.TextView) bindings[5];
        this.tvWorkTypeSecond.setTag(null);
        this.viewDivider = (android.view.View) bindings[6];
        this.viewDivider.setTag(null);
        this.tvSettleTypeSecond = (android.widget.TextView) bindings[7];
        this.tvSettleTypeSecond.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[9];
        this.tvLabel.setTag(null);
        // stfTags, from slot 8, also has its visibility bound, so its tag is cleared as well.
        this.stfTags.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the force bit, and both masks used later, 0x9 and 0xa, include it, so
                // every view group rebinds.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setReleaseDetail((com.ellafen.direcruit.entity.home.ReleaseDetailEntity) variable);
        }
        else if (29 == variableId) {
            setUserInfo((com.ellafen.baselibrary.data.entity.base.UserInfoEntity) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleaseDetail(@Nullable com.ellafen.direcruit.entity.home.ReleaseDetailEntity ReleaseDetail) {
        this.mReleaseDetail = ReleaseDetail;
        synchronized(this) {
            // Bit 0x1 marks the release-detail group for the next executeBindings.
            // notifyPropertyChanged tells observers of this binding about the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a setter called during binding
        // sets bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReleaseDetailEntity releaseDetail = mReleaseDetail;
        UserInfoEntity userInfo = mUserInfo;
        String avatar = null;
        String jobType = null;
        String workType = null;
        String city = null;
        String address = null;
        String jobDescribeStr = null;
        String enterpriseName = null;
        String salaryStr = null;
        String label = null;
        String recruitJob = null;
        String settleTypeStr = null;
        int likeImageRes = 0;
        int tagsVisibility = 0;
        int labelVisibility = 0;
        int dividerVisibility = 0;

        // 0x9 is the releaseDetail bit 0x1 combined with the force bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean userLike = false;
            String systemLabelStr = null;
            String doorPlateStr = null;
            String releaseAddress = null;

            // With a null release detail every string stays null and userLike stays false. The
            // texts are then cleared, the not-liked icon shows, and the tags, divider and label
            // are GONE.
            if (releaseDetail != null) {
                avatar = releaseDetail.getAvatar();
                jobType = releaseDetail.getJobType();
                workType = releaseDetail.getWorkType();
                jobDescribeStr = releaseDetail.getJobDescribeStr();
                userLike = releaseDetail.isUserLike();
                systemLabelStr = releaseDetail.getSystemLableStr();
                doorPlateStr = releaseDetail.getDoorPlateStr();
                enterpriseName = releaseDetail.getEnterpriseName();
                settleTypeStr = releaseDetail.getSettleTypeStr();
                salaryStr = releaseDetail.getSalaryStr();
                releaseAddress = releaseDetail.getReleaseAddress();
                label = releaseDetail.getLabel();
                recruitJob = releaseDetail.getRecruitJob();
                city = releaseDetail.getCity();
            }
            // The bits 0x400 and above record the chosen branch only in the local dirtyFlags; the
            // view writes below test only 0x9 and 0xa.
            if ((dirtyFlags & 0x9L) != 0) {
                if (userLike) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // A liked post shows ic_frequency_video_thumb_press; otherwise ic_work_detail_like is
            // shown.
            likeImageRes = ((userLike) ? (com.ellafen.direcruit.R.mipmap.ic_frequency_video_thumb_press) : (com.ellafen.direcruit.R.mipmap.ic_work_detail_like));
            boolean hasSystemLabel = systemLabelStr != null;
            boolean hasSettleType = settleTypeStr != null;
            // Plain concatenation with no separator, so "Road 5" followed by "Room 2" gives "Road
            // 5Room 2".
            address = (releaseAddress) + (doorPlateStr);
            // The label counts as empty by StringUtils2.isEmpty, but the system label and settle
            // type are tested only for null, so an empty string for either still counts as
            // present.
            boolean labelEmpty = StringUtils2.isEmpty(label);
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasSystemLabel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasSettleType) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (labelEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The same value controls both llTags and stfTags.
            tagsVisibility = hasSystemLabel ? android.view.View.VISIBLE : android.view.View.GONE;
            labelVisibility = labelEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            dividerVisibility = hasSettleType ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int contactVisibility = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            // Calling equals on the constant string handles a null userInfo or a null role: both
            // give false, so the contact row stays visible.
            boolean isEnterprise = "enterprise".equals(userInfo != null ? userInfo.getRole() : null);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isEnterprise) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Enterprise users get GONE for the like icon and the contact row; every other role,
            // or no user, gets VISIBLE.
            contactVisibility = ((isEnterprise) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This group is written only when the release detail changed or a full rebind was forced;
        // otherwise these views keep their earlier values.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivLike.setImageResource(likeImageRes);
            TextViewBindingAdapter.setText(this.tvJobDescribe, jobDescribeStr);
            TextViewBindingAdapter.setText(this.tvSettleType, settleTypeStr);
            TextViewBindingAdapter.setText(this.tvJobType, jobType);
            TextViewBindingAdapter.setText(this.tvWorkType, workType);
            this.llTags.setVisibility(tagsVisibility);
            // The avatar path is loaded through ImageBindingAdapters.bindImagePath, which receives
            // null when no entity is set.
            ImageBindingAdapters.bindImagePath(this.ivAvatar, avatar);
            TextViewBindingAdapter.setText(this.tvEnterpriseName, enterpriseName);
            TextViewBindingAdapter.setText(this.tvCity, city);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            TextViewBindingAdapter.setText(this.tvRecruitJob, recruitJob);
            TextViewBindingAdapter.setText(this.tvSalary, salaryStr);
            // jobType and workType each fill two text views, tvJobType and tvJobTypeSecond, and
            // tvWorkType and tvWorkTypeSecond.
            TextViewBindingAdapter.setText(this.tvJobTypeSecond, jobType);
            TextViewBindingAdapter.setText(this.tvWorkTypeSecond, workType);
            this.viewDivider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.tvSettleTypeSecond, settleTypeStr);
            TextViewBindingAdapter.setText(this.tvLabel, label);
            this.tvLabel.setVisibility(labelVisibility);
            this.stfTags.setVisibility(tagsVisibility);
        }
        // ivLike gets its image from the release group but its visibility from the user group, so
        // changing only the user info leaves the icon image as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivLike.setVisibility(contactVisibility);
            this.llContact.setVisibility(contactVisibility);
        }
    }
}
