/*
 * Implements the member-center binding by tracking changed variables in a bit mask and writing
 * only the affected views when executeBindings runs. Each setter stores its value, sets its own
 * bit, notifies property observers and requests a rebind. invalidateAll sets a single bit that
 * stands for every variable. executeBindings takes and clears the mask under the lock, derives
 * display values from the user info, expiry entity and current grade, then updates the avatar,
 * texts, row visibility, click listeners and pay button. Bits 0x1, 0x2, 0x4 and 0x8 belong to the
 * expiry entity, click listener, user info and current grade, and 0x10 means a full refresh.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.direcruit.R;

public class FragmentMemberCenterBindingImpl extends FragmentMemberCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 21 of the bindings array. Slots 0 to 10 hold the tagged
        // views read by the private constructor. The two ranges must not overlap, and together
        // they fill the 22 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.rv_member_type, 12);
        sViewsWithIds.put(R.id.tv_menber_year_price, 13);
        sViewsWithIds.put(R.id.tv_standard_price, 14);
        sViewsWithIds.put(R.id.rg_member, 15);
        sViewsWithIds.put(R.id.rb_renew, 16);
        sViewsWithIds.put(R.id.rb_up_level, 17);
        sViewsWithIds.put(R.id.tv_member_agreement, 18);
        sViewsWithIds.put(R.id.vp_container, 19);
        sViewsWithIds.put(R.id.magic_indicator, 20);
        sViewsWithIds.put(R.id.tv_member_agreement2, 21);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x10, and
     * each setter ORs in its own bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Collects the views under root into a 22-slot array and hands it to the private constructor.
     */
    public FragmentMemberCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type. Slot 0 is root itself and becomes memberInfoLayout, and
     * every index here must match the one the layout produced for that view.
     */
    private FragmentMemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[20]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Clears the tags of the views this binding writes, now that they are held in fields.
        this.avatar.setTag(null);
        this.memberInfoLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.enterpriseNameText.setTag(null);
        this.payButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.clickableText.setTag(null);
        setRootTag(root);
        // Called last, so the first binding pass runs with every field assigned and refreshes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes every mask tested in executeBindings
                // (0x1d, 0x11, 0x14, 0x12), so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by numeric variable id to the typed setter. An id that matches none returns
        // false and stores nothing. A wrong object type for a known id fails at the cast.
        if (28 == variableId) {
            setJudgeExpireTime((com.ellafen.direcruit.entity.mine.JudgeExpireTimeEntity) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setUserInfoEntity((com.ellafen.baselibrary.data.entity.base.UserInfoEntity) variable);
        }
        else if (33 == variableId) {
            setCurrentGrade((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJudgeExpireTime(@Nullable com.ellafen.direcruit.entity.mine.JudgeExpireTimeEntity JudgeExpireTime) {
        // Every setter keeps this order: store the value, set its bit under the lock, notify
        // observers of the property id, then request a rebind. The bit must be set before the
        // rebind so the pass sees it.
        this.mJudgeExpireTime = JudgeExpireTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUserInfoEntity(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity UserInfoEntity) {
        this.mUserInfoEntity = UserInfoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCurrentGrade(@Nullable java.lang.String CurrentGrade) {
        this.mCurrentGrade = CurrentGrade;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Always false, because the binding observes no fields (local field count 0), so a field
     * change never starts a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step. A setter called while this pass runs
        // therefore marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so the whole pass works from one set of values.
        com.ellafen.direcruit.entity.mine.JudgeExpireTimeEntity judgeExpireTime = mJudgeExpireTime;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfoEntity = mUserInfoEntity;
        java.lang.String currentGrade = mCurrentGrade;
        boolean isIron = false;
        java.lang.String judgeExpireTimeDays = null;
        int judgeExpireTimeMemberFlagVisibility = 0;
        java.lang.String userInfoEntityAvatar = null;
        java.lang.String userInfoEntityGradeName = null;
        java.lang.String userInfoEntityEnterpriseName = null;
        java.lang.String userInfoEntityUpgradeTips = null;
        java.lang.String judgeExpireTimePayBtnText = null;
        boolean judgeExpireTimePayEnable = false;

        // 0x1d covers the expiry entity, user info, current grade and full refresh. The pay button
        // depends on all three variables, so it is recomputed when any of them changes, but not
        // for a click listener change alone.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Member flag and days are derived only when the expiry entity changed. A null entity
            // gives flag 0 and days 0, so the member row is hidden and the days text is "0".
            if ((dirtyFlags & 0x11L) != 0) {
                int judgeExpireTimeMemberFlag = 0;
                int judgeExpireTimeDaysInt = 0;
                if (judgeExpireTime != null) {
                    // read judgeExpireTime.memberFlag
                    judgeExpireTimeMemberFlag = judgeExpireTime.getMemberFlag();
                    // read judgeExpireTime.days
                    judgeExpireTimeDaysInt = judgeExpireTime.getDays();
                }
                boolean isMember = judgeExpireTimeMemberFlag == 1;
                judgeExpireTimeDays = (judgeExpireTimeDaysInt) + "";
                if ((dirtyFlags & 0x11L) != 0) {
                    if (isMember) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read (judgeExpireTime.memberFlag == 1) ? View.VISIBLE : View.GONE
                judgeExpireTimeMemberFlagVisibility = ((isMember) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // Avatar, grade name, enterprise name and upgrade tips are read only when user info
            // changed. A null user info, or a null nested userInfo, leaves the avatar null.
            if ((dirtyFlags & 0x14L) != 0) {
                com.ellafen.baselibrary.data.entity.base.UserInfoEntity.UserInfo userInfoEntityUserInfo = null;
                if (userInfoEntity != null) {
                    // read userInfoEntity.userInfo
                    userInfoEntityUserInfo = userInfoEntity.getUserInfo();
                    // read userInfoEntity.gradeName
                    userInfoEntityGradeName = userInfoEntity.getGradeName();
                    // read userInfoEntity.enterpriseName
                    userInfoEntityEnterpriseName = userInfoEntity.getEnterpriseName();
                    // read userInfoEntity.upgradeTips
                    userInfoEntityUpgradeTips = userInfoEntity.getUpgradeTips();
                }
                if (userInfoEntityUserInfo != null) {
                    // read userInfoEntity.userInfo.avatar
                    userInfoEntityAvatar = userInfoEntityUserInfo.getAvatar();
                }
            }
            // Member grade and upgrade button text are read whenever this block runs, not only
            // when user info changed. The pay button comparison below needs them even when only
            // the current grade or the expiry entity changed.
            java.lang.String userInfoEntityMemberGrade = null;
            java.lang.String userInfoEntityUpgradeButtonText = null;
            if (userInfoEntity != null) {
                // read userInfoEntity.memberGrade
                userInfoEntityMemberGrade = userInfoEntity.getMemberGrade();
                // read userInfoEntity.upgradeButtonText
                userInfoEntityUpgradeButtonText = userInfoEntity.getUpgradeButtonText();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // read ("IRON").equals(userInfoEntity.memberGrade)
                isIron = ("IRON").equals(userInfoEntityMemberGrade);
                if ((dirtyFlags & 0x14L) != 0) {
                    if (isIron) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // read (currentGrade != null) ? currentGrade.equals(userInfoEntity.memberGrade) : false
            boolean currentGradeEqualsMemberGrade = ((currentGrade != null) ? currentGrade.equals(userInfoEntityMemberGrade) : false);
            // With no expiry entity, the pay text stays null and pay stays disabled.
            if (judgeExpireTime != null) {
                judgeExpireTimePayEnable = judgeExpireTime.getPayEnable(currentGradeEqualsMemberGrade);
                judgeExpireTimePayBtnText = judgeExpireTime.getPayBtnText(currentGradeEqualsMemberGrade, userInfoEntityUpgradeButtonText);
            }
        }
        // Reads the equity end time only on the non-IRON branch (bit 0x80) and only when user info
        // is present, so getEquityEndTimeYMD_P is never called for IRON members.
        java.lang.String userInfoEntityEquityEndTimeYMD_P = ((dirtyFlags & 0x80L) != 0 && userInfoEntity != null) ? userInfoEntity.getEquityEndTimeYMD_P() : null;
        // read ("IRON").equals(userInfoEntity.memberGrade) ? "永久" : userInfoEntity.equityEndTimeYMD_P
        java.lang.String equityEndTimeText = ((dirtyFlags & 0x14L) != 0) ? ((isIron) ? "永久" : userInfoEntityEquityEndTimeYMD_P) : null;

        // Each group of views is written only when its source bits are set, so views with
        // unchanged sources are not touched.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageBindingAdapters.bindImagePath(this.avatar, userInfoEntityAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoEntityGradeName);
            this.mboundView4.setText(equityEndTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userInfoEntityUpgradeTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseNameText, userInfoEntityEnterpriseName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView5.setVisibility(judgeExpireTimeMemberFlagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, judgeExpireTimeDays);
        }
        // One listener goes to the pay button, the secondary button and the clickable text; a null
        // listener removes any listener set before.
        if ((dirtyFlags & 0x12L) != 0) {
            this.payButton.setOnClickListener(clickListener);
            this.secondaryButton.setOnClickListener(clickListener);
            this.clickableText.setOnClickListener(clickListener);
        }
        // Pay text and enabled state are written together, under the same combined mask used to
        // compute them.
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payButton, judgeExpireTimePayBtnText);
            this.payButton.setEnabled(judgeExpireTimePayEnable);
        }
    }
}
