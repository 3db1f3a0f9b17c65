/*
 * Fills a profile screen with a user's nickname, avatar and three counters, and attaches one
 * shared click listener to many of its views. The constructor finds the views by slot and casts
 * them into the fields the parent class declares. The two setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and updates
 * only the views whose inputs changed. mDirtyFlags is shared between the setters and
 * executeBindings, and it is only read or written while holding the instance lock.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.direcruit.R;

public class FragmentWorkerMineBindingImpl extends FragmentWorkerMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 22);
        sViewsWithIds.put(R.id.tv_follow, 23);
        sViewsWithIds.put(R.id.tv_thumb, 24);
        sViewsWithIds.put(R.id.tv_integral, 25);
        sViewsWithIds.put(R.id.fl_gaosi, 26);
        sViewsWithIds.put(R.id.scroll_bottom, 27);
        sViewsWithIds.put(R.id.card, 28);
        sViewsWithIds.put(R.id.textView58, 29);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rl_header, 30);
    }

    public FragmentWorkerMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 32 slots, using the tags and the id
        // table above, and the private constructor then reads views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentWorkerMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no observable fields, so
        // onFieldChange never has anything to handle; slot 0 is the root RelativeLayout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views carry no
        // leftover lookup tags.
        this.ivAvatar.setTag(null);
        this.llEntry5.setTag(null);
        this.llEntry14.setTag(null);
        this.llEntry9.setTag(null);
        this.llEntry15.setTag(null);
        this.llEntry7.setTag(null);
        this.rlRoot.setTag(null);
        this.tvEntry21.setTag(null);
        this.tvEntry16.setTag(null);
        this.tvEntry4.setTag(null);
        this.tvEntry1.setTag(null);
        this.tvFocusNumber.setTag(null);
        this.tvIntegralNumber.setTag(null);
        this.tvEntry11.setTag(null);
        this.tvEntry12.setTag(null);
        this.tvNickName.setTag(null);
        this.tvEntry17.setTag(null);
        this.tvEntry18.setTag(null);
        this.tvEntry19.setTag(null);
        this.tvEntry20.setTag(null);
        this.tvLikeNumber.setTag(null);
        this.tvEntry13.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass binds every view with the initial null
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because the 0x4 "all" bit is part of every
                // guard mask in executeBindings (0x6 and 0x5), so no other pending bit is needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids match the ones passed to notifyPropertyChanged in the setters; an unknown
        // id leaves both fields unchanged and returns false.
        if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setUserInfoEntity((com.ellafen.baselibrary.data.entity.base.UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is taking
            // its snapshot and clearing the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setUserInfoEntity(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity UserInfoEntity) {
        this.userInfoEntity = UserInfoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them in one locked step; a setter that runs after
        // this sets a fresh bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoEntityUserInfoNickName = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfoEntity = this.userInfoEntity;
        java.lang.String userInfoEntityCurrentIntegralJavaLangObjectNull = null;
        java.lang.String userInfoEntityFocusNumberJavaLangObjectNull = null;
        java.lang.String userInfoEntityLikeNumberJavaLangObjectNull = null;
        int userInfoEntityFocusNumber = 0;
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity.UserInfo userInfoEntityUserInfo = null;
        int userInfoEntityCurrentIntegral = 0;
        int userInfoEntityLikeNumber = 0;
        java.lang.String userInfoEntityUserInfoAvatar = null;

        // 0x6 means the entity changed or everything is being rebound; otherwise the locals keep
        // their defaults and are not applied.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity the three counts stay 0, so the counters show "0" rather than
                // going blank, while nickname and avatar stay null.
                if (userInfoEntity != null) {
                    // read userInfoEntity.userInfo
                    userInfoEntityUserInfo = userInfoEntity.getUserInfo();
                    // read userInfoEntity.likeNumber
                    userInfoEntityLikeNumber = userInfoEntity.getLikeNumber();
                    // read userInfoEntity.focusNumber
                    userInfoEntityFocusNumber = userInfoEntity.getFocusNumber();
                    // read userInfoEntity.currentIntegral
                    userInfoEntityCurrentIntegral = userInfoEntity.getCurrentIntegral();
                }


                // read (userInfoEntity.focusNumber) + ("")
                userInfoEntityFocusNumberJavaLangObjectNull = ("") + (userInfoEntityFocusNumber);
                // read (userInfoEntity.currentIntegral) + ("")
                userInfoEntityCurrentIntegralJavaLangObjectNull = ("") + (userInfoEntityCurrentIntegral);
                // read (userInfoEntity.likeNumber) + ("")
                userInfoEntityLikeNumberJavaLangObjectNull = ("") + (userInfoEntityLikeNumber);


                // The nested user info may be null even when the entity is not, so nickname and
                // avatar are read only behind this second check.
                if (userInfoEntityUserInfo != null) {
                    // read userInfoEntity.userInfo.nickName
                    userInfoEntityUserInfoNickName = userInfoEntityUserInfo.getNickName();
                    // read userInfoEntity.userInfo.avatar
                    userInfoEntityUserInfoAvatar = userInfoEntityUserInfo.getAvatar();
                }
        }

        // Applies the values computed above with the same mask, so the text and image views change
        // only when the entity changed or a full rebind was requested.
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar path, which is null when the entity or user info is missing, goes to
            // bindCirclePath.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindCirclePath(this.ivAvatar, userInfoEntityUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusNumber, userInfoEntityFocusNumberJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegralNumber, userInfoEntityCurrentIntegralJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userInfoEntityUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNumber, userInfoEntityLikeNumberJavaLangObjectNull);
        }
        // 0x5 is clickListener or all; the same listener instance is set on each of these views,
        // and it receives whichever view was clicked.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivAvatar.setOnClickListener(clickListener);
            this.llEntry5.setOnClickListener(clickListener);
            this.llEntry14.setOnClickListener(clickListener);
            this.llEntry9.setOnClickListener(clickListener);
            this.llEntry15.setOnClickListener(clickListener);
            this.llEntry7.setOnClickListener(clickListener);
            this.tvEntry21.setOnClickListener(clickListener);
            this.tvEntry16.setOnClickListener(clickListener);
            this.tvEntry4.setOnClickListener(clickListener);
            this.tvEntry1.setOnClickListener(clickListener);
            this.tvEntry11.setOnClickListener(clickListener);
            this.tvEntry12.setOnClickListener(clickListener);
            this.tvNickName.setOnClickListener(clickListener);
            this.tvEntry17.setOnClickListener(clickListener);
            this.tvEntry18.setOnClickListener(clickListener);
            this.tvEntry19.setOnClickListener(clickListener);
            this.tvEntry20.setOnClickListener(clickListener);
            this.tvEntry13.setOnClickListener(clickListener);
        }
    }
    /**
     * The field starts as all ones, but the constructor's invalidateAll call replaces it with 0x4
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): userInfoEntity
        flag 2 (0x4L): all
    flag mapping end*/
}
