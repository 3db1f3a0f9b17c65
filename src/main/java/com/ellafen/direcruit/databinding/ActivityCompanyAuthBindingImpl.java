/*
 * Binds the company certification form layout to an AuthInfoEntity, an avatar path and two Boolean
 * flags. It keeps dirty bits in mDirtyFlags so each setter marks what changed and executeBindings
 * refreshes only the affected views. Setters store a value, set one bit under the object lock and
 * request a rebind. executeBindings snapshots and clears the bits, derives editability, visibility
 * and header text, writes them to the views, then runs the included title bar's pending bindings.
 * invalidateAll sets a bit that every mask includes, which forces a full refresh.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.auth.AuthInfoEntity;

public class ActivityCompanyAuthBindingImpl extends ActivityCompanyAuthBinding {

    /**
     * Describes the one included title bar layout: it sits under the view at slot 0, and its
     * binding is placed at index 20 of the array built by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"business_include_title_bar_theme"},
                new int[]{20}, new int[]{R.layout.business_include_title_bar_theme});
        // Views that carry only an id and no binding expression are found by id and stored at the
        // given array indices; the constructor reads them back from the same slots, so changing an
        // index here means changing it there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sample, 21);
        sViewsWithIds.put(R.id.linearLayout4, 22);
        sViewsWithIds.put(R.id.tv_commit, 23);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.et_optional_info, 26);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_upload_front, 27);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_upload_back, 28);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_upload_license, 29);
    }

    // views
    @Nullable
    private final BusinessIncludeTitleBarThemeBinding titleBarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    @NonNull
    private final android.widget.TextView headerText;
    /**
     * Pending-change bits are 0x1 authInfo, 0x2 submitEnabled, 0x4 avatar, 0x8 agreed and 0x10
     * full invalidation; higher bits are set only inside executeBindings. The start value of -1
     * marks everything pending until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityCompanyAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 30-slot array with the tagged
        // views, the id-only views and the included binding, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityCompanyAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[17]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.CheckedTextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[23]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
        );
        // Clearing each view's tag removes the marker mapBindings used to find that view.
        this.companyNameInput.setTag(null);
        this.creditCodeInput.setTag(null);
        this.legalPersonInput.setTag(null);
        this.contactInput.setTag(null);
        this.addressInput.setTag(null);
        this.licenseFrame.setTag(null);
        this.idFrontFrame.setTag(null);
        this.idBackFrame.setTag(null);
        this.licenseImage.setTag(null);
        this.idFrontImage.setTag(null);
        this.idBackImage.setTag(null);
        this.avatarImage.setTag(null);
        // The included title bar is registered as a contained binding of this one, so it joins
        // this binding's rebind passes.
        this.titleBarBinding = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[20];
        setContainedBinding(this.titleBarBinding);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.headerText = (android.widget.TextView) bindings[19];
        this.headerText.setTag(null);
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);
        this.hintText.setTag(null);
        this.tipText.setTag(null);
        this.protocolText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHasInfo(@Nullable java.lang.Boolean hasInfo) {
        this.mHasInfo = hasInfo;
        notifyPropertyChanged(com.ellafen.direcruit.BR.hasInfo);
        super.requestRebind();
    }

    @Override
    public void setReviewing(@Nullable java.lang.Boolean reviewing) {
        this.mReviewing = reviewing;
        notifyPropertyChanged(com.ellafen.direcruit.BR.reviewing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int sclipFieldId, Object clip, int localFieldId) {
        return false;
    }

    /**
     * Sets the binding variable with the given {@code variableId} to the given {@code variable}.
     *
     * @param variableId The ID of the variable in the {@code Binding} class.
     * @param variable   The new value to assign to the variable.
     * @return {@code true} if the variable was set successfully and {@code false} if the variable is unknown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        // Each listed id is looked up under the root and any view found gets the listener; ids
        // with no view are skipped. This branch does not return, so the result still comes from
        // the checks that follow.
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            // the layout's clickable views report their taps to the host's listener
            for (int id : new int[]{com.ellafen.direcruit.R.id.rl_avatar, com.ellafen.direcruit.R.id.tv_address, com.ellafen.direcruit.R.id.fl_front, com.ellafen.direcruit.R.id.fl_back, com.ellafen.direcruit.R.id.fl_license, com.ellafen.direcruit.R.id.tv_commit, com.ellafen.direcruit.R.id.tv_sample}) { // clickTargets
                android.view.View clickTarget = getRoot().findViewById(id);
                if (clickTarget != null) clickTarget.setOnClickListener((android.view.View.OnClickListener) variable);
            }
        }
        if (com.ellafen.direcruit.BR.reviewing == variableId) {
            setReviewing((java.lang.Boolean) variable);
            return true;
        }
        if (com.ellafen.direcruit.BR.hasInfo == variableId) {
            setHasInfo((java.lang.Boolean) variable);
            return true;
        }
        // The remaining variable ids are fixed numbers that match each setter's
        // notifyPropertyChanged value; an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (21 == variableId) {
            setAuthInfo((com.ellafen.direcruit.entity.auth.AuthInfoEntity) variable);
        } else if (24 == variableId) {
            setSubmitEnabled((java.lang.Boolean) variable);
        } else if (3 == variableId) {
            setAvatar((java.lang.String) variable);
        } else if (8 == variableId) {
            setAgreed((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuthInfo(@Nullable com.ellafen.direcruit.entity.auth.AuthInfoEntity authInfo) {
        this.authInfo = authInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSubmitEnabled(@Nullable java.lang.Boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAvatar(@Nullable java.lang.String avatar) {
        this.avatar = avatar;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAgreed(@Nullable java.lang.Boolean agreed) {
        this.agreed = agreed;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the bind
        // leaves a new pending change.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthInfoEntity authInfoEntity = authInfo;
        Boolean submitEnabledBoolean = submitEnabled;
        String avatarString = avatar;
        Boolean agreedBoolean = agreed;
        String authInfoRealname = null;
        String authInfoPhone = null;
        String authInfoIdCardFace = null;
        String authInfoName = null;
        String authInfoLicenseUrl = null;
        String authInfoIdCardEmblem = null;
        String authInfoEmail = null;
        String authInfoAddress = null;
        String headerTextString = null;
        boolean agreedValue = false;
        boolean editable = false;
        boolean lockedValue = false;
        int lockedViewsVisibility = 0;
        int headerVisibility = 0;

        // Mask 0x11 means authInfo changed or a full refresh is pending; with a null entity every
        // field stays null, so the bound views receive null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (authInfoEntity != null) {
                authInfoPhone = authInfoEntity.getPhone();
                authInfoIdCardFace = authInfoEntity.getIdCardFace();
                authInfoLicenseUrl = authInfoEntity.getLicenseUrl();
                authInfoEmail = authInfoEntity.getEmail();
                authInfoIdCardEmblem = authInfoEntity.getIdCardEmblem();
                authInfoAddress = authInfoEntity.getAddress();
                authInfoRealname = authInfoEntity.getRealname();
                authInfoName = authInfoEntity.getName();
            }
        }
        // Mask 0x1b covers every input that reads agreed, and safeUnbox turns a null Boolean into
        // false. Bits 0x200/0x400 and 0x800/0x1000 record which branch of the two conditions below
        // is taken.
        if ((dirtyFlags & 0x1bL) != 0) {
            agreedValue = ViewDataBinding.safeUnbox(agreedBoolean);
            if ((dirtyFlags & 0x19L) != 0) {
                if (agreedValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (agreedValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // fields are only editable while not flagged
                editable = ViewDataBinding.safeUnbox(Boolean.valueOf(!agreedValue));
            }
        }
        // Only when agreed is false does the header get the fixed failure prefix plus the review
        // note; a null entity or note is appended as the text null.
        if ((dirtyFlags & 0x200L) != 0) {
            headerTextString = "认证失败 " + (authInfoEntity != null ? authInfoEntity.getReviewNote() : null);
        }
        // While agreed is false, the locked state follows submitEnabled, with null treated as
        // false.
        if ((dirtyFlags & 0x800L) != 0) {
            lockedValue = ViewDataBinding.safeUnbox(submitEnabledBoolean);
        }
        // When agreed is true, this replaces the failure text with the fixed in-review message.
        if ((dirtyFlags & 0x19L) != 0) {
            if (agreedValue) {
                headerTextString = "审核中，不可编辑内容";
            }
        } else {
            headerTextString = null;
        }
        // For example, agreed true forces the locked state, giving the hint views 8 (GONE) and the
        // header 0 (VISIBLE). agreed false with submitEnabled true gives the same result. Both
        // false gives the hint views 0 and the header 4 (INVISIBLE).
        if ((dirtyFlags & 0x1aL) != 0) {
            if (agreedValue) {
                lockedValue = true;
            }
            if (lockedValue) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
            lockedViewsVisibility = lockedValue ? 8 : 0;
            headerVisibility = !lockedValue ? 4 : 0;
        }
        // With agreed true, editable is false, so the inputs lose focusability and the frames and
        // buttons stop taking clicks.
        if ((dirtyFlags & 0x18L) != 0) {
            this.companyNameInput.setFocusable(editable);
            this.creditCodeInput.setFocusable(editable);
            this.legalPersonInput.setFocusable(editable);
            this.contactInput.setFocusable(editable);
            this.addressInput.setFocusable(editable);
            this.licenseFrame.setClickable(editable);
            this.idFrontFrame.setClickable(editable);
            this.idBackFrame.setClickable(editable);
            this.rootLayout.setClickable(editable);
            this.submitText.setClickable(editable);
        }
        // Texts and image paths are written only when the entity or a full refresh is pending, so
        // other setter calls leave the users' edits in the inputs alone.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameInput, authInfoName);
            TextViewBindingAdapter.setText(this.creditCodeInput, authInfoName);
            TextViewBindingAdapter.setText(this.legalPersonInput, authInfoEmail);
            TextViewBindingAdapter.setText(this.contactInput, authInfoRealname);
            TextViewBindingAdapter.setText(this.addressInput, authInfoPhone);
            ImageBindingAdapters.bindImagePath(this.idFrontImage, authInfoIdCardFace);
            ImageBindingAdapters.bindImagePath(this.idBackImage, authInfoIdCardEmblem);
            ImageBindingAdapters.bindImagePath(this.licenseImage, authInfoLicenseUrl);
            TextViewBindingAdapter.setText(this.submitText, authInfoAddress);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageBindingAdapters.bindCirclePath(this.avatarImage, avatarString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.headerText.setVisibility(headerVisibility);
            this.hintText.setVisibility(lockedViewsVisibility);
            this.tipText.setVisibility(lockedViewsVisibility);
            this.protocolText.setVisibility(lockedViewsVisibility);
            this.titleText.setVisibility(lockedViewsVisibility);
        }
        // The header text is written only under mask 0x19, so a change to submitEnabled alone
        // updates visibility but keeps the current text.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, headerTextString);
        }
        // The title bar's own pending bindings run after this layout's, in the same pass.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

}
