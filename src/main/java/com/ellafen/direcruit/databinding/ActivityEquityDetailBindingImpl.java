/*
 * Binds the equity detail screen, filling five unnamed views from a DaojuDetailEntity. mapBindings
 * fills ten slots: the root (0), an included title bar binding (1), the three views with ids (2 to
 * 4) and five views without ids (5 to 9). setDetail stores the entity, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes the flags under the
 * lock and, if either bit is set, reads the entity's fields. It writes four texts and one image
 * path, then runs the title bar's bindings.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEquityDetailBindingImpl extends ActivityEquityDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count given to mapBindings; the include under the root
        // takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids take slots 2 to 4, so the data-bound views without ids follow in
        // slots 5 to 9.
        sViewsWithIds.put(com.ellafen.direcruit.R.id.cl_top, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_content, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.multi_state_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding mboundView1;
    /**
     * These views have no id and are reachable only through their slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEquityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEquityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag (mapped to null); bit 0x1 belongs to detail, and
                // executeBindings tests both through the mask 0x3L.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included title bar also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.detail is the id the layout assigns to the detail variable; any other id returns
        // false.
        if (com.ellafen.direcruit.BR.detail == variableId) {
            setDetail((com.ellafen.direcruit.entity.mine.DaojuDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.ellafen.direcruit.entity.mine.DaojuDetailEntity detail) {
        // The field is written before the flag is set, so a rebind triggered by the flag sees the
        // new entity.
        this.mDetail = detail;
        synchronized(this) {
            // OR keeps other pending bits, such as 0x2L from an invalidateAll that has not run
            // yet.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's detail property react before the rebind is requested.
        notifyPropertyChanged(com.ellafen.direcruit.BR.detail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // The field is read into a local once, so every read below uses the same entity even if
        // setDetail runs during the pass.
        com.ellafen.direcruit.entity.mine.DaojuDetailEntity detail = mDetail;
        java.lang.String detailModuleName = null;
        java.lang.String detailTimesDetailRuleShow = null;
        java.lang.String detailNumberDetailRuleShow = null;
        java.lang.String detailDetailImgUrl = null;
        java.lang.String detailDetailExplain = null;

        // The values are computed when detail changed (0x1) or a full rebind is pending (0x2);
        // 0x3L covers both.
        if ((dirtyFlags & 0x3L) != 0) {
                // These defaults are used when detail is null: times 0 and a null ruleShow
                // concatenate to "0null", and number 0 gives "/共0null".
                int detailTimes = 0;
                int detailNumber = 0;
                java.lang.String detailRuleShow = null;
                // With a non-null detail, times 3, number 5 and ruleShow "x" give "3x" for the
                // sixth view and "/共5x" for the seventh.
                if (detail != null) {
                    // read detail.moduleName
                    detailModuleName = detail.getModuleName();
                    // read detail.times
                    detailTimes = detail.getTimes();
                    // read detail.number
                    detailNumber = detail.getNumber();
                    // read detail.ruleShow
                    detailRuleShow = detail.getRuleShow();
                    // read detail.detailImgUrl
                    detailDetailImgUrl = detail.getDetailImgUrl();
                    // read detail.detailExplain
                    detailDetailExplain = detail.getDetailExplain();
                }
                // read detail.times + detail.ruleShow
                detailTimesDetailRuleShow = (detailTimes) + (detailRuleShow);
                // read ("/共" + detail.number) + detail.ruleShow
                detailNumberDetailRuleShow = ("/共" + detailNumber) + (detailRuleShow);
        }
        // Uses the same mask as above, so views are written only in the passes that computed their
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailModuleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailTimesDetailRuleShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailNumberDetailRuleShow);
            // The detail image URL goes to ImageBindingAdapters.bindImagePath instead of a text
            // setter.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.mboundView8, detailDetailImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detailDetailExplain);
        }
        // The included title bar is rebound after this binding's own views in every pass, whatever
        // the flags.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
