/*
 * Connects an inflated post-publishing layout to its binding object. Static tables tell
 * mapBindings how to fill 33 slots: the root at 0, two tagged views at 1 and 2, an included title
 * bar binding at 3, and views found by id at 4–32. The constructor hands these slots to the
 * superclass fields. Setting the video entity raises dirty bit 0x1 and requests a rebind, and
 * executeBindings then copies the entity's recruitJob and workName into two text views before
 * running the title bar's bindings. The dirty flags are shared between the setters and
 * executeBindings, and are read and written only while synchronized on this.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCompanyPubPostBindingImpl extends ActivityCompanyPubPostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 33 binding slots. Slot 0, the root, includes the title bar layout, whose
        // binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {3},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
        // Each entry maps a view id to its slot in the bindings array. These views get no
        // expression bindings and are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rg_job_type, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_all, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_part, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rg_settle_type, 7);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_settle_month, 8);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_settle_day, 9);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rg_price, 10);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_price, 11);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_all, 12);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_all_min, 13);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_all_max, 14);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_part, 15);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_part, 16);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_interview, 17);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_location, 18);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.et_doorPlate, 19);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tfl_specs, 20);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.time_specs, 21);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_self_define_day, 22);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.et_day, 23);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.et_des, 24);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_des_num, 25);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rv_tag, 26);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rv_video_tag, 27);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.et_video_tag, 28);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_area, 29);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_area, 30);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_pub, 31);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_draft, 32);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBarBinding;

    public ActivityCompanyPubPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 33-element array indexed by the slot
        // numbers in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyPubPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters exactly, and each
        // cast must fit the view in that slot. For example, slot 1 goes in as the third EditText
        // and slot 2 as the last TextView. A wrong slot throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.ellafen.direcruit.widget.MaxLimitRecyclerView) bindings[27]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[20]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[21]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this expression-bound view.
        this.emailEdit.setTag(null);
        this.titleBarBinding = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSixth.setTag(null);
        // Associates this binding with the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Field initializers run after super() returns, so the all-ones value has already been set
        // here. invalidateAll then replaces it with 0x2, so the first pass fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Because 0x2 & 0x3 is non-zero, executeBindings
                // refreshes both text views.
                mDirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the title bar still has dirty flags.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The views are looked up by id on every call, and any id not found in the tree yields
        // null and is skipped. Passing a null variable removes the listeners from the views that
        // are found. No dirty bit is touched, so this takes effect immediately.
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            // the layout's clickable views report their taps to the host's listener
            for (int id : new int[]{com.ellafen.direcruit.R.id.tv_work_type_select, com.ellafen.direcruit.R.id.tv_location, com.ellafen.direcruit.R.id.tv_area, com.ellafen.direcruit.R.id.tv_pub, com.ellafen.direcruit.R.id.tv_draft}) { // clickTargets
                android.view.View clickTarget = getRoot().findViewById(id);
                if (clickTarget != null) clickTarget.setOnClickListener((android.view.View.OnClickListener) variable);
            }
        }
        else if (21 == variableId) {
            // Variable id 21 is the video entity here. A value of any other type throws
            // ClassCastException.
            setVideoEntity((com.ellafen.direcruit.entity.home.VideoListEntity) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoEntity(@Nullable com.ellafen.direcruit.entity.home.VideoListEntity VideoEntity) {
        // The field is stored before the bit is set. executeBindings reads mVideoEntity only after
        // taking the flags, so it always sees this value.
        this.mVideoEntity = VideoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes the same lifecycle as this binding.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this pass sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailEditBindVideoEntityRecruitJob = null;
        com.ellafen.direcruit.entity.home.VideoListEntity videoEntity = mVideoEntity;
        java.lang.String textSixthBindVideoEntityWorkName = null;

        // Mask 0x3 covers an entity change (0x1) and a full rebind (0x2). For example, after only
        // setVideoEntity the flags are 0x1, and 0x1 & 0x3 = 1, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, which clears the two text views.
                if (videoEntity != null) {
                    // read VideoEntity.recruitJob
                    emailEditBindVideoEntityRecruitJob = videoEntity.getRecruitJob();
                    // read VideoEntity.workName
                    textSixthBindVideoEntityWorkName = videoEntity.getWorkName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, emailEditBindVideoEntityRecruitJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSixth, textSixthBindVideoEntityWorkName);
        }
        // The title bar runs its own pending bindings after this layout's views are updated.
        executeBindingsOn(titleBarBinding);
    }
    // bit 0: video entity changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
