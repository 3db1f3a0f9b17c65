/*
 * Binds a MyResumeEntity onto the resume screen. The entity comes in through setMyResume or
 * setVariable, which set a dirty bit and ask for a rebind. executeBindings later copies the
 * entity's string fields into nine text views, running the phone number through
 * PhoneFormatUtils.formatPhone first. The included title-bar binding receives every invalidation,
 * pending-binding check, lifecycle owner and execution pass. mDirtyFlags is the state shared
 * between the setters and executeBindings, and it is always read and cleared under the object's
 * lock.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyResumeBindingImpl extends ActivityMyResumeBinding {

    /**
     * Describes the one included layout at root position 0, whose binding is placed at index 10 of
     * the 13-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two view ids that have no binding expression to slots 11 and 12, so mapBindings can
     * find them for the base-class constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    static {
        // The count 13 covers indexes 0 to 9 for tagged views, 10 for the include, and 11 and 12
        // for the id-only views, so every index read later must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"business_include_title_bar_theme"}, new int[]{10}, new int[]{com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_work_status, 11);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.sb_work, 12);
    }

    public ActivityMyResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the array that the private constructor
        // then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMyResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, onFieldChange never sees a real change; the switch from
        // slot 12 and the text view from slot 11 become the base class's public fields.
        super(bindingComponent, root, 0
                , (com.ellafen.baselibrary.widget.SwitchStateButton) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from the view, so the same view is not
        // mapped a second time.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleBar = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[10];
        // Registers the included binding as a child so it is rebound together with this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty so the first pass clears all nine views while the resume is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "everything" bit from the flag mapping; it replaces the flags rather than
            // ORing into them, yet any nonzero value still passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work when either this binding or the title bar still has dirty
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (21 == variableId) {
            setMyResume((com.ellafen.direcruit.entity.worker.MyResumeEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyResume(@Nullable com.ellafen.direcruit.entity.worker.MyResumeEntity MyResume) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 also reads the
        // new entity.
        this.myResume = MyResume;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter running at the same moment
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myResumeNativePlace = null;
        java.lang.String myResumePhone = null;
        java.lang.String myResumeAddress = null;
        com.ellafen.direcruit.entity.worker.MyResumeEntity myResume = this.myResume;
        java.lang.String myResumeWorkStr = null;
        java.lang.String myResumeBirthday = null;
        java.lang.String myResumeRealName = null;
        java.lang.String myResumeIntroduce = null;
        java.lang.String myResumeNational = null;
        java.lang.String myResumeSex = null;
        java.lang.String myPhoneformatMyResumePhone = null;

        // The 0x3 mask combines bit 0x1 (resume set) and bit 0x2 (invalidate all); either one
        // refreshes all nine views, and formatPhone is called even when the resume is null,
        // receiving null.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null resume leaves every string null, so each text view is cleared instead of
            // keeping its old text.
            if (myResume != null) {
                // read myResume.nativePlace
                myResumeNativePlace = myResume.getNativePlace();
                // read myResume.phone
                myResumePhone = myResume.getPhone();
                // read myResume.address
                myResumeAddress = myResume.getAddress();
                // read myResume.workStr
                myResumeWorkStr = myResume.getWorkStr();
                // read myResume.birthday
                myResumeBirthday = myResume.getBirthday();
                // read myResume.realName
                myResumeRealName = myResume.getRealName();
                // read myResume.introduce
                myResumeIntroduce = myResume.getIntroduce();
                // read myResume.national
                myResumeNational = myResume.getNational();
                // read myResume.sex
                myResumeSex = myResume.getSex();
            }


            // read PhoneFormatUtils.formatPhone(myResume.phone)
            myPhoneformatMyResumePhone = com.ellafen.direcruit.utils.PhoneFormatUtils.formatPhone(myResumePhone);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1 to 9 receive their values in layout order; view 7 gets the formatted phone,
            // and the raw phone is used only as input to formatPhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myResumeRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, myResumeSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myResumeNational);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myResumeBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, myResumeNativePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, myResumeWorkStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, myPhoneformatMyResumePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, myResumeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, myResumeIntroduce);
        }
        // The title bar is executed after this binding's own views on every pass, even when no
        // local flag was set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myResume
        flag 1 (0x2L): null
    flag mapping end*/

    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar;

}
