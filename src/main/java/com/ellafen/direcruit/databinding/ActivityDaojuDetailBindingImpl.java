/*
 * Writes a DaojuDetailEntity into the detail screen: module name, a "used" count, a total count,
 * an image and the explanation text. The constructor maps the inflated tree into a 10-slot array,
 * passes the public views to the base class, keeps the private text and image views, and links the
 * included title bar binding. setDaojuDetail and invalidateAll set bits in mDirtyFlags and request
 * a rebind; executeBindings takes those bits under the lock and rewrites all five views together.
 * It then runs the title bar binding. No observable fields are registered, so onFieldChange never
 * marks anything dirty.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDaojuDetailBindingImpl extends ActivityDaojuDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) declares the title bar include, whose binding lands in slot 6 of the
        // array mapBindings returns.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme_transparent_bg_white_text"},
            new int[] {6},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme_transparent_bg_white_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // The multi-state view and the two constraint layouts are matched by id into slots 7, 8
        // and 9. Slots 1–5 hold the tagged views bound below.
        sViewsWithIds.put(com.ellafen.direcruit.R.id.simpleMultiStateView, 7);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.cl_header, 8);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.cl_content, 9);
    }
    // views
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding titleBar;
    @NonNull
    private final android.widget.TextView moduleNameText;
    @NonNull
    private final android.widget.TextView timesText;
    @NonNull
    private final android.widget.TextView numberText;
    @NonNull
    private final android.widget.ImageView detailImage;

    public ActivityDaojuDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 10-slot array in one tree walk. The private constructor then only casts and
        // keeps the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDaojuDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.rootLayout.setTag(null);
        // The title bar is taken from slot 6 and linked as a contained binding, so invalidateAll,
        // hasPendingBindings and setLifecycleOwner can act on it along with this one.
        this.titleBar = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding) bindings[6];
        setContainedBinding(this.titleBar);
        this.moduleNameText = (android.widget.TextView) bindings[1];
        this.moduleNameText.setTag(null);
        this.timesText = (android.widget.TextView) bindings[2];
        this.timesText.setTag(null);
        this.numberText = (android.widget.TextView) bindings[3];
        this.numberText.setTag(null);
        this.detailImage = (android.widget.ImageView) bindings[4];
        this.detailImage.setTag(null);
        this.detailExplainText.setTag(null);
        // Records this binding on the root so a later bind call on that view returns this
        // instance.
        setRootTag(root);
        // mark everything dirty and schedule a rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full invalidate. It falls inside the 0x3 mask, so the
                // next pass writes every view, and the title bar is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setDaojuDetail reports through notifyPropertyChanged; for any
        // other id it returns false and changes nothing.
        if (11 == variableId) {
            setDaojuDetail((com.ellafen.direcruit.entity.mine.DaojuDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDaojuDetail(@Nullable com.ellafen.direcruit.entity.mine.DaojuDetailEntity Daojudetail) {
        this.daojuDetail = Daojudetail;
        synchronized(this) {
            // Flag 0 (0x1) marks daojuDetail as changed. It is ORed in so that it keeps a pending
            // full-invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever adds a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so a setter called during this
            // pass queues its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.mine.DaojuDetailEntity daojuDetail = this.daojuDetail;
        int daojuDetailTimes = 0;
        java.lang.String daojuDetailDetailExplain = null;
        java.lang.String daojuDetailRuleShow = null;
        int daojuDetailNumber = 0;
        java.lang.String daojuDetailModuleName = null;
        java.lang.String stringValueOfDaojuDetailTimes = null;
        java.lang.String daojuDetailDetailImgUrl = null;
        java.lang.String stringValueOfDaojuDetailNumber = null;
        java.lang.String totalNumberPrefix = null;

        // 0x3 matches either flag. The counts start at 0 and the strings at null, so a null entity
        // still reaches the adapters. String concatenation turns those into "0null" for the times
        // view and "/共0null" for the number view.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass, and the value is reused for both the direct
                // view writes and the combined strings that follow.
                if (daojuDetail != null) {
                    // read daojuDetail.times
                    daojuDetailTimes = daojuDetail.getTimes();
                    // read daojuDetail.detailExplain
                    daojuDetailDetailExplain = daojuDetail.getDetailExplain();
                    // read daojuDetail.ruleShow
                    daojuDetailRuleShow = daojuDetail.getRuleShow();
                    // read daojuDetail.number
                    daojuDetailNumber = daojuDetail.getNumber();
                    // read daojuDetail.moduleName
                    daojuDetailModuleName = daojuDetail.getModuleName();
                    // read daojuDetail.detailImgUrl
                    daojuDetailDetailImgUrl = daojuDetail.getDetailImgUrl();
                }


                // read daojuDetail.times + daojuDetail.ruleShow
                stringValueOfDaojuDetailTimes = (daojuDetailTimes) + (daojuDetailRuleShow);
                // read ("/共"+daojuDetail.number)
                totalNumberPrefix = ("/共"+daojuDetailNumber);
                // read ("/共"+daojuDetail.number) + daojuDetail.ruleShow
                stringValueOfDaojuDetailNumber = (totalNumberPrefix) + (daojuDetailRuleShow);
        }
        // Example: with times 3, number 10 and ruleShow "pcs", the texts become "3pcs" and
        // "/共10pcs". All five views are written together under the same mask used for the reads.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleNameText, daojuDetailModuleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesText, stringValueOfDaojuDetailTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, stringValueOfDaojuDetailNumber);
            // Loads the image through the shared image adapter using the URL read in this pass,
            // which is null when no entity is set.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.detailImage, daojuDetailDetailImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailExplainText, daojuDetailDetailExplain);
        }
        // Runs the title bar binding at the end of every pass, including passes that skipped this
        // layout's own views.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): daojuDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
