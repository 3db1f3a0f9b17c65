/*
 * Binds the mine video layout, which has no bound variables. The id table puts two radio groups,
 * six radio buttons, three plain views, a multi-state view and a list into slots 1 to 13, and
 * mapBindings supplies the root in slot 0. The constructor passes those slots to the superclass in
 * its parameter order. The dirty flag only tracks whether a rebind was requested, and
 * executeBindings clears it without touching any view.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.direcruit.R;

public class FragmentMineVideoBindingImpl extends FragmentMineVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots in layout order. For example, rg_video is slot 1 and its three buttons are
     * 2 to 4, then rg_work_type is slot 5 and its buttons are 6 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rg_video, 1);
        sViewsWithIds.put(R.id.rb_up, 2);
        sViewsWithIds.put(R.id.rb_down, 3);
        sViewsWithIds.put(R.id.rb_draft, 4);
        sViewsWithIds.put(R.id.rg_work_type, 5);
        sViewsWithIds.put(R.id.rb_all, 6);
        sViewsWithIds.put(R.id.rb_full_time, 7);
        sViewsWithIds.put(R.id.rb_part_time, 8);
        sViewsWithIds.put(R.id.view_all, 9);
        sViewsWithIds.put(R.id.view_full_time, 10);
        sViewsWithIds.put(R.id.view_part_time, 11);
        sViewsWithIds.put(R.id.simpleMultiStateView, 12);
        sViewsWithIds.put(R.id.xrv_data, 13);
    }

    public FragmentMineVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order and parameter order differ: rbAll takes slot 6 while rbUp, sixth in the list,
        // takes slot 2. A change to the id table must therefore be matched index by index here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[13]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1, so hasPendingBindings reports true until the first pass clears it.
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
        // Clearing the flag under the lock is the whole pass, since no view in this layout takes a
        // bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
