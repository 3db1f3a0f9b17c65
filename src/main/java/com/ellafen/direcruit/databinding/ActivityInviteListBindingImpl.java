/*
 * Maps the inflated invite-list view tree into the binding and writes the user's avatar, the
 * nickname and the count into three views. Construction runs mapBindings over 11 slots, registers
 * the included title bar as a contained binding, then invalidateAll schedules the first pass. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step, recomputes only the groups
 * whose bits are set, writes the affected views, and then runs the title bar's own bindings.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInviteListBindingImpl extends ActivityInviteListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 3 are the bound image and two texts, 4 is the included
        // title bar, and 5 to 10 are the id-only views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include hangs off slot 0, the root, and its binding is stored at index 4.
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme_transparent_bg"},
            new int[] {4},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme_transparent_bg});
        // Maps view ids to slots so mapBindings can place views that carry only an id; each index
        // must match the cast used for it in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rg_type_select, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_all, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_has_resume, 7);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.rb_no_resume, 8);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.simpleMultiStateView, 9);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.xrv_data, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // included title bar
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgBinding mboundView0;

    // dirty flags: 0x1 userInfo, 0x2 count, 0x4 whole layout
    private long mDirtyFlags = -1L;

    public ActivityInviteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the Object array, which must exist before
        // the super call can be given its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInviteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[9]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[10]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.mboundView0 = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgBinding) bindings[4];
        // Makes the title bar binding a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit, and executeBindings tests masks 0x5 and 0x6.
                // Because 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, this one bit refreshes both the
                // user views and the count text.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if any own bit is still set or if the included title bar reports
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 40 = userInfo, 13 = count
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id gives false, so callers can tell the id is not one of this layout's
        // variables. A value of the wrong type for id 40 or 13 fails in the cast.
        if (40 == variableId) {
            setUserInfo((com.ellafen.baselibrary.data.entity.base.UserInfoEntity) variable);
        }
        else if (13 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.ellafen.baselibrary.data.entity.base.UserInfoEntity UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // OR keeps bits from earlier calls. Setting userInfo and then count before the next
            // pass leaves 0x3, and one pass refreshes both groups.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change at once, and requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity userInfo = this.userInfo;
        java.lang.Integer count = this.count;

        java.lang.String userInfoUserInfoAvatar = null;
        java.lang.String userInfoUserInfoNickName = null;
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity.UserInfo userInfoUserInfo = null;
        java.lang.String countInt0 = null;

        // 0x5 is the userInfo bit or the whole-layout bit. A null userInfo, or a null nested user,
        // leaves avatar and nickname null, and those nulls still reach the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userInfo != null) {
                    // read userInfo.userInfo
                    userInfoUserInfo = userInfo.getUserInfo();
                }


                if (userInfoUserInfo != null) {
                    // read userInfo.userInfo.avatar
                    userInfoUserInfoAvatar = userInfoUserInfo.getAvatar();
                    // read userInfo.userInfo.nickName
                    userInfoUserInfoNickName = userInfoUserInfo.getNickName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read ("") + (count)
                countInt0 = ("") + (count);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar goes through the project's ImageBindingAdapters.bindImagePath and the
            // nickname through the standard TextView adapter.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.mboundView1, userInfoUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoUserInfoNickName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the count text depends on the 0x2 bit, so a count change leaves the avatar and
            // nickname untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countInt0);
        }
        // The included title bar runs its pending bindings after this layout's own views on each
        // pass.
        executeBindingsOn(mboundView0);
    }
}
