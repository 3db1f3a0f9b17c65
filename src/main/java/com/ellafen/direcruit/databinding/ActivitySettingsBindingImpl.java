/*
 * Binds the settings screen's views to typed fields and keeps the cache-size text in step with the
 * cacheSize variable. The public constructor walks the inflated tree once through mapBindings. The
 * private constructor then hands each array slot to the parent as a typed view, keeps the root and
 * the included title bar, and ends with invalidateAll. Setters store a value, set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later reads and clears
 * those bits and writes only what they mark.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * Describes the single include in this layout: the title bar layout, placed inside slot 0 and
     * bound at slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the included title bar, 2 to 9 the views with ids below; the
        // 10 passed to mapBindings must match.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 0, so the title bar layout gets its own binding object,
        // stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
        // Maps each view id to its slot; a slot number must agree with the index the private
        // constructor casts, e.g. tv_cache_size at 9 becomes the tvCacheSize TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.data_tip_switch, 2);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.notification_switch, 3);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.push_switch, 4);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rn_check_item, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.test_button, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.test_item, 7);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.version_text, 8);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_cache_size, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title bar's own binding, taken from slot 1; it keeps its own dirty flags.
     */
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellafen.baselibrary.widget.SwitchStateButton) bindings[2]
            , (com.ellafen.baselibrary.widget.SwitchStateButton) bindings[3]
            , (com.ellafen.baselibrary.widget.SwitchStateButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read to find the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[1];
        // Makes this binding the container of the title bar, so a rebind the title bar requests is
        // routed through here.
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the 0x4 bit; executeBindings writes the cache-size text only when 0x1 is set,
        // so an invalidate by itself leaves tvCacheSize as it is.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Passes the refresh on to the title bar, whose flags are separate.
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
        // Pending work in the title bar counts too, since executeBindings runs it in the same
        // pass.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id and casts the value to the matching setter's type; an
        // unknown id stores nothing and returns false.
        if (com.ellafen.direcruit.BR.cacheSize == variableId) {
            setCacheSize((String) variable);
        }
        else if (com.ellafen.direcruit.BR.userInfo == variableId) {
            setUserInfo((com.ellafen.baselibrary.data.entity.base.UserInfoEntity) variable);
        }
        else if (com.ellafen.direcruit.BR.doClick == variableId) {
            // the screen's entries take the page's click
            for (int id : new int[]{com.ellafen.direcruit.R.id.fl_check_rn, com.ellafen.direcruit.R.id.fl_test,
                    com.ellafen.direcruit.R.id.fl_phone, com.ellafen.direcruit.R.id.fl_mail,
                    com.ellafen.direcruit.R.id.fl_set_change_role, com.ellafen.direcruit.R.id.fl_cache,
                    com.ellafen.direcruit.R.id.fl_agreement, com.ellafen.direcruit.R.id.fl_privacy,
                    com.ellafen.direcruit.R.id.fl_about_us, com.ellafen.direcruit.R.id.fl_server,
                    com.ellafen.direcruit.R.id.fl_feedback, com.ellafen.direcruit.R.id.fl_update,
                    com.ellafen.direcruit.R.id.fl_cancellation, com.ellafen.direcruit.R.id.tv_logout}) {
                // Listeners are set at once on each view found under the root; they are not
                // stored, dirty-marked or reapplied by later binding passes, and a value that is
                // not a View.OnClickListener fails the cast.
                getRoot().findViewById(id).setOnClickListener((View.OnClickListener) variable);
            }
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCacheSize(@Nullable String cacheSize) {
        this.mCacheSize = cacheSize;
        synchronized(this) {
            // OR keeps earlier bits: setUserInfo then setCacheSize before a pass leaves 0x3, and
            // one executeBindings sees both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.cacheSize);
        // The view is not written here; requestRebind schedules the pass, so several setters in a
        // row end in one update.
        super.requestRebind();
    }

    public void setUserInfo(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner reaches the included title bar as well.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no observable fields are registered, so nothing is handled
        // here and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after the clear sets its bit again
        // and asks for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cacheSize = mCacheSize;
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfo = mUserInfo;
        // Example: setCacheSize("12 MB") sets 0x1 and this pass writes "12 MB" into tvCacheSize; a
        // pass started only by invalidateAll (flags 0x4) skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            this.tvCacheSize.setText(cacheSize);
        }
        // Runs the title bar's pending bindings as part of this same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cacheSize
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
