/*
 * Concrete binding for the notice row. It maps four views, one of them through an id table, and
 * writes the message's title and creation time when a rebind runs. setMessage stores the value,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the mask under the lock,
 * and when the message bit or the invalidate bit is set it reads both fields and pushes them to
 * titleText and timeText.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.message.MessageListEntity;

public class ItemWorkerNoticeBindingImpl extends ItemWorkerNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id R.id.tv_title goes into slot 3 of the bindings array, which the
        // constructor passes on as contentText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemWorkerNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3; slots 0 to 2 are found by tag and slot 3 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWorkerNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleText, slot 1 becomes timeText, and slot 3, found by id, becomes
        // contentText.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so the first pass writes the title and time even
                // if no message was set.
                mDirtyFlags = 0x4L;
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
        // Id 21 routes to setMessage and id 23 to setNoticeType. Other ids return false, and a
        // value of the wrong type fails its cast.
        if (21 == variableId) {
            setMessage((MessageListEntity) variable);
        }
        else if (23 == variableId) {
            setNoticeType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeType(@Nullable Integer NoticeType) {
        this.noticeType = NoticeType;
    }
    @Override
    public void setMessage(@Nullable MessageListEntity Message) {
        this.message = Message;
        // The field is written before the bit is set, so a pass that sees bit 0x1 also reads the
        // new message.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed in one locked step, so bits set by a concurrent
            // setMessage carry over to the next pass.
            mDirtyFlags = 0;
        }
        MessageListEntity message = this.message;
        String messageCreateTime = null;
        String messageTitle = null;

        // Mask 0x5 is the message bit or the invalidate bit. A null message leaves both strings
        // null, and those nulls are what reach the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (message != null) {
                    // read Message.title
                    messageTitle = message.getTitle();
                    // read Message.createTime
                    messageCreateTime = message.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, messageTitle);
            TextViewBindingAdapter.setText(this.timeText, messageCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): noticeType
        flag 2 (0x4L): null
    flag mapping end*/
}
