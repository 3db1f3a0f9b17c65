/*
 * Binds a message entity and a badge count onto a card list item. Each setter stores its value,
 * sets a bit in a shared dirty-flag word and requests a rebind. executeBindings later snapshots
 * and clears those bits under the object's lock, then updates only the views whose inputs changed.
 * Bit 0x1 covers the message, 0x2 the badge count and 0x4 a full refresh, so a full refresh always
 * matches both the message mask 0x5 and the badge mask 0x6. The constructor maps the inflated
 * views into an array, keeps the ones it writes to, and calls invalidateAll so the first pass
 * fills every view.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ellafen.direcruit.R;

public class ItemInteractionBindingImpl extends ItemInteractionBinding  {

    /**
     * No included layouts are used, so view mapping needs no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider view is found by resource id rather than by a binding tag. It lands at index
        // 6 of the mapped array, the slot passed to the super constructor as its fifth view.
        sViewsWithIds.put(R.id.view2, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;

    public ItemInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots are mapped: indexes 0 to 5 come from tagged views in the layout and index 6
        // from the id table above. The order of this array fixes which cast below receives which
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Tags used to locate views during mapping are cleared once each view is held in a field.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.userView.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on the same view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones starting value of mDirtyFlags,
                // with only the full-refresh bit. Because 0x4 is in both masks tested by
                // executeBindings, every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter or a full refresh, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 21 and 23 return false and leave the binding unchanged. A value of the
        // wrong type for either accepted id fails at the cast.
        if (21 == variableId) {
            setMessage((com.ellafen.direcruit.entity.message.MessageListEntity) variable);
        }
        else if (23 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.ellafen.direcruit.entity.message.MessageListEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // OR-ing keeps bits set by other setters that have not been bound yet. Observers of
            // property 21 are notified before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            // Reading and zeroing the bits inside the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ellafen.direcruit.entity.message.MessageListEntity message = mMessage;
        java.lang.Integer badgeCount = mBadgeCount;
        float androidxCardRadius = 0.0f;
        int messageRelationInfoImgUrlIsEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String messageRelationInfoRealname = null;
        java.lang.String messageRelationInfoAvatar = null;
        java.lang.String messageRelationInfoImgUrl = null;
        com.ellafen.direcruit.entity.message.MessageListEntity.RelationInfoDTO messageRelationInfo = null;
        java.lang.String messageContent = null;
        java.lang.String messageInteractionTime = null;
        boolean messageRelationInfoImgUrlIsEmpty = false;
        boolean badgeCountIsZero = false;
        if ((dirtyFlags & 0x5L) != 0) {

            // A null message leaves every text and URL local null, so the views are cleared rather
            // than keeping the previous item's data.
            if (message != null) {
                // read message.relationInfo
                messageRelationInfo = message.getRelationInfo();
                // read message.content
                messageContent = message.getContent();
                // read message.interactionTime
                messageInteractionTime = message.getInteractionTime();
            }

            if (messageRelationInfo != null) {
                // read message.relationInfo.realname
                messageRelationInfoRealname = messageRelationInfo.getRealname();
                // read message.relationInfo.imgUrl
                messageRelationInfoImgUrl = messageRelationInfo.getImgUrl();
                // read message.relationInfo.avatar
                messageRelationInfoAvatar = messageRelationInfo.getAvatar();
            }

            // read TextUtils.isEmpty(message.relationInfo.imgUrl)
            messageRelationInfoImgUrlIsEmpty = android.text.TextUtils.isEmpty(messageRelationInfoImgUrl);
            // TextUtils.isEmpty treats null and "" alike. An imgUrl of "" therefore makes
            // avatarView INVISIBLE, which keeps its space in the layout, while any non-empty
            // string makes it VISIBLE. The bits OR-ed in below change only the local copy, never
            // mDirtyFlags.
            if ((dirtyFlags & 0x5L) != 0) {
                if (messageRelationInfoImgUrlIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read TextUtils.isEmpty(message.relationInfo.imgUrl) ? View.INVISIBLE : View.VISIBLE
                messageRelationInfoImgUrlIsEmptyViewINVISIBLEViewVISIBLE = ((messageRelationInfoImgUrlIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns a null count into 0, so an unset badge takes margin_16, while a count of
        // 3 takes margin_4. The dimension is read through the root card's resources.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(badgeCount) == 0
                badgeCountIsZero = androidx.databinding.ViewDataBinding.safeUnbox(badgeCount) == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (badgeCountIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(badgeCount) == 0 ? @dimen/margin_16 : @dimen/margin_4
                androidxCardRadius = mboundView0.getResources().getDimension(badgeCountIsZero ? R.dimen.margin_16 : R.dimen.margin_4);
        }
        // Worked case: after setBadgeCount alone the bits are 0x2. That fails this 0x5 test, so
        // the image and text adapters are skipped and only the margin block below runs.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.avatarView, messageRelationInfoImgUrl);
            this.avatarView.setVisibility(messageRelationInfoImgUrlIsEmptyViewINVISIBLEViewVISIBLE);
            // The second image view receives the relation's avatar string through bindCirclePath.
            // avatarView, set just above, receives imgUrl through bindImagePath.
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindCirclePath(this.mboundView1, messageRelationInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageRelationInfoRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userView, messageInteractionTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the dimension chosen above; runs whenever the badge bit or the full-refresh
            // bit is set.
            com.ellafen.baselibrary.widget.ViewBindingAdapter2.setMargin(this.mboundView0, androidxCardRadius);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): badgeCount
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(badgeCount) == 0 ? @dimen/margin_16 : @dimen/margin_4
        flag 4 (0x10L): safeUnbox(badgeCount) == 0 ? @dimen/margin_16 : @dimen/margin_4
        flag 5 (0x20L): TextUtils.isEmpty(message.relationInfo.imgUrl) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(message.relationInfo.imgUrl) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
