/*
 * Binds the member-center screen: an included title bar, a profile header (avatar, grade, expiry,
 * upgrade tips, enterprise name), a member-tips row with a day count, and a pay button whose text
 * and enabled state depend on the selected grade. The three setters store their value, set one
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under the lock
 * and updates only the views whose inputs changed. Bit 0x1 is title-bar changes, 0x2 expireTime,
 * 0x4 userInfo, 0x8 memberTitle and 0x10 a full invalidation, so a mask such as 0x14 means
 * userInfo changed or everything is stale. Clicks on three views go to one listener passed in
 * through setVariable.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.JudgeExpireTimeEntity;

public class ActivityMemberCenterBindingImpl extends ActivityMemberCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) hosts one include whose binding lands in slot 9 of the mapped array,
        // which the constructor passes up as titleBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme_transparent_bg_white_text"},
            new int[] {9},
            new int[] {R.layout.business_include_title_bar_theme_transparent_bg_white_text});
        // Maps each id-only view to its fixed slot (10–22); slots 0–8 are not listed here and are
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.tv_open_record, 11);
        sViewsWithIds.put(R.id.rv_member_type, 12);
        sViewsWithIds.put(R.id.tv_menber_year_price, 13);
        sViewsWithIds.put(R.id.tv_standard_price, 14);
        sViewsWithIds.put(R.id.rg_member, 15);
        sViewsWithIds.put(R.id.rb_renew, 16);
        sViewsWithIds.put(R.id.rb_up_level, 17);
        sViewsWithIds.put(R.id.tv_member_agreement, 18);
        sViewsWithIds.put(R.id.rv_menber_rights, 19);
        sViewsWithIds.put(R.id.tv_member_agreement2, 20);
        sViewsWithIds.put(R.id.tv_faPiao, 21);
        sViewsWithIds.put(R.id.tv_confirm, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    // views the screen's click handler listens on: open records, invoice help, confirm
    private final View[] clickViews;

    public ActivityMemberCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 23 entries so slot indices 0 to 22 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMemberCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, used for the included title
        // bar (see onFieldChange).
        super(bindingComponent, root, 1
            , (BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding) bindings[9]
            , (ImageView) bindings[1]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[17]
            , (SwipeRefreshLayout) bindings[10]
            , (RadioGroup) bindings[15]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            );
        // Registers the include so its changes reach onFieldChange as local field 0 and it rebinds
        // together with this binding.
        setContainedBinding(this.titleBarBinding);
        // Clears the tags that let the mapping find these views once they are held in fields.
        this.avatarView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nicknameText.setTag(null);
        this.levelText.setTag(null);
        // These are slots 11, 21 and 22, so one listener set through setVariable reaches all
        // three.
        this.clickViews = new View[]{(View) bindings[11], (View) bindings[21], (View) bindings[22]};
        setRootTag(root);
        // Starts with every input marked stale so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and every view mask in executeBindings
                // includes it, so each view group refreshes; assigning instead of OR-ing drops
                // single bits that 0x10 already covers.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the include too, otherwise its views would keep stale values after a full
        // refresh.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the included title bar still holds dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 22, 28 and 27 route to the three typed setters; a value of another type throws
        // ClassCastException at the cast.
        if (22 == variableId) {
            setExpireTime((JudgeExpireTimeEntity) variable);
        }
        else if (28 == variableId) {
            setUserInfo((UserInfoEntity) variable);
        }
        else if (27 == variableId) {
            setMemberTitle((String) variable);
        }
        else if (com.ellafen.direcruit.BR.doClick == variableId) {
            for (View v : clickViews) {
                v.setOnClickListener((View.OnClickListener) variable);
            }
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpireTime(@Nullable JudgeExpireTimeEntity ExpireTime) {
        // Each setter ORs its own bit, notifies observers of that property id, then requests a
        // rebind; several setter calls before the next pass merge into one executeBindings run.
        this.expireTime = ExpireTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfoEntity UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setMemberTitle(@Nullable String MemberTitle) {
        this.memberTitle = MemberTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the included title bar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding TitleBar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to ask for a rebind. Bit 0x1 lies outside every
        // view mask in executeBindings, so it only leads to executeBindingsOn(titleBarBinding).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so it observes with the same lifecycle as this screen.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock so a setter call during this pass sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass works from one consistent set of
        // inputs.
        JudgeExpireTimeEntity expireTime = this.expireTime;
        UserInfoEntity userInfo = this.userInfo;
        String memberTitle = this.memberTitle;

        boolean isIron = false;
        String daysText;
        int memberTipsVisibility;
        String gradeName;
        String avatar;
        String payBtnText;
        boolean payEnable;
        String upgradeTips;
        String enterpriseName;

        // 0x1e is 0x2, 0x4, 0x8 and 0x10 together: any input or a full invalidation. A
        // title-bar-only change (0x1) skips this whole block.
        if ((dirtyFlags & 0x1eL) != 0) {
            boolean expireTimeChanged = (dirtyFlags & 0x12L) != 0;
            if (expireTimeChanged) {
                int memberFlag = 0;
                int days = 0;
                // A null expireTime reads as memberFlag 0 and 0 days, so the tips row is hidden
                // and the day text is "0".
                if (expireTime != null) {
                    memberFlag = expireTime.getMemberFlag();
                    days = expireTime.getDays();
                }
                // Only memberFlag 1 counts as a member; for example flag 1 with 30 days shows the
                // tips row and the text "30".
                boolean isMember = memberFlag == 1;
                daysText = "" + days;
                dirtyFlags |= isMember ? 0x40L : 0x20L;
                memberTipsVisibility = isMember ? View.VISIBLE : View.GONE;
            } else {
                daysText = null;
                memberTipsVisibility = 0;
            }

            // 0x14 is the userInfo bit 0x4 or the full-invalidation bit 0x10.
            boolean userInfoChanged = (dirtyFlags & 0x14L) != 0;
            if (userInfoChanged) {
                UserInfoEntity.UserInfo userInfoUserInfo = null;
                gradeName = null;
                enterpriseName = null;
                upgradeTips = null;
                if (userInfo != null) {
                    userInfoUserInfo = userInfo.getUserInfo();
                    gradeName = userInfo.getGradeName();
                    enterpriseName = userInfo.getEnterpriseName();
                    upgradeTips = userInfo.getUpgradeTips();
                }
                // The avatar comes from the nested UserInfo object, so a null nested object gives
                // a null path.
                avatar = userInfoUserInfo != null ? userInfoUserInfo.getAvatar() : null;
            } else {
                avatar = null;
                gradeName = null;
                enterpriseName = null;
                upgradeTips = null;
            }

            // memberGrade and upgradeButtonText are read whenever any input changed, not only
            // userInfo, because the pay button also depends on memberTitle and expireTime.
            String memberGrade = null;
            String upgradeButtonText = null;
            if (userInfo != null) {
                memberGrade = userInfo.getMemberGrade();
                upgradeButtonText = userInfo.getUpgradeButtonText();
            }

            if (userInfoChanged) {
                // equals on the literal handles a null grade as not IRON. Bit 0x100 marks the IRON
                // case and 0x80 the other case, and 0x80 gates equityEndTime below.
                isIron = "IRON".equals(memberGrade);
                dirtyFlags |= isIron ? 0x100L : 0x80L;
            }

            // whether the selected member grade is the user's current one
            boolean isCurrentGrade = memberTitle != null && memberTitle.equals(memberGrade);
            // With no expireTime the button gets null text and is disabled; otherwise the entity
            // decides both from isCurrentGrade, and the text may use upgradeButtonText.
            if (expireTime != null) {
                payEnable = expireTime.getPayEnable(isCurrentGrade);
                payBtnText = expireTime.getPayBtnText(isCurrentGrade, upgradeButtonText);
            } else {
                payBtnText = null;
                payEnable = false;
            }
        } else {
            payBtnText = null;
            daysText = null;
            avatar = null;
            gradeName = null;
            enterpriseName = null;
            upgradeTips = null;
            payEnable = false;
            memberTipsVisibility = 0;
        }

        // Only fetched when bit 0x80 is set, which happens only in the userInfo branch for a
        // non-IRON grade.
        String equityEndTime = (dirtyFlags & 0x80L) != 0 && userInfo != null ? userInfo.getEquityEndTimeYMD_P() : null;
        // Example: grade IRON shows the fixed literal, and grade GOLD shows getEquityEndTimeYMD_P;
        // when the userInfo mask did not match, expireText stays null and is not applied.
        String expireText = (dirtyFlags & 0x14L) != 0 ? (isIron ? "永久" : equityEndTime) : null;

        // Header views refresh only when userInfo changed or everything was invalidated;
        // mboundView4 gets setText directly rather than going through the adapter.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageBindingAdapters.bindCirclePath(this.avatarView, avatar);
            TextViewBindingAdapter.setText(this.mboundView3, gradeName);
            this.mboundView4.setText(expireText);
            TextViewBindingAdapter.setText(this.mboundView7, upgradeTips);
            TextViewBindingAdapter.setText(this.nicknameText, enterpriseName);
        }
        // For example setExpireTime alone sets 0x2, which matches here and in the 0x1e block but
        // not the header mask 0x14.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView5.setVisibility(memberTipsVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, daysText);
        }
        // The pay button depends on all three inputs, so it refreshes when any of them changes.
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.levelText, payBtnText);
            this.levelText.setEnabled(payEnable);
        }
        // Runs the include's pending bindings after this layout's own views are set.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
