/*
 * Concrete binding for the avatar picker. The constructor maps six slots, including the root
 * LinearLayout, an ImageView bound to the avatar URL and an included title bar, then requests the
 * first rebind. setAvatarUrl stores the string, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, and when bit 0x1 or 0x2 is set it
 * loads the URL into the image and shows or hides it. A clickListener value passed to setVariable
 * is applied directly to two views found by id.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;
import com.ellafen.direcruit.R;

public class ActivitySelectAvatarBindingImpl extends ActivitySelectAvatarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the avatar ImageView that has a binding expression, 2 is
        // the title bar included inside slot 0, and 3 to 5 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {2},
            new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.rv_imgs, 4);
        // Slots 3, 4 and 5 reach the superclass as rootLayout, imgsRecycler and tvCommit, in that
        // order.
        sViewsWithIds.put(R.id.tv_commit, 5);
    }
    // views
    @Nullable
    private final BusinessIncludeTitleBarThemeBinding topbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivitySelectAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the six-slot array from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views lose the tags that mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.topbar = (BusinessIncludeTitleBarThemeBinding) bindings[2];
        setContainedBinding(this.topbar);
        setRootTag(root);
        // Runs last so that topbar is assigned; called earlier, topbar.invalidateAll would
        // dereference null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the avatar bindings on the next pass even if avatarUrl was never set.
                mDirtyFlags = 0x2L;
        }
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This branch only attaches the listener; the return value below depends solely on whether
        // variableId is 6.
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            // the layout's clickable views report their taps to the host's listener
            for (int id : new int[]{com.ellafen.direcruit.R.id.tv_commit, com.ellafen.direcruit.R.id.iv_avatar}) { // clickTargets
                // The lookup starts from the binding root; an id that is not in this layout yields
                // null and is skipped.
                android.view.View clickTarget = getRoot().findViewById(id);
                // A non-listener value fails the cast with ClassCastException, and null removes
                // any listener from the views that are found.
                if (clickTarget != null) clickTarget.setOnClickListener((android.view.View.OnClickListener) variable);
            }
        }
        boolean variableSet = true;
        // 6: id of the avatarUrl variable
        if (6 == variableId) {
            // A non-String argument throws ClassCastException.
            setAvatarUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.avatarUrl = AvatarUrl;
        synchronized(this) {
            // Bit 0x1 records an avatarUrl change, and OR keeps any 0x2 still pending from an
            // earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding for id 6.
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it, so several setter calls made before
        // the next frame share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that races this pass
            // sets bits for the next pass instead of having them wiped after the read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the clear; a value set after this point gets its own pass through the new
        // dirty bit.
        java.lang.String avatarUrl = this.avatarUrl;
        int avatarViewInvisible = 0;
        boolean AvatarViewIsvoid0 = false;

        // Example: after setAvatarUrl alone the flags are 0x1, and 0x1 & 0x3 is 1, so the block
        // runs; after invalidateAll alone, 0x2 & 0x3 is 2, so it runs too.
        if ((dirtyFlags & 0x3L) != 0) {

                // Visibility follows whatever StringUtils2.isEmpty reports for the URL.
                AvatarViewIsvoid0 = StringUtils2.isEmpty(avatarUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(AvatarViewIsvoid0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // hide the avatar image when there is no url
                avatarViewInvisible = ((AvatarViewIsvoid0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image adapter receives the raw URL even when the view is about to be hidden.
            ImageBindingAdapters.bindImagePath(this.mboundView1, avatarUrl);
            this.mboundView1.setVisibility(avatarViewInvisible);
        }
        // Runs the title bar's pending bindings after this layout's own.
        executeBindingsOn(topbar);
    }
    // dirty flag: 0x1L avatarUrl changed, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
