/*
 * Concrete binding for the main layout: it takes the views out of the array filled by mapBindings,
 * then keeps the check listener of the six tab RadioButtons in step with the checkedChangeListener
 * variable. Setting the listener or calling invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears the flags under the object lock and, if either
 * bit is set, installs a wrapper around the listener on every tab button. A single wrapper is
 * created lazily and reused, so a new listener only replaces the wrapper's target.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ellafen.direcruit.R;

/**
 * 主界面
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 (the root) and slots 1 to 6
     * (the tab buttons) are not listed here because those views are found through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.rl_bottom, 8);
        sViewsWithIds.put(R.id.fl_refresh_video, 9);
        sViewsWithIds.put(R.id.view_refresh_video, 10);
        sViewsWithIds.put(R.id.tv_message_num, 11);
        sViewsWithIds.put(R.id.tv_message_im_num, 12);
        sViewsWithIds.put(R.id.iv_pub, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // cached listener wrapper
    private CheckedChangeListenerWrapper mCheckedChangeListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13 as indexed below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow the field names: tabButton2 is slot 5, tabButton3 slot 6,
        // tabButton4 slot 4, tabButton5 slot 2 and tabButton6 slot 3, so keep these pairings when
        // editing.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (com.flyco.tablayout.widget.MsgView) bindings[12]
                , (com.flyco.tablayout.widget.MsgView) bindings[11]
                , (android.view.View) bindings[10]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.tabButton1.setTag(null);
        this.tabButton2.setTag(null);
        this.tabButton3.setTag(null);
        this.tabButton4.setTag(null);
        this.tabButton5.setTag(null);
        this.tabButton6.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. 0x2 alone is enough because executeBindings
            // treats any bit in 0x3 as a full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do; there is no child
            // binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the one id this binding accepts. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (7 == variableId) {
            setCheckedChangeListener((CompoundButton.OnCheckedChangeListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener CheckedChangeListener) {
        this.checkedChangeListener = CheckedChangeListener;
        synchronized (this) {
            // The bit is set under the lock before the rebind is requested, so the scheduled
            // executeBindings sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock means a flag set during execution starts
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CompoundButton.OnCheckedChangeListener checkedChangeListener = this.checkedChangeListener;
        CheckedChangeListenerWrapper listenerWrapper = null;
        // Example: after setCheckedChangeListener(l) the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the wrapper is created once and pointed at l. With a null listener, listenerWrapper
        // stays null.
        if ((dirtyFlags & 0x3L) != 0 && checkedChangeListener != null) {
            if (this.mCheckedChangeListener == null) {
                this.mCheckedChangeListener = new CheckedChangeListenerWrapper();
            }
            listenerWrapper = this.mCheckedChangeListener.setListener(checkedChangeListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no attribute-change listener the adapter sets the wrapper directly, and a null
            // wrapper clears any listener set earlier.
            CompoundButtonBindingAdapter.setListeners(this.tabButton1, listenerWrapper, null);
            CompoundButtonBindingAdapter.setListeners(this.tabButton2, listenerWrapper, null);
            CompoundButtonBindingAdapter.setListeners(this.tabButton3, listenerWrapper, null);
            CompoundButtonBindingAdapter.setListeners(this.tabButton4, listenerWrapper, null);
            CompoundButtonBindingAdapter.setListeners(this.tabButton5, listenerWrapper, null);
            CompoundButtonBindingAdapter.setListeners(this.tabButton6, listenerWrapper, null);
        }
    }

    // Forwards check changes to the currently bound listener
    public static class CheckedChangeListenerWrapper implements CompoundButton.OnCheckedChangeListener {
        /**
         * The current target. Replacing it here avoids re-installing a listener on all six buttons
         * each time.
         */
        private CompoundButton.OnCheckedChangeListener value;

        public CheckedChangeListenerWrapper setListener(CompoundButton.OnCheckedChangeListener value) {
            this.value = value;
            // Returns null for a null target, so callers install no listener instead of a wrapper
            // with nothing to forward to.
            return (value) == null ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Forwards each check event to whichever listener was set last.
            this.value.onCheckedChanged(buttonView, isChecked);
        }
    }

}
