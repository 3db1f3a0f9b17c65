/*
 * Binds one equity entry to an icon and two text views. setModuleEquity stores the entry, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings snapshots and
 * clears the bits under the object's lock. If either bit is set (mask 0x3), it reads the entry's
 * name, icon and number-and-period and writes all three views.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemMenberRightBindingImpl extends ItemMenberRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all four views are found through binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;

    public ItemMenberRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: 0 holds the root linear layout, and 1 to 3 hold the image and the two text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMenberRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one variable, 0x2 serves as the full-refresh bit. It falls inside the
                // 0x3 mask, so the next pass rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 21 is accepted; any other id returns false and leaves the binding unchanged.
        if (21 == variableId) {
            setModuleEquity((com.ellafen.direcruit.entity.mine.EquityInfoEntity.ModuleEquity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModuleEquity(@Nullable com.ellafen.direcruit.entity.mine.EquityInfoEntity.ModuleEquity ModuleEquity) {
        this.mModuleEquity = ModuleEquity;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit if one is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setter called during the pass sets new bits and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ellafen.direcruit.entity.mine.EquityInfoEntity.ModuleEquity moduleEquity = mModuleEquity;
        java.lang.String moduleEquityName = null;
        java.lang.String moduleEquityIcon = null;
        java.lang.String moduleEquityNumberAndPeriod = null;
        java.lang.String javaLangStringModuleEquityNumberAndPeriod = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the name and icon null, so the image adapter receives null
                // and the name text is cleared.
                if (moduleEquity != null) {
                    // read moduleEquity.moduleEquityName
                    moduleEquityName = moduleEquity.getModuleEquityName();
                    // read moduleEquity.icon
                    moduleEquityIcon = moduleEquity.getIcon();
                    // read moduleEquity.numberAndPeriod
                    moduleEquityNumberAndPeriod = moduleEquity.getNumberAndPeriod();
                }


                // read @{""+moduleEquity.numberAndPeriod}
                javaLangStringModuleEquityNumberAndPeriod = ("" + moduleEquityNumberAndPeriod);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both checks use the same mask, so values are computed and views written together or
            // not at all.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.mboundView1, moduleEquityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, moduleEquityName);
            // The "" + value concatenation shows a null number-and-period as the text "null"; a
            // value of "3" stays "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringModuleEquityNumberAndPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moduleEquity
        flag 1 (0x2L): null
    flag mapping end*/
}
