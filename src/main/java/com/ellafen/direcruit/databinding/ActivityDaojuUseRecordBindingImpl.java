/*
 * Concrete binding for the activity_daoju_use_record layout. The static block maps view ids to
 * slots in the bindings array, and the constructor resolves those slots once and embeds the
 * included title-bar binding. invalidateAll marks both this binding and the title bar dirty, then
 * requests a rebind. No expression reads userInfo, so executeBindings only clears the local flag
 * and then runs the included binding's pending work. mDirtyFlags is guarded by synchronizing on
 * this.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;
import com.ellafen.direcruit.R;

public class ActivityDaojuUseRecordBindingImpl extends ActivityDaojuUseRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the included title bar, and 2 to 4 are the views
        // registered with ids below. The include is declared on slot 0, the root, and its binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {R.layout.business_include_title_bar_theme});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.simpleMultiStateView, 2);
        sViewsWithIds.put(R.id.xrv_data, 3);
        sViewsWithIds.put(R.id.tv_my_daoju, 4);
    }
    @Nullable
    private final BusinessIncludeTitleBarThemeBinding mboundView1;

    public ActivityDaojuUseRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a five-element array using
        // sIncludes and sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDaojuUseRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from the slot order. For example, tvMyDaoju is
        // passed third but sits in slot 4, so each cast has to follow the indices registered
        // above.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SimpleMultiStateView) bindings[2]
            , (TextView) bindings[4]
            , (MyXRecyclerView) bindings[3]
            );
        // Clears the plain tag on the root view once mapBindings has read it.
        this.rootLayout.setTag(null);
        this.mboundView1 = (BusinessIncludeTitleBarThemeBinding) bindings[1];
        // Links the title-bar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty, so the first rebind pass also runs the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. The lock keeps this write from racing
                // with executeBindings clearing the flags.
                mDirtyFlags = 0x2L;
        }
        // The included binding has to be invalidated separately, because setting this binding's
        // flags does not reach it.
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
        // Work pending only in the title bar still counts, so a caller waiting for this to turn
        // false also waits for the include.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted and routed to setUserInfo; any other id changes no state
        // and returns false.
        if (28 == variableId) {
            setUserInfo((UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoEntity UserInfo) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, which matches
        // executeBindings reading no variable.
        this.mUserInfo = UserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification is
        // ever handled.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar follows the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so an invalidate that arrives during the
            // pass stays pending for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
