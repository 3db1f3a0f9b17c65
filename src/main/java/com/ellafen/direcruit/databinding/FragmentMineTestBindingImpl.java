/*
 * Binds the mine profile layout to a user info entity and a click listener. setUserInfo and
 * setClickListener store their value, set bit 0x1 or 0x2 under the lock and request a rebind, and
 * invalidateAll sets 0x4. executeBindings snapshots the flags and reads every display value from
 * the entity when 0x1 or 0x4 is set. It turns the enterprise review status into a label, an icon
 * and a visibility, using extra flag bits from 0x8 up to record branches, and writes the views
 * through framework and project binding adapters. Listeners are reattached to fifteen views only
 * when 0x2 or 0x4 is set.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.direcruit.R;

public class FragmentMineTestBindingImpl extends FragmentMineTestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 24 to 29 are found by id. The other slots up to 23 come from tags that the
        // constructor later clears.
        sViewsWithIds.put(R.id.refresh_layout, 24);
        sViewsWithIds.put(R.id.app_bar, 25);
        sViewsWithIds.put(R.id.toolbar_layout, 26);
        sViewsWithIds.put(R.id.fl_top, 27);
        sViewsWithIds.put(R.id.scroll_content, 28);
        sViewsWithIds.put(R.id.fl_content, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * The root and four grade views are held here because the superclass has no field for them.
     * The constructor fills them from slots 0 and 15 to 18.
     */
    @NonNull
    private final android.widget.ImageView mGradeStarImage;
    @NonNull
    private final android.widget.TextView mGradeNameText;
    @NonNull
    private final android.widget.TextView mGradeTipsText;
    @NonNull
    private final android.widget.TextView mGradeRightText;

    public FragmentMineTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 30 is one more than the highest slot, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMineTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observable fields are tracked. Each index follows the superclass
        // parameter order, so a change to the id table needs matching index changes here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            );
        this.gradeIconView.setTag(null);
        this.reviewStatusImage.setTag(null);
        this.entryImage.setTag(null);
        this.avatarImage.setTag(null);
        this.headerIconView.setTag(null);
        this.menuLayout.setTag(null);
        this.fansLayout.setTag(null);
        this.gradeLayout.setTag(null);
        this.likeLayout.setTag(null);
        // Slot 0 is the root layout, which mapBindings places without an id-table entry.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mGradeStarImage = (android.widget.ImageView) bindings[15];
        this.mGradeStarImage.setTag(null);
        this.mGradeNameText = (android.widget.TextView) bindings[16];
        this.mGradeNameText.setTag(null);
        this.mGradeTipsText = (android.widget.TextView) bindings[17];
        this.mGradeTipsText.setTag(null);
        this.mGradeRightText = (android.widget.TextView) bindings[18];
        this.mGradeRightText.setTag(null);
        this.enterpriseNameView.setTag(null);
        this.likeNumberView.setTag(null);
        this.menuItemFour.setTag(null);
        this.reviewStatusView.setTag(null);
        this.actionView.setTag(null);
        this.fansNumberView.setTag(null);
        this.menuItemThree.setTag(null);
        this.introduceView.setTag(null);
        this.menuItemTwo.setTag(null);
        this.menuItemOne.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass fills every view even with no entity. With userInfo null, the
        // status is null, so reviewPassed is false. That gives the pending label, the loading icon
        // and a visible status view, while the fans count shows "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x6 tests, so one full invalidation rewrites the
                // data views and the listeners.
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
        // Id 21 selects the user info and id 10 the click listener, the same listener id the
        // message binding uses. Any other id returns false.
        if (21 == variableId) {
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
    public void setUserInfo(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x5 tests, so a new entity refreshes text and images without
            // touching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x6 test, so a new listener is attached without re-reading
            // the entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a setter that runs later
        // schedules its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfo = mUserInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        // These defaults are what the views receive when the entity is null: null text and
        // resource id 0.
        java.lang.String gradeBgRightText = null;
        java.lang.String enterpriseReviewStatus = null;
        java.lang.String gradeName = null;
        boolean reviewPassed = false;
        java.lang.String fansNumberText = null;
        java.lang.String avatar = null;
        int reviewStatusVisibility = 0;
        int gradeRes = 0;
        java.lang.String winLikeNumberStr = null;
        java.lang.String enterpriseName = null;
        int gradeBgRightRes = 0;
        java.lang.String mineGradeTips = null;
        int gradeBgRes = 0;
        int gradeBgStarRes = 0;
        java.lang.String introduceStr = null;
        int gradeTextColorRes = 0;
        java.lang.String reviewPendingText = null;
        int reviewStatusIcon = 0;
        java.lang.String statusText = null;

        // 0x5 is the user info bit or the invalidateAll bit.
        if ((dirtyFlags & 0x5L) != 0) {
            int fansNumber = 0;
            com.ellafen.baselibrary.data.entity.base.UserInfoEntity.UserInfo userInfoUserInfo = null;

                if (userInfo != null) {
                    gradeBgRightText = userInfo.getGradeBgRightText();
                    enterpriseReviewStatus = userInfo.getEnterpriseReviewStatus();
                    fansNumber = userInfo.getFansNumber();
                    gradeRes = userInfo.getGradeRes();
                    winLikeNumberStr = userInfo.getWinLikeNumberStr();
                    enterpriseName = userInfo.getEnterpriseName();
                    userInfoUserInfo = userInfo.getUserInfo();
                    gradeBgRightRes = userInfo.getGradeBgRightRes();
                    mineGradeTips = userInfo.getMineGradeTips();
                    gradeBgRes = userInfo.getGradeBgRes();
                    gradeBgStarRes = userInfo.getGradeBgStarRes();
                    introduceStr = userInfo.getIntroduceStr();
                    gradeTextColorRes = userInfo.getGradeTextColorRes();
                    gradeName = userInfo.getGradeName();
                }

                // Only an exact "PASS" counts as passed, so a null or any other status takes the
                // not-passed branch.
                if (enterpriseReviewStatus != null) {
                    reviewPassed = enterpriseReviewStatus.equals("PASS");
                }
            // Records the branch for the later blocks. Passed sets 0x10, 0x40 and 0x100. Not
            // passed sets 0x8 and 0x80, which gate the refusal check and the pending text and icon
            // below, plus 0x20.
            if((dirtyFlags & 0x5L) != 0) {
                if(reviewPassed) {
                        dirtyFlags |= 0x10L;
                                                dirtyFlags |= 0x40L;
                                                dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                                                dirtyFlags |= 0x20L;
                                                dirtyFlags |= 0x80L;
                }
            }

            // The number is concatenated into a string, so a null entity still shows "0" rather
            // than nothing.
            fansNumberText = "" + fansNumber;
            // The avatar stays null when either the entity or its nested user object is null.
            if (userInfoUserInfo != null) {
                avatar = userInfoUserInfo.getAvatar();
            }
            // The status view is hidden only when review passed.
            reviewStatusVisibility = ((reviewPassed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x88 is 0x80 | 0x8, so the refusal check runs only after a not-passed branch was
        // recorded.
        if ((dirtyFlags & 0x88L) != 0) {
            boolean reviewRefused = false;

                // Only an exact "REFUSE" counts as refused. A null status falls through to the
                // in-progress case.
                if (enterpriseReviewStatus != null) {
                    reviewRefused = enterpriseReviewStatus.equals("REFUSE");
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(reviewRefused) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(reviewRefused) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 0x80L) != 0) {
                // With status "REFUSE", the pending text becomes the refused label and the icon
                // becomes the refuse mipmap. Any other non-PASS value gives the in-progress label
                // and the load icon.
                reviewPendingText = ((reviewRefused) ? ("审核失败") : ("审核中"));
            }
            if ((dirtyFlags & 0x8L) != 0) {
                reviewStatusIcon = ((reviewRefused) ? (R.mipmap.ic_company_mine_status_refuse) : (R.mipmap.ic_company_mine_status_load));
            }
        }
        // A passed status replaces the icon with the pass mipmap and uses the success label.
        // Otherwise the label is the pending text chosen above.
        if ((dirtyFlags & 0x5L) != 0) {
            if (reviewPassed) {
                reviewStatusIcon = R.mipmap.ic_company_mine_status_pass;
            }
            statusText = ((reviewPassed) ? ("审核成功") : (reviewPendingText));
        }
        else {
            // Reached when only the listener bit is set. The icon is reset here, but the view
            // block below is skipped as well.
            reviewStatusIcon = 0;
        }
        // The single gradeTextColorRes colours all three grade texts. The right-hand grade text
        // also gets a drawable on its right side from gradeBgRightRes.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImageResource(this.gradeIconView, gradeRes);
            this.reviewStatusImage.setImageResource(reviewStatusIcon);
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindCirclePath(this.avatarImage, avatar);
            com.ellafen.baselibrary.widget.BackgroundBindingAdapter.setBackgroundRes(this.gradeLayout, gradeBgRes);
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImageResource(this.mGradeStarImage, gradeBgStarRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGradeNameText, gradeName);
            com.ellafen.baselibrary.widget.ViewBindingAdapters.setTextColorRes(this.mGradeNameText, gradeTextColorRes);
            com.ellafen.baselibrary.widget.ViewBindingAdapters.setTextColorRes(this.mGradeTipsText, gradeTextColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGradeTipsText, mineGradeTips);
            com.ellafen.baselibrary.widget.TextViewDrawableBindingAdapters.bindDrawableRight(this.mGradeRightText, gradeBgRightRes);
            com.ellafen.baselibrary.widget.ViewBindingAdapters.setTextColorRes(this.mGradeRightText, gradeTextColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGradeRightText, gradeBgRightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseNameView, enterpriseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumberView, winLikeNumberStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewStatusView, statusText);
            this.reviewStatusView.setVisibility(reviewStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNumberView, fansNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceView, introduceStr);
        }
        // 0x6 is the listener bit or the invalidateAll bit. After setClickListener alone the flags
        // are 0x2, and 0x2 & 0x5 = 0, so text and images stay as they are while only the listeners
        // change.
        if ((dirtyFlags & 0x6L) != 0) {
            this.entryImage.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.headerIconView.setOnClickListener(clickListener);
            this.menuLayout.setOnClickListener(clickListener);
            this.fansLayout.setOnClickListener(clickListener);
            this.gradeLayout.setOnClickListener(clickListener);
            this.likeLayout.setOnClickListener(clickListener);
            this.enterpriseNameView.setOnClickListener(clickListener);
            this.menuItemFour.setOnClickListener(clickListener);
            this.reviewStatusView.setOnClickListener(clickListener);
            this.actionView.setOnClickListener(clickListener);
            this.menuItemThree.setOnClickListener(clickListener);
            this.introduceView.setOnClickListener(clickListener);
            this.menuItemTwo.setOnClickListener(clickListener);
            this.menuItemOne.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidateAll
        flags 3-12 (0x8L-0x1000L): enterpriseReviewStatus PASS/REFUSE branches
    flag mapping end*/
}
