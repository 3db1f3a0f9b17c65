/*
 * Builds the about-us binding from an inflated view tree. The static tables tell mapBindings how
 * to fill an 8-slot array: slot 0 is the root LinearLayout, slot 1 the included title bar, and
 * slots 2 to 7 the views found by id. The constructor hands the slots to the parent's fields and
 * then marks everything dirty. The only variable it accepts, doClick, is set directly on four
 * views when it is assigned, so executeBindings just clears the flags and forwards to the title
 * bar. Dirty state is one long, read and written under the lock on this.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 counts the root, the include and the six views mapped by id, and must equal
        // the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at index 0 (the root), and its binding is stored at
        // index 1, which the constructor casts to the title bar type.
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {R.layout.business_include_title_bar_theme});
        // Maps each view id to its slot; for example R.id.tv_version goes to 3, which the
        // constructor passes on as versionText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.tv_call, 4);
        sViewsWithIds.put(R.id.wv_web, 5);
        sViewsWithIds.put(R.id.tv_agreement, 6);
        sViewsWithIds.put(R.id.tv_privacy, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one observed field, the title bar, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.ellafen.baselibrary.ui.ProgressWebView) bindings[5]
            );
        // Registers the title bar as a child binding, so its bindings run as part of this one's.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the tag no longer carries that
        // marker.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable; setting it forces one full pass on the next
                // rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested title bar as well, so both bindings refresh together.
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
        // Bindings are still pending when this binding's own flags are zero but the title bar has
        // work left.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is true only for doClick, so callers can tell that any other id does not
        // belong to this layout.
        boolean variableSet = com.ellafen.direcruit.BR.doClick == variableId;
        if (com.ellafen.direcruit.BR.doClick == variableId) {
            // The cast throws ClassCastException for an object that is not a listener; passing
            // null removes the listeners from all four views.
            this.icon.setOnClickListener((View.OnClickListener) variable);
            this.callText.setOnClickListener((View.OnClickListener) variable);
            this.agreementText.setOnClickListener((View.OnClickListener) variable);
            this.privacyText.setOnClickListener((View.OnClickListener) variable);
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so that its observers follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0 (the title bar) is observed; any other id is ignored and
                // returns false.
                return onChangeTitleBar((com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding TitleBar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0, which flags that the title bar changed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags: apart from the listeners, which are set when assigned, there
            // is nothing of its own to bind.
            mDirtyFlags = 0;
        }
        // Runs any bindings still pending on the included title bar.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
