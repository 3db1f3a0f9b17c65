/*
 * Binds the message screen's layout to a single click listener. mapBindings collects nineteen
 * views into an array, using tags for slots 0 to 7 and the static id table for slots 8 to 18, and
 * the private constructor hands those slots to the superclass's view fields. setClickListener
 * stores the listener, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears both bits under the same lock and attaches the current
 * listener to seven views. Every read and write of the flags after construction happens inside
 * synchronized(this), so a setter on one thread cannot lose a bit to a binding pass on another.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.direcruit.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and finds views only through
     * tags and the id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 8 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView35, 8);
        sViewsWithIds.put(R.id.tv_mine_delivery, 9);
        sViewsWithIds.put(R.id.tv_mine_thumb, 10);
        sViewsWithIds.put(R.id.tv_resume_receive, 11);
        sViewsWithIds.put(R.id.msg_unread_count_resume_receive, 12);
        sViewsWithIds.put(R.id.tv_interaction, 13);
        sViewsWithIds.put(R.id.msg_unread_count_interaction, 14);
        sViewsWithIds.put(R.id.tv_artical, 15);
        sViewsWithIds.put(R.id.msg_unread_count_artical, 16);
        sViewsWithIds.put(R.id.fl_fragment, 17);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.article_badge, 18);
    }

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 19 is one more than the highest slot, 18, so every index used in the
        // constructor fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Each index picks the slot for the superclass parameter in its declared
        // order, so any change to the id table must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.tablayout.widget.MsgView) bindings[16]
            , (com.flyco.tablayout.widget.MsgView) bindings[14]
            , (com.flyco.tablayout.widget.MsgView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find these views, and setRootTag then gives the
        // root the binding's own tag.
        this.headerLayout.setTag(null);
        this.iconImage.setTag(null);
        this.footerLayout.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass happens even if no listener is ever set, and the
        // seven views start with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which is enough because 0x2 alone already passes the
                // 0x3 test in executeBindings.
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
        // Id 10 is the only variable this layout accepts. Any other id returns false so the caller
        // knows the value was not applied.
        if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the pass that runs is sure to
            // see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen together under the lock, so a setter that runs after this
        // block sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x3 covers the listener bit and the invalidateAll bit. For example, after
        // setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so all seven views receive the
        // listener. footerLayout is never given one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setOnClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
            this.rowOne.setOnClickListener(clickListener);
            this.rowTwo.setOnClickListener(clickListener);
            this.rowThree.setOnClickListener(clickListener);
            this.rowFour.setOnClickListener(clickListener);
            this.rowFive.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
