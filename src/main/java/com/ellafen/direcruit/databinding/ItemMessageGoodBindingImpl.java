/*
 * Binds a message entity onto a row with an image, a title, a content text and a time text.
 * setMessageListEntity stores the entity, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x4. executeBindings snapshots and clears the bits under the object's lock. When the mask
 * 0x5 matches, it reads the title, creation time, content and the nested relation info's image URL
 * and pushes them to the views.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ellafen.direcruit.R;

public class ItemMessageGoodBindingImpl extends ItemMessageGoodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is located by resource id into slot 5, which the super constructor receives
        // as dividerView.
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMessageGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 to 4 come from tagged views and 5 from the id table. Slot 1 is the time
        // view and slot 4 the image, matching the cast order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, so the next pass rewrites all four bound views.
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
        // Ids 21 and 23 route to the two setters; any other id returns false.
        if (21 == variableId) {
            setMessageListEntity((com.ellafen.direcruit.entity.message.MessageListEntity) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageListEntity(@Nullable com.ellafen.direcruit.entity.message.MessageListEntity MessageListEntity) {
        this.mMessageListEntity = MessageListEntity;
        synchronized(this) {
            // OR-ing preserves a pending full-refresh bit, and property 21's observers are told
            // before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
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
            // Reading and zeroing under the lock lets a concurrent setter schedule a fresh pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ellafen.direcruit.entity.message.MessageListEntity messageListEntity = mMessageListEntity;
        java.lang.String messageListEntityCreateTime = null;
        com.ellafen.direcruit.entity.message.MessageListEntity.RelationInfoDTO messageListEntityRelationInfo = null;
        java.lang.String messageListEntityTitle = null;
        java.lang.String messageListEntityContent = null;
        java.lang.String messageListEntityRelationInfoImgUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves every string null and skips the relation lookup, so all
                // text views are cleared and the image adapter receives null.
                if (messageListEntity != null) {
                    // read messageListEntity.title
                    messageListEntityTitle = messageListEntity.getTitle();
                    // read messageListEntity.createTime
                    messageListEntityCreateTime = messageListEntity.getCreateTime();
                    // read messageListEntity.relationInfo
                    messageListEntityRelationInfo = messageListEntity.getRelationInfo();
                    // read messageListEntity.content
                    messageListEntityContent = messageListEntity.getContent();
                }


                // Relation info may be null even on a non-null entity; without it, the image URL
                // stays null.
                if (messageListEntityRelationInfo != null) {
                    // read messageListEntity.relationInfo.imgUrl
                    messageListEntityRelationInfoImgUrl = messageListEntityRelationInfo.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Either bit 0x1 or the full-refresh bit 0x4 triggers these writes.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.imageView, messageListEntityRelationInfoImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageListEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, messageListEntityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, messageListEntityCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageListEntity
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
