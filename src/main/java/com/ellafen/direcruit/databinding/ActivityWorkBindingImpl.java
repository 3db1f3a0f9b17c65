/*
 * Binds the work screen's layout to typed view references, with no layout variables and no
 * observed fields. The public constructor asks mapBindings to walk the inflated tree into a
 * 39-slot array, using sViewsWithIds to place each view that has an id. The private constructor
 * casts the slots in the order ActivityWorkBinding expects and hands them up. mDirtyFlags is the
 * only state. invalidateAll sets it, hasPendingBindings reads it, and executeBindings just clears
 * it because there is nothing to copy into views.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.direcruit.R;

public class ActivityWorkBindingImpl extends ActivityWorkBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the array mapBindings fills. Slot 0 has
        // no entry here because it holds the root layout view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.cdl_content, 2);
        sViewsWithIds.put(R.id.bottom_sheet, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
        sViewsWithIds.put(R.id.ll_download_resume, 5);
        sViewsWithIds.put(R.id.tv_download_resume, 6);
        sViewsWithIds.put(R.id.tv_nodata, 7);
        sViewsWithIds.put(R.id.ll_screen, 8);
        sViewsWithIds.put(R.id.rg_sex, 9);
        sViewsWithIds.put(R.id.rb_man, 10);
        sViewsWithIds.put(R.id.rb_women, 11);
        sViewsWithIds.put(R.id.rb_sex_no, 12);
        sViewsWithIds.put(R.id.rg_age, 13);
        sViewsWithIds.put(R.id.rb_16, 14);
        sViewsWithIds.put(R.id.rb_26, 15);
        sViewsWithIds.put(R.id.rb_31, 16);
        sViewsWithIds.put(R.id.rb_40, 17);
        sViewsWithIds.put(R.id.rb_100, 18);
        sViewsWithIds.put(R.id.rg_tag, 19);
        sViewsWithIds.put(R.id.rb_help, 20);
        sViewsWithIds.put(R.id.rb_tag_no, 21);
        sViewsWithIds.put(R.id.tv_cancel, 22);
        sViewsWithIds.put(R.id.tv_confirm, 23);
        sViewsWithIds.put(R.id.tv_search, 24);
        sViewsWithIds.put(R.id.ll_select_work_type, 25);
        sViewsWithIds.put(R.id.tfl_specs, 26);
        sViewsWithIds.put(R.id.tv_location, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.iv_screen, 29);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.flow_work_type, 30);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_download_resume, 31);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_employer_entry, 32);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_screen, 33);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_title_bar, 34);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_location, 35);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_no_data, 36);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_search, 37);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_title, 38);
    }

    public ActivityWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the highest slot index used below, so every index from 0 to 38 fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the number of observable fields this binding watches, which
        // matches onFieldChange always returning false. Each cast must agree with the view type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[19]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[4]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            );
        // Clears the marker tag the root view carried for mapping.
        this.relativeLayout.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a flag set by invalidateAll on another
        // thread is seen here.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
