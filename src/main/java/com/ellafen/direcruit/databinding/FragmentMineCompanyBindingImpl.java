/*
 * Binds a UserInfoEntity and one shared click listener to the company profile screen. It shows the
 * enterprise name, fans and like counts, introduction, avatar, a grade badge, and the enterprise
 * review status as an icon plus text. Each setter stores its variable, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, reads every needed value from the entity in one pass and pushes the values
 * into the views. Bit 0x1 tracks userInfo, 0x2 the listener and 0x4 a full invalidate, so data
 * views refresh on mask 0x5 and listeners on mask 0x6.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.widget.BackgroundBindingAdapter;
import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.baselibrary.widget.ViewBindingAdapters;
import com.ellafen.direcruit.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMineCompanyBindingImpl extends FragmentMineCompanyBinding {

    /**
     * Final and set to null in the static block, because this layout includes no other layouts;
     * mapBindings receives it as null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that carry no binding expression, by id, to fixed slots 25 to 30 of the
        // bindings array. Slots 0 to 24 are found through the views' binding tags. Each slot
        // number must match the cast at that index in the private constructor, or the wrong view
        // type is cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 25);
        sViewsWithIds.put(R.id.app_bar, 26);
        sViewsWithIds.put(R.id.toolbar_layout, 27);
        sViewsWithIds.put(R.id.v_top, 28);
        sViewsWithIds.put(R.id.scroll_content, 29);
        sViewsWithIds.put(R.id.fl_content, 30);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 16 to 19 have no public field in the base class, so they are kept here.
     * executeBindings fills them from the grade star, name, tips and right-hand label values.
     */
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 31 views, slots 0 to 30, from the inflated tree into one array and hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentMineCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the base class by slot. The base constructor's parameter order
        // decides which slot becomes which public field. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[26],
                (FrameLayout) bindings[30],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[14],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[9],
                (NestedScrollView) bindings[29],
                (SmartRefreshLayout) bindings[25],
                (TextView) bindings[10],
                (CollapsingToolbarLayout) bindings[27],
                (TextView) bindings[24],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[12],
                (TextView) bindings[23],
                (TextView) bindings[13],
                (TextView) bindings[22],
                (TextView) bindings[21],
                (View) bindings[28]
        );
        // Clears the binding tag that mapBindings used to locate each view, so the view's tag is
        // free for other use.
        this.gradeImage.setTag(null);
        this.reviewStatusImage.setTag(null);
        this.introduceActionImage.setTag(null);
        this.avatarImage.setTag(null);
        this.passActionImage.setTag(null);
        this.headerActionImage.setTag(null);
        this.optionLayout.setTag(null);
        this.fansLayout.setTag(null);
        this.gradeLayout.setTag(null);
        this.winLikeLayout.setTag(null);
        // initialize mboundView0
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // initialize mboundView16
        mboundView16 = (ImageView) bindings[16];
        mboundView16.setTag(null);
        // initialize mboundView17
        mboundView17 = (TextView) bindings[17];
        mboundView17.setTag(null);
        // initialize mboundView18
        mboundView18 = (TextView) bindings[18];
        mboundView18.setTag(null);
        // initialize mboundView19
        mboundView19 = (TextView) bindings[19];
        mboundView19.setTag(null);
        this.winLikeNumberText.setTag(null);
        this.fourthOptionText.setTag(null);
        this.reviewStatusText.setTag(null);
        this.reviewActionText.setTag(null);
        this.enterpriseNameText.setTag(null);
        this.fansNumberText.setTag(null);
        this.thirdOptionText.setTag(null);
        this.introduceText.setTag(null);
        this.secondOptionText.setTag(null);
        this.firstOptionText.setTag(null);

        // Links the root view to this binding so DataBindingUtil.getBinding can find it.
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing into them. 0x4 alone is enough to make both
            // the data block (mask 0x5) and the listener block (mask 0x6) run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1, means executeBindings still has work to do.
        // There are no child bindings to consult.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by numeric variable id: 27 goes to userInfo and 14 to clickListener. Any other id
        // returns false and changes nothing. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (27 == variableId) {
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
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // entity. Setting bit 0x1 under the lock keeps concurrent setters from losing each other's
        // bits. A null entity is accepted.
        this.userInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding about id 27, then schedules executeBindings
        // instead of updating views now.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Same pattern as setUserInfo, but with bit 0x2 and id 14, so only the listener block
        // reruns.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets fresh bits and triggers another rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        UserInfoEntity userInfoEntity = this.userInfo;
        View.OnClickListener clickListener = this.clickListener;

        // These defaults survive when userInfo is null: strings null, ints 0, and the PASS test
        // false.
        int userInfoEntityEnterpriseReviewStatusEqualsPASSViewVISIBLEViewGONE = 0;
        String userInfoEntityGradeBgRightText = null;
        String userInfoEntityEnterpriseReviewStatus = null;
        int userInfoEntityFansNumber = 0;
        int userInfoEntityGradeRes = 0;
        String userInfoEntityWinLikeNumberStr = null;
        String userInfoEntityEnterpriseName = null;
        String userInfoEntityFansNumberString = null;
        String userInfoEntityUserInfoGetAvatar = null;
        UserInfoEntity.UserInfo userInfoEntityUserInfo = null;
        int userInfoEntityGradeBgRightRes = 0;
        String userInfoEntityMineGradeTips = null;
        int userInfoEntityGradeBgRes = 0;
        int userInfoEntityGradeBgStarRes = 0;
        String userInfoEntityIntroduceStr = null;
        int userInfoEntityGradeTextColorRes = 0;
        int userInfoEntityEnterpriseReviewStatusEqualsPASSViewGONEViewVISIBLE = 0;
        String userInfoEntityGradeName = null;
        boolean userInfoEntityEnterpriseReviewStatusEqualsPASS = false;

        // Runs when userInfo changed (0x1) or after a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null entity every getter is skipped. fansNumber then stays 0 and later
                // becomes the text "0" through string concatenation, for example 12 becomes "12".
                if (userInfoEntity != null) {
                    // read userInfoEntity.gradeBgRightText
                    userInfoEntityGradeBgRightText = userInfoEntity.getGradeBgRightText();
                    // read userInfoEntity.enterpriseReviewStatus
                    userInfoEntityEnterpriseReviewStatus = userInfoEntity.getEnterpriseReviewStatus();
                    // read userInfoEntity.fansNumber
                    userInfoEntityFansNumber = userInfoEntity.getFansNumber();
                    // read userInfoEntity.gradeRes
                    userInfoEntityGradeRes = userInfoEntity.getGradeRes();
                    // read userInfoEntity.winLikeNumberStr
                    userInfoEntityWinLikeNumberStr = userInfoEntity.getWinLikeNumberStr();
                    // read userInfoEntity.enterpriseName
                    userInfoEntityEnterpriseName = userInfoEntity.getEnterpriseName();
                    // read userInfoEntity.userInfo
                    userInfoEntityUserInfo = userInfoEntity.getUserInfo();
                    // read userInfoEntity.gradeBgRightRes
                    userInfoEntityGradeBgRightRes = userInfoEntity.getGradeBgRightRes();
                    // read userInfoEntity.mineGradeTips
                    userInfoEntityMineGradeTips = userInfoEntity.getMineGradeTips();
                    // read userInfoEntity.gradeBgRes
                    userInfoEntityGradeBgRes = userInfoEntity.getGradeBgRes();
                    // read userInfoEntity.gradeBgStarRes
                    userInfoEntityGradeBgStarRes = userInfoEntity.getGradeBgStarRes();
                    // read userInfoEntity.introduceStr
                    userInfoEntityIntroduceStr = userInfoEntity.getIntroduceStr();
                    // read userInfoEntity.gradeTextColorRes
                    userInfoEntityGradeTextColorRes = userInfoEntity.getGradeTextColorRes();
                    // read userInfoEntity.gradeName
                    userInfoEntityGradeName = userInfoEntity.getGradeName();
                }


                // A null review status counts as not passed, the same as any string other than
                // "PASS".
                if (userInfoEntityEnterpriseReviewStatus != null) {
                    // read userInfoEntity.enterpriseReviewStatus.equals("PASS")
                    userInfoEntityEnterpriseReviewStatusEqualsPASS = userInfoEntityEnterpriseReviewStatus.equals("PASS");
                }
            // Records the PASS outcome in the local copy of the flags only. PASS sets 0x10, 0x40,
            // 0x100 and 0x400; otherwise 0x8, 0x20, 0x80 and 0x200 are set. The REFUSE block below
            // tests 0x20 and 0x200, so it runs only for a status that is not PASS.
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoEntityEnterpriseReviewStatusEqualsPASS) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read ("") + (userInfoEntity.fansNumber)
                userInfoEntityFansNumberString = ("") + (userInfoEntityFansNumber);


                // The nested user info can be null even when the entity is not. The avatar path
                // then stays null.
                if (userInfoEntityUserInfo != null) {
                    // read userInfoEntity.userInfo.avatar
                    userInfoEntityUserInfoGetAvatar = userInfoEntityUserInfo.getAvatar();
                }


                // read userInfoEntity.enterpriseReviewStatus.equals("PASS") ? View.GONE : View.VISIBLE
                userInfoEntityEnterpriseReviewStatusEqualsPASSViewGONEViewVISIBLE = ((userInfoEntityEnterpriseReviewStatusEqualsPASS) ? (View.GONE) : (View.VISIBLE));
            // read userInfoEntity.enterpriseReviewStatus.equals("PASS") ? View.VISIBLE : View.GONE
            userInfoEntityEnterpriseReviewStatusEqualsPASSViewVISIBLEViewGONE = ((userInfoEntityEnterpriseReviewStatusEqualsPASS) ? (View.VISIBLE) : (View.GONE));
        }

        // Hold the REFUSE-based icon and text. They stay 0 and null when the status is PASS,
        // because that path never reads them.
        int TypeEnterpriseReportRefuseViewMineUserInfoEntityEnterpriseReviewStatusEqualsREFUSECompanyMineStatusLoad2 = 0;
        String TypeEnterpriseReportRefuseViewMineUserInfoEntityEnterpriseReviewStatusEqualsREFUSECompanyMineStatusLoad3 = null;

        // Reached only when the PASS test failed, since only that branch sets 0x20 or 0x200.
        if ((dirtyFlags & 0x220L) != 0) {
            boolean userInfoEntityEnterpriseReviewStatusEqualsREFUSE = false;

                // A null status is neither PASS nor REFUSE, so it gets the pending icon and text.
                if (userInfoEntityEnterpriseReviewStatus != null) {
                    // read userInfoEntity.enterpriseReviewStatus.equals("REFUSE")
                    userInfoEntityEnterpriseReviewStatusEqualsREFUSE = userInfoEntityEnterpriseReviewStatus.equals("REFUSE");
                }
            // Bit 0x200 selects the text, and the 0x20 check below selects the icon resource.
            if((dirtyFlags & 0x200L) != 0) {
                if(userInfoEntityEnterpriseReviewStatusEqualsREFUSE) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(userInfoEntityEnterpriseReviewStatusEqualsREFUSE) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read userInfoEntity.enterpriseReviewStatus.equals("REFUSE") ? "审核失败" : "审核中"
                TypeEnterpriseReportRefuseViewMineUserInfoEntityEnterpriseReviewStatusEqualsREFUSECompanyMineStatusLoad3 = ((dirtyFlags & 0x200L) != 0) ? ((userInfoEntityEnterpriseReviewStatusEqualsREFUSE) ? ("审核失败") : ("审核中")) : null;

                // read userInfoEntity.enterpriseReviewStatus.equals("REFUSE") ? R.mipmap.ic_company_mine_status_refuse : R.mipmap.ic_company_mine_status_load
                TypeEnterpriseReportRefuseViewMineUserInfoEntityEnterpriseReviewStatusEqualsREFUSECompanyMineStatusLoad2 = ((dirtyFlags & 0x20L) != 0) ? ((userInfoEntityEnterpriseReviewStatusEqualsREFUSE) ? (R.mipmap.ic_company_mine_status_refuse) : (R.mipmap.ic_company_mine_status_load)) : 0;
        }

        int TypeEnterpriseReportPassViewMineUserInfoEntityEnterpriseReviewStatusEqualsPASSCompanyMineStatusLoad = 0;
        String TypeEnterpriseReportPassViewMineUserInfoEntityEnterpriseReviewStatusEqualsPASSCompanyMineStatusLoad1 = null;
        // Builds the final three-way choice. PASS gives ic_company_mine_status_pass and the pass
        // text; otherwise the REFUSE results from above are used. For example, "REFUSE" yields
        // ic_company_mine_status_refuse and the refuse text, while null or any other status yields
        // ic_company_mine_status_load and the pending text.
        if ((dirtyFlags & 0x5L) != 0) {

                // read userInfoEntity.enterpriseReviewStatus.equals("PASS") ? "审核成功" : userInfoEntity.enterpriseReviewStatus.equals("REFUSE") ? "审核失败" : "审核中"
                TypeEnterpriseReportPassViewMineUserInfoEntityEnterpriseReviewStatusEqualsPASSCompanyMineStatusLoad1 = ((userInfoEntityEnterpriseReviewStatusEqualsPASS) ? ("审核成功") : (TypeEnterpriseReportRefuseViewMineUserInfoEntityEnterpriseReviewStatusEqualsREFUSECompanyMineStatusLoad3));

                // read userInfoEntity.enterpriseReviewStatus.equals("PASS") ? R.mipmap.ic_company_mine_status_pass : userInfoEntity.enterpriseReviewStatus.equals("REFUSE") ? R.mipmap.ic_company_mine_status_refuse : R.mipmap.ic_company_mine_status_load
                TypeEnterpriseReportPassViewMineUserInfoEntityEnterpriseReviewStatusEqualsPASSCompanyMineStatusLoad = ((userInfoEntityEnterpriseReviewStatusEqualsPASS) ? (R.mipmap.ic_company_mine_status_pass) : (TypeEnterpriseReportRefuseViewMineUserInfoEntityEnterpriseReviewStatusEqualsREFUSECompanyMineStatusLoad2));
        }
        // Pushes every value derived from the entity. After a null entity, the bound texts are
        // cleared except the fans count, which shows "0", and the review status, which shows the
        // pending text.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setImageRes(this.gradeImage, userInfoEntityGradeRes);
            this.reviewStatusImage.setImageResource(TypeEnterpriseReportPassViewMineUserInfoEntityEnterpriseReviewStatusEqualsPASSCompanyMineStatusLoad);
            // The path passed here is null when either the entity or its nested user info is null.
            ImageBindingAdapters.bindImagePath(this.avatarImage, userInfoEntityUserInfoGetAvatar);
            // passActionImage and reviewStatusText get opposite visibilities. For "PASS" this
            // image is VISIBLE and the status text GONE; for any other status, including null, the
            // reverse.
            this.passActionImage.setVisibility(userInfoEntityEnterpriseReviewStatusEqualsPASSViewVISIBLEViewGONE);
            BackgroundBindingAdapter.setBackgroundRes(this.gradeLayout, userInfoEntityGradeBgRes);
            ViewBindingAdapters.setImageRes(this.mboundView16, userInfoEntityGradeBgStarRes);
            TextViewBindingAdapter.setText(this.mboundView17, userInfoEntityGradeName);
            // The same grade text colour resource goes to the name, tips and right-hand label, so
            // the three always share one colour.
            ViewBindingAdapters.setTextColorRes(this.mboundView17, userInfoEntityGradeTextColorRes);
            ViewBindingAdapters.setTextColorRes(this.mboundView18, userInfoEntityGradeTextColorRes);
            TextViewBindingAdapter.setText(this.mboundView18, userInfoEntityMineGradeTips);
            BackgroundBindingAdapter.setBackgroundRes(this.mboundView19, userInfoEntityGradeBgRightRes);
            ViewBindingAdapters.setTextColorRes(this.mboundView19, userInfoEntityGradeTextColorRes);
            TextViewBindingAdapter.setText(this.mboundView19, userInfoEntityGradeBgRightText);
            TextViewBindingAdapter.setText(this.winLikeNumberText, userInfoEntityWinLikeNumberStr);
            TextViewBindingAdapter.setText(this.reviewStatusText, TypeEnterpriseReportPassViewMineUserInfoEntityEnterpriseReviewStatusEqualsPASSCompanyMineStatusLoad1);
            this.reviewStatusText.setVisibility(userInfoEntityEnterpriseReviewStatusEqualsPASSViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.enterpriseNameText, userInfoEntityEnterpriseName);
            TextViewBindingAdapter.setText(this.fansNumberText, userInfoEntityFansNumberString);
            TextViewBindingAdapter.setText(this.introduceText, userInfoEntityIntroduceStr);
        }
        // Runs when the listener changed (0x2) or after a full invalidate (0x4). A change to the
        // data alone leaves the listeners untouched.
        if ((dirtyFlags & 0x6L) != 0)  {
            // All sixteen views share one listener, so the handler must tell them apart by the
            // clicked view, for example by its id. A null listener is applied to all sixteen
            // alike.
            this.introduceActionImage.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.passActionImage.setOnClickListener(clickListener);
            this.headerActionImage.setOnClickListener(clickListener);
            this.optionLayout.setOnClickListener(clickListener);
            this.fansLayout.setOnClickListener(clickListener);
            this.gradeLayout.setOnClickListener(clickListener);
            this.winLikeLayout.setOnClickListener(clickListener);
            this.fourthOptionText.setOnClickListener(clickListener);
            this.reviewStatusText.setOnClickListener(clickListener);
            this.reviewActionText.setOnClickListener(clickListener);
            this.enterpriseNameText.setOnClickListener(clickListener);
            this.thirdOptionText.setOnClickListener(clickListener);
            this.introduceText.setOnClickListener(clickListener);
            this.secondOptionText.setOnClickListener(clickListener);
            this.firstOptionText.setOnClickListener(clickListener);
        }
    }
}
