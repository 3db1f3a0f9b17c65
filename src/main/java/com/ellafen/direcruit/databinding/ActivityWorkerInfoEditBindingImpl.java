/*
 * Concrete binding for the worker info edit layout: it locates the views, copies resume and user
 * info fields into them, and keeps the included title bar in step. The constructor maps the view
 * tree into an array whose slots it passes to the base constructor, then calls invalidateAll so
 * the first pass binds everything. Setters set a bit in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * whose inputs changed. Sex and age are shown conditionally: a sex equal to the sentinel string is
 * shown empty, and age only appears when the birthday check passes.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class ActivityWorkerInfoEditBindingImpl extends ActivityWorkerInfoEditBinding {

    /**
     * Describes the one included layout: inside slot 0, the root, the title bar layout is bound
     * into slot 8 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {8},
            new int[] {R.layout.business_include_title_bar_theme});
        // Views that have an id but no expression; each id gets its own slot in the array that
        // mapBindings fills, slots 9 to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView47, 9);
        sViewsWithIds.put(R.id.textView48, 10);
        sViewsWithIds.put(R.id.tv_sample, 11);
        sViewsWithIds.put(R.id.linearLayout4, 12);
        sViewsWithIds.put(R.id.fl_front, 13);
        sViewsWithIds.put(R.id.iv_front, 14);
        sViewsWithIds.put(R.id.tv_front, 15);
        sViewsWithIds.put(R.id.rl_delete_frontpic, 16);
        sViewsWithIds.put(R.id.fl_back, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.tv_back, 19);
        sViewsWithIds.put(R.id.rl_delete_backpic, 20);
        sViewsWithIds.put(R.id.tv_auth, 21);
        sViewsWithIds.put(R.id.cl_result, 22);
        sViewsWithIds.put(R.id.linearLayout3, 23);
        sViewsWithIds.put(R.id.tv_commit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Binding of the included title bar, found by mapBindings in slot 8; invalidation, pending
     * checks, the lifecycle owner and binding passes are all forwarded to it.
     */
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding includedTitleBar;

    public ActivityWorkerInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 25 slots: slot 0 is the root, slots 1 to
        // 7 are the views that show data and slot 8 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityWorkerInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object in the layout needs a listener; the
        // array slots are cast in the base constructor's argument order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // These views were found through their tags during mapping; clearing the tags leaves
        // getTag() null for other code.
        this.etAge.setTag(null);
        this.etName.setTag(null);
        this.etNational.setTag(null);
        this.etNativePlace.setTag(null);
        this.etNickName.setTag(null);
        this.includedTitleBar = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[8];
        // Registers the included binding as a child so it is rebound and checked along with this
        // one.
        setContainedBinding(this.includedTitleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvSex.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but this call replaces it with the invalidate-all
        // bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes every check in executeBindings true,
                // because 0x4 lies inside both masks 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, or its views would keep old values after a full refresh.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, so anyone waiting on this
        // binding also waits on it.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id that setResume passes to notifyPropertyChanged and 30 the one setUserInfo
        // uses; any other id returns false, and a value of the wrong type fails the cast.
        if (21 == variableId) {
            setResume((com.ellafen.direcruit.entity.worker.MyResumeEntity) variable);
        }
        else if (30 == variableId) {
            setUserInfo((com.ellafen.baselibrary.data.entity.base.UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResume(@Nullable com.ellafen.direcruit.entity.worker.MyResumeEntity Resume) {
        this.resume = Resume;
        synchronized(this) {
            // Bit 0x1 marks the resume as changed; the lock keeps this update from racing with
            // executeBindings taking and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding as an Observable are told first; requestRebind then
        // lets several setter calls share one pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // Bit 0x2 marks the user info as changed, under the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner as the outer layout.
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock; a setter that runs during binding
        // sets its bit again and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.worker.MyResumeEntity resume = this.resume;
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfo = this.userInfo;
        boolean resumeSexUnknown = false;
        java.lang.String resumeSex = null;
        java.lang.String resumeRealName = null;
        boolean resumeBirthdayIsNull = false;
        java.lang.String resumeNational = null;
        java.lang.String resumeNativePlace = null;
        java.lang.String userInfoUserInfoNickName = null;
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity.UserInfo userInfoUserInfo = null;
        java.lang.String ageText = null;
        java.lang.String resumeBirthday = null;

        // Runs when the resume changed or everything was invalidated; with a null resume every
        // value read here stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (resume != null) {
                    // read resume.nativePlace
                    resumeNativePlace = resume.getNativePlace();
                    // read resume.national
                    resumeNational = resume.getNational();
                    // read resume.sex
                    resumeSex = resume.getSex();
                    // read resume.realName
                    resumeRealName = resume.getRealName();
                    // read resume.birthday
                    resumeBirthday = resume.getBirthday();
                }
            // read "未知".equals(resume.sex)
            resumeSexUnknown = ("未知").equals(resumeSex);
            // read StringUtils2.isEmpty(resume.birthday)
            resumeBirthdayIsNull = com.ellafen.baselibrary.utils.StringUtils2.isEmpty(resumeBirthday);
                // Bits 0x8/0x10 and 0x20/0x40 record which branch each condition took; only 0x20,
                // birthday check passed, is read later, to decide whether age is formatted.
                if((dirtyFlags & 0x5L) != 0) {
                    if(resumeSexUnknown) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(resumeBirthdayIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (userInfo != null) {
                    // read userInfo.userInfo
                    userInfoUserInfo = userInfo.getUserInfo();
                }


                if (userInfoUserInfo != null) {
                    // read userInfo.userInfo.nickName
                    userInfoUserInfoNickName = userInfoUserInfo.getNickName();
                }
        }
        // Example: a sex equal to the sentinel gives tvSex null text; if StringUtils2.isEmpty
        // returns false for the birthday and the age is 30, bit 0x20 is set and etAge shows "30",
        // otherwise ageText stays null and etAge is cleared.
        if ((dirtyFlags & 0x5L) != 0) {

            if(resumeSexUnknown){
                resumeSex = null;
            }
            if((dirtyFlags & 0x20L) != 0) {
                // read String.valueOf(resume.age)
                ageText = java.lang.String.valueOf(resume != null ? resume.getAge() : 0);
            }
            if(resumeBirthdayIsNull){
                ageText = null;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so a
            // rebind does not reset the cursor of an EditText being edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAge, ageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, resumeRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNational, resumeNational);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNativePlace, resumeNativePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, resumeBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, resumeSex);
        }
        // The nickname comes from userInfo.getUserInfo().getNickName(); a null at either level
        // gives etNickName null text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, userInfoUserInfoNickName);
        }
        // Runs the included title bar's pending bindings as part of this same pass.
        executeBindingsOn(includedTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resume
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): "未知".equals(resume.sex) is false
        flag 4 (0x10L): "未知".equals(resume.sex) is true
        flag 5 (0x20L): StringUtils2.isEmpty(resume.birthday) is false
        flag 6 (0x40L): StringUtils2.isEmpty(resume.birthday) is true
    flag mapping end*/
}
