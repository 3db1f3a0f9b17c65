/*
 * Concrete binding for activity_my_delivery: maps the root, one included title bar and four
 * id-only views into a six-slot array and passes the typed views up to ActivityMyDeliveryBinding.
 * The layout declares no variables and observes nothing, so executeBindings only clears the dirty
 * bits and forwards to the include. invalidateAll, hasPendingBindings and setLifecycleOwner
 * likewise pass through to it.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;
import com.ellafen.direcruit.R;

public class ActivityMyDeliveryBindingImpl extends ActivityMyDeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root hosts one include in slot 1, which the constructor keeps as mboundView01.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {R.layout.business_include_title_bar_theme});
        // Slots 2 to 5 are found by id; the constructor passes them up in the order 3, 4, 2, 5 to
        // match the superclass parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.st_cate, 2);
        sViewsWithIds.put(R.id.rb_all, 3);
        sViewsWithIds.put(R.id.rb_unRead, 4);
        sViewsWithIds.put(R.id.vp_container, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (SlidingTextTabLayout) bindings[2]
            , (ViewPager) bindings[5]
            );
        this.mboundView01 = (BusinessIncludeTitleBarThemeBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks this binding stale until executeBindings resets it to
                // 0.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the whole screen.
        if (mboundView01.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as the screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include runs its own bindings.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Included title bar binding, the target of every pass-through call in this class.
     */
    @Nullable
    private final BusinessIncludeTitleBarThemeBinding mboundView01;

}
