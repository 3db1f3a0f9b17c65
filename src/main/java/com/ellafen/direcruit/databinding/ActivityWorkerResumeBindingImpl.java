/*
 * Fills the resume layout's views from a resume object and drives an included title bar binding.
 * mapBindings fills a 7-slot array with the root, the title bar binding and five tagged views; the
 * constructor passes the five views up and keeps the root and the title bar. setResume and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits, rewrites all five views when either bit is set, and runs the title bar's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the title
 * bar.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWorkerResumeBindingImpl extends ActivityWorkerResumeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 for the root, 1 for the included title bar, and 2 to 6 for the tagged
        // views below; mapBindings is given the same 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 0, and its binding, inflated from
        // business_include_title_bar_theme, lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_name, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_base_info, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_work, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_introduce, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWorkerResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWorkerResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[1];
        // Makes this binding the container of the title bar, so the title bar's rebind requests
        // are routed through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2). The 0x3 mask in executeBindings still catches it, so a
                // full invalidate rewrites every view even when the resume has not changed.
                mDirtyFlags = 0x2L;
        }
        // Also dirties the title bar, which executeBindings rebinds through executeBindingsOn.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is rebound from this binding, so its pending work counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener is checked before resume, and the else below sets false for any id other
        // than resume, so only resume returns true.
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            // the layout's clickable views report their taps to the host's listener
            for (int id : new int[]{com.ellafen.direcruit.R.id.tv_call, com.ellafen.direcruit.R.id.tv_chat}) { // clickTargets
                android.view.View clickTarget = getRoot().findViewById(id);
                if (clickTarget != null) clickTarget.setOnClickListener((android.view.View.OnClickListener) variable);
            }
        }
        if (com.ellafen.direcruit.BR.resume == variableId) {
            setResume((com.ellafen.direcruit.entity.worker.MyResumeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResume(@Nullable com.ellafen.direcruit.entity.worker.MyResumeEntity resume) {
        // The field is stored before bit 0 is set, so the rebind that follows reads the new value.
        this.mResume = resume;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's resume property about the change; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(com.ellafen.direcruit.BR.resume);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all five views are filled from one resume object even if
        // setResume runs during the pass.
        com.ellafen.direcruit.entity.worker.MyResumeEntity resume = mResume;
        // 0x3 covers bit 0 (resume set) and bit 1 (invalidateAll). For example, after setResume
        // alone the flags are 0x1, 0x1 & 0x3 = 1, and all five views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null resume sends null to every view, so each text view is given null text and the
            // avatar adapter is given a null path.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindCirclePath(this.ivAvatar, resume != null ? resume.getAvatar() : null);
            this.tvName.setText(resume != null ? resume.getName() : null);
            this.tvBaseInfo.setText(resume != null ? resume.getBaseInfoStr() : null);
            this.tvWork.setText(resume != null ? resume.getWorkStr() : null);
            this.tvIntroduce.setText(resume != null ? resume.getIntroduceStr() : null);
        }
        // Runs the title bar's pending bindings after this layout's own views are updated.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resume
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
