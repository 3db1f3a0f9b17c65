/*
 * Binds a company-info form to three variables (an auth-info entity, a verified flag and an
 * editable flag) and to one included title-bar binding. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes those bits under the lock and
 * updates only the view groups whose inputs changed. The constructor maps the inflated view tree
 * into a 22-slot array, hands the typed views to the parent class, then calls invalidateAll so the
 * first pass binds every group. The included title bar is invalidated, given the lifecycle owner
 * and executed together with this binding.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.direcruit.R;

public class ActivityCompanyInfoBindingImpl extends ActivityCompanyInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the title-bar layout, and that include's binding is stored at
        // index 18 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {18},
            new int[] {R.layout.business_include_title_bar_theme});
        // Maps three view ids to fixed slots 19, 20 and 21, so mapBindings can place these views
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sample, 19);
        sViewsWithIds.put(R.id.linearLayout4, 20);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.save_text1, 21);
    }
    // views
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView17;

    /**
     * mapBindings walks the root and fills an array of 22 entries (indices 0 to 21), one per
     * indexed view; the private constructor then casts each slot to its view type.
     */
    public ActivityCompanyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast slots must follow the parent constructor's parameter order, which is not index
        // order (1, 3, 15, 13, 14, ...). Swapping two entries would hand the wrong view to a
        // public field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the placeholder tags that mapBindings used to locate each view, so the views'
        // tags are free for other use.
        this.companyName.setTag(null);
        this.companyAddress.setTag(null);
        this.companyPhone.setTag(null);
        this.companyEmail.setTag(null);
        this.contactPerson.setTag(null);
        this.industryContainer.setTag(null);
        this.scaleContainer.setTag(null);
        this.logoContainer.setTag(null);
        this.logoImage.setTag(null);
        this.licenseImage.setTag(null);
        this.idCardImage.setTag(null);
        // Registering the include ties its rebinds and lifecycle to this binding.
        this.mboundView01 = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[18];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.industryText.setTag(null);
        this.scaleText.setTag(null);
        this.agreementCheck.setTag(null);
        this.saveText.setTag(null);
        this.saveText1.setTag(null);
        // setRootTag stores this binding on the root view, so it can be found again from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a pass that touches all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (flag 3) is contained in every mask executeBindings tests: 0x9, 0xe and 0xc.
                // Assigning it, rather than OR-ing it in, still makes every group rebind: 0x8 &
                // 0x9, 0x8 & 0xe and 0x8 & 0xc are all non-zero.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's flags or the include's flags are
            // non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For the clickListener id, every listed id found under the root gets the passed object as
        // its OnClickListener, and ids not found are skipped. A null clears the listeners; any
        // other non-listener object throws ClassCastException. This branch does not change the
        // value returned below.
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            // the layout's clickable views report their taps to the host's listener
            for (int id : new int[]{com.ellafen.direcruit.R.id.fl_license, com.ellafen.direcruit.R.id.fl_front, com.ellafen.direcruit.R.id.fl_back, com.ellafen.direcruit.R.id.tv_sample, com.ellafen.direcruit.R.id.tv_address, com.ellafen.direcruit.R.id.tv_commit}) { // clickTargets
                android.view.View clickTarget = getRoot().findViewById(id);
                if (clickTarget != null) clickTarget.setOnClickListener((android.view.View.OnClickListener) variable);
            }
        }
        boolean variableSet = true;
        // 27, 30 and 11 are the ids the three setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (27 == variableId) {
            setAuthInfo((com.ellafen.direcruit.entity.auth.AuthInfoEntity) variable);
        }
        else if (30 == variableId) {
            setVerified((Boolean) variable);
        }
        else if (11 == variableId) {
            setEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthInfo(@Nullable com.ellafen.direcruit.entity.auth.AuthInfoEntity AuthInfo) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.mAuthInfo = AuthInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setVerified(@Nullable Boolean Verified) {
        this.mVerified = Verified;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable field can report a
        // change here.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets
        // fresh bits that trigger the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.auth.AuthInfoEntity authInfo = mAuthInfo;
        java.lang.String authInfoPhone = null;
        java.lang.String authInfoLicenseUrl = null;
        android.graphics.drawable.Drawable agreementCheckBackground = null;
        java.lang.String authInfoEmail = null;
        java.lang.String authInfoIdCardFace = null;
        int loadingVisibility = 0;
        java.lang.String authInfoIdCardEmblem = null;
        java.lang.Boolean verified = mVerified;
        java.lang.String authInfoDoorPlate = null;
        boolean isLoadContactPerson = false;
        java.lang.Boolean editable = mEditable;
        java.lang.String authInfoSecondReviewStatus = null;
        java.lang.String authInfoName = null;
        java.lang.String authInfoAddress = null;
        java.lang.String authInfoRealname = null;
        boolean editableContactPerson = false;
        int editableOrVerifiedVisibility = 0;

        // Auth-info group (bit 0 or the invalidate bit). A null authInfo leaves all ten strings
        // null, so the text views are cleared. Example: secondReviewStatus "LOAD" gives the
        // rounded background, VISIBLE for slot 17 and, after the negation below, a disabled
        // agreementCheck. Any other status, or null, gives the selector, INVISIBLE and an enabled
        // check.
        if ((dirtyFlags & 0x9L) != 0) {



                if (authInfo != null) {
                    // read authInfo.phone
                    authInfoPhone = authInfo.getPhone();
                    // read authInfo.idCardFace
                    authInfoIdCardFace = authInfo.getIdCardFace();
                    // read authInfo.doorPlate
                    authInfoDoorPlate = authInfo.getDoorPlate();
                    // read authInfo.licenseUrl
                    authInfoLicenseUrl = authInfo.getLicenseUrl();
                    // read authInfo.email
                    authInfoEmail = authInfo.getEmail();
                    // read authInfo.idCardEmblem
                    authInfoIdCardEmblem = authInfo.getIdCardEmblem();
                    // read authInfo.address
                    authInfoAddress = authInfo.getAddress();
                    // read authInfo.realname
                    authInfoRealname = authInfo.getRealname();
                    // read authInfo.secondReviewStatus
                    authInfoSecondReviewStatus = authInfo.getSecondReviewStatus();
                    // read authInfo.name
                    authInfoName = authInfo.getName();
                }


                // read "LOAD".equals(authInfo.secondReviewStatus)
                isLoadContactPerson = "LOAD".equals(authInfoSecondReviewStatus);
            // Bits 0x40 to 0x800 only record which branch was taken; no later test in this method
            // reads them.
            if((dirtyFlags & 0x9L) != 0) {
                if(isLoadContactPerson) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(agreementCheck.getContext(), isLoadContactPerson ? R.drawable.bg_radius_20dp_4d484b5e : R.drawable.selector_btn_check)
                agreementCheckBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(agreementCheck.getContext(), isLoadContactPerson ? R.drawable.bg_radius_20dp_4d484b5e : R.drawable.selector_btn_check);
                // read isLoadContactPerson ? View.VISIBLE : View.INVISIBLE
                loadingVisibility = ((isLoadContactPerson) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !isLoadContactPerson
                isLoadContactPerson = !isLoadContactPerson;
        }
        // safeUnbox turns a null editable into false, so the unboxing checks below cannot see
        // null.
        if((dirtyFlags & 0xeL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(editable)
                editable = androidx.databinding.ViewDataBinding.safeUnbox(editable);
            // Bit 0x100 marks editable as false; only then is verified unboxed, because the result
            // also depends on it.
            if((dirtyFlags & 0xeL) != 0) {
                if(editable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Computed only when editable or invalidation changed (mask 0xc). A change to verified
            // alone leaves this false, and the focus block below is skipped for that pass.
            if((dirtyFlags & 0xcL) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(editable)
                    editableContactPerson = !editable;
            }
        }
        if((dirtyFlags & 0x100L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(verified)
                verified = androidx.databinding.ViewDataBinding.safeUnbox(verified);
        }
        // Computes editable || verified into the local verified; mVerified is not touched.
        // Examples: editable true gives GONE; editable false with verified null unboxes to false
        // and gives VISIBLE.
        if((dirtyFlags & 0xeL) != 0) {

                if(editable) {
                        verified= true;
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(verified) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read verified ? View.GONE : View.VISIBLE
                editableOrVerifiedVisibility = ((verified) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The text fields are focusable, and the containers and industryText clickable, only when
        // editable is false or null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.companyName.setFocusable(editableContactPerson);
            this.companyAddress.setFocusable(editableContactPerson);
            this.companyPhone.setFocusable(editableContactPerson);
            this.companyEmail.setFocusable(editableContactPerson);
            this.contactPerson.setFocusable(editableContactPerson);
            this.industryContainer.setClickable(editableContactPerson);
            this.scaleContainer.setClickable(editableContactPerson);
            this.logoContainer.setClickable(editableContactPerson);
            this.industryText.setClickable(editableContactPerson);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each view gets the getter value on its own line; the image adapter loads from the
            // given path string, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, authInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyAddress, authInfoDoorPlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyPhone, authInfoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyEmail, authInfoRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPerson, authInfoPhone);
            ImageBindingAdapters.bindImagePath(this.logoImage, authInfoIdCardEmblem);
            ImageBindingAdapters.bindImagePath(this.licenseImage, authInfoIdCardFace);
            ImageBindingAdapters.bindImagePath(this.idCardImage, authInfoLicenseUrl);
            // INVISIBLE, unlike GONE, keeps the view's space in the layout while it is hidden.
            this.mboundView17.setVisibility(loadingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.industryText, authInfoAddress);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.agreementCheck, agreementCheckBackground);
            this.agreementCheck.setEnabled(isLoadContactPerson);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // scaleText and both save texts share one visibility, so they always show or hide
            // together.
            this.scaleText.setVisibility(editableOrVerifiedVisibility);
            this.saveText.setVisibility(editableOrVerifiedVisibility);
            this.saveText1.setVisibility(editableOrVerifiedVisibility);
        }
        // The include's pending bindings run after this binding's own views are updated.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authInfo
        flag 1 (0x2L): verified
        flag 2 (0x4L): editable
        flag 3 (0x8L): null
        flag 4 (0x10L): editable || verified is false
        flag 5 (0x20L): editable || verified is true
        flag 6 (0x40L): "LOAD".equals(authInfo.secondReviewStatus) is false
        flag 7 (0x80L): "LOAD".equals(authInfo.secondReviewStatus) is true
        flag 8 (0x100L): editable is false
        flag 9 (0x200L): editable is true
        flag 10 (0x400L): "LOAD".equals(authInfo.secondReviewStatus) is false
        flag 11 (0x800L): "LOAD".equals(authInfo.secondReviewStatus) is true
    flag mapping end*/
}
