/*
 * Concrete binding for the PC login confirmation page. The constructor maps four slots (the root
 * layout, an included transparent title-bar binding, tv_login and tv_cancel), registers the
 * include as a child and requests the first rebind. Dirty state lives in one long guarded by the
 * instance lock. invalidateAll sets it, hasPendingBindings reads it together with the include's
 * state, and executeBindings clears it before running the include. The click listener is only
 * stored for the getter.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgBinding;
import com.ellafen.direcruit.R;

public class ActivityScanPcLoginConfirmBindingImpl extends ActivityScanPcLoginConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the included title bar nested inside slot 0, and 2 and 3
        // are the text views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme_transparent_bg"},
            new int[] {1},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme_transparent_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login, 2);
        // Slots 2 and 3 reach the superclass as tvLogin and tvCancel, so these indexes must agree
        // with the constructor's casts.
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    // views
    @Nullable
    private final BusinessIncludeTitleBarThemeTransparentBgBinding includeLayout;

    public ActivityScanPcLoginConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from root, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityScanPcLoginConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root view also serves as rootLayout; its binding tag is cleared once mapping is
        // done.
        this.rootLayout.setTag(null);
        this.includeLayout = (BusinessIncludeTitleBarThemeTransparentBgBinding) bindings[1];
        // Registering the include ties it to this binding's rebinds and lifecycle owner.
        setContainedBinding(this.includeLayout);
        setRootTag(root);
        // Runs last so that includeLayout is already assigned; called earlier,
        // includeLayout.invalidateAll would hit a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses, meaning invalidate all.
                mDirtyFlags = 0x2L;
        }
        includeLayout.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: id of the clickListener variable
        if (14 == variableId) {
            // An argument of another type fails with ClassCastException; null is accepted.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // No dirty bit or rebind follows, because no expression in executeBindings reads the
        // listener.
        this.clickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes with the same lifecycle.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the include runs, so invalidations during that call
            // schedule another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
