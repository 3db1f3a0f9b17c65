/*
 * Binds one item of a two-column list to a VideoListEntity. It loads the cover URL into an image
 * and puts the create time, job title and like count into text views. It shows or hides two icons
 * by the entity's checked flag. It sets the item's margins from its list position. Setters set a
 * bit in mDirtyFlags and ask for a rebind, and executeBindings later takes and clears those bits
 * under the lock. It then updates only the views those bits cover: 0x1 is the entity, 0x2 the
 * position and 0x8 a full rebind.
 */
package com.ellafen.direcruit.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.direcruit.R;

public class ItemAddHighQualityJobBindingImpl extends ItemAddHighQualityJobBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ll_like and iv_like have IDs but no binding expression, so they are given their own
        // slots, 7 and 8, for mapBindings to place them into.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_like, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.widget.ImageView checkIconView;
    @NonNull
    private final android.widget.ImageView moreIconView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root into a 9-slot array: slots 0–6 come from views with binding
     * expressions, and slots 7–8 come from sViewsWithIds.
     */
    public ItemAddHighQualityJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAddHighQualityJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the cover, 8 the like icon, 7 the like layout, 0 the root, 3 the title and 4
        // the count text. The 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // This clears the layout tags that mapBindings read to find each view.
        this.coverImage.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[2];
        this.createTimeView.setTag(null);
        this.checkIconView = (android.widget.ImageView) bindings[5];
        this.checkIconView.setTag(null);
        this.moreIconView = (android.widget.ImageView) bindings[6];
        this.moreIconView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.salaryText.setTag(null);
        // Tagging the root lets a later bind on the same view find this binding instead of
        // building a new one.
        setRootTag(root);
        // This guarantees the first executeBindings writes every value, even before any setter
        // runs.
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with 0x8. No setter uses that bit, but it lies in both the
     * 0x9 and 0xa masks, so the next pass refreshes entity views and margins alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set; only executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable ID: 21 goes to setEntity, 23 to setPosition and 10 to setClickListener.
     * Any other ID returns false so the caller knows this layout lacks it. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setEntity((com.ellafen.direcruit.entity.home.VideoListEntity) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are not touched here. The 0x1 bit makes the next executeBindings re-read every entity
     * field.
     */
    @Override
    public void setEntity(@Nullable com.ellafen.direcruit.entity.home.VideoListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * The 0x2 bit makes the next pass recompute all three margins from the new position.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Unlike the other two setters, this sets no dirty bit and asks for no rebind, so the views do
     * not change when it is called.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during the bind leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityChecked = false;
        com.ellafen.direcruit.entity.home.VideoListEntity entity = mEntity;
        java.lang.String entityLikeNumberStr = null;
        java.lang.String entityRecruitJob = null;
        java.lang.String entityCoverPicUrl = null;
        java.lang.String entityCreateTime = null;
        int entityCheckedVisibility = 0;
        java.lang.Integer position = mPosition;
        int positionSafeUnbox = 0;
        boolean positionIsFirst = false;
        float marginLeft = 0;
        float marginRight = 0;
        float marginTop = 0;

        // Runs when the entity changed or on a full rebind. A null entity leaves every string null
        // and checked false, so both icons become GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (entity != null) {
                    // read entity.coverPicUrl
                    entityCoverPicUrl = entity.getCoverPicUrl();
                    // read entity.likeNumberStr
                    entityLikeNumberStr = entity.getLikeNumberStr();
                    // read entity.createTime
                    entityCreateTime = entity.getCreateTime();
                    // read entity.recruitJob
                    entityRecruitJob = entity.getRecruitJob();
                    // read entity.checked
                    entityChecked = entity.isChecked();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(entityChecked) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read entity.checked ? View.VISIBLE : View.GONE
                entityCheckedVisibility = ((entityChecked) ? View.VISIBLE : View.GONE);
        }
        // Runs when the position changed or on a full rebind. safeUnbox turns a null position into
        // 0, so it counts as the first, even item. For example, position 0 is even and gets left
        // margin_16, right margin_3; position 3 is odd and gets left margin_3, right margin_16.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(position)
                positionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(position);
                // read safeUnbox(position) == 0
                positionIsFirst = positionSafeUnbox == 0;
                // read safeUnbox(position) % 2 == 0
                boolean positionEven = (positionSafeUnbox % 2) == 0;
            // 0x100 is set only when the position is not 0. The positionIsSecond test below reads
            // that bit, so position 1 is checked only after position 0 is ruled out.
            if((dirtyFlags & 0xaL) != 0) {
                if(positionIsFirst) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(positionEven) {
                        dirtyFlags |= 0x80L | 0x800L;
                } else {
                        dirtyFlags |= 0x40L | 0x400L;
                }
            }

                Resources resources = this.rootLayout.getResources();
                // read position % 2 == 0 ? @dimen/margin_3 : @dimen/margin_16
                marginRight = positionEven ? resources.getDimension(R.dimen.margin_3) : resources.getDimension(R.dimen.margin_16);
                // read position % 2 == 0 ? @dimen/margin_16 : @dimen/margin_3
                marginLeft = positionEven ? this.rootLayout.getResources().getDimension(R.dimen.margin_16) : this.rootLayout.getResources().getDimension(R.dimen.margin_3);
        }
        // read position == 1, only evaluated when position is not 0
        boolean positionIsSecond = (dirtyFlags & 0x100L) != 0 && positionSafeUnbox == 1;
        // Positions 0 and 1 form the top row and get margin_16 on top; all others get margin_5.
        // Position 1 is not first, so 0x100 is set and it equals 1, giving margin_16. Position 2
        // also sets 0x100 but is not 1, giving margin_5.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (position == 0) || (position == 1)
                boolean positionInFirstRow = positionIsFirst ? true : positionIsSecond;
            if((dirtyFlags & 0xaL) != 0) {
                if(positionInFirstRow) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (position == 0) || (position == 1) ? @dimen/margin_16 : @dimen/margin_5
                marginTop = this.rootLayout.getResources().getDimension(positionInFirstRow ? R.dimen.margin_16 : R.dimen.margin_5);
        }





        // The check and more icons always get the same visibility, so they appear and vanish
        // together. salaryText is filled from the like-number string.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImagePath(this.coverImage, entityCoverPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, entityCreateTime);
            this.checkIconView.setVisibility(entityCheckedVisibility);
            this.moreIconView.setVisibility(entityCheckedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entityRecruitJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salaryText, entityLikeNumberStr);
        }
        // All three margins are written to the root together, even when only one of them differs
        // from before.
        if ((dirtyFlags & 0xaL) != 0) {

            com.ellafen.baselibrary.widget.ViewBindingAdapter2.setMarginTop(this.rootLayout, marginTop);
            com.ellafen.baselibrary.widget.ViewBindingAdapter2.setMarginRight(this.rootLayout, marginRight);
            com.ellafen.baselibrary.widget.ViewBindingAdapter2.setMarginLeft(this.rootLayout, marginLeft);
        }
    }



    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): (position == 0) || (position == 1) false
        flag 5 (0x20L): (position == 0) || (position == 1) true
        flag 6 (0x40L): position % 2 == 0 false
        flag 7 (0x80L): position % 2 == 0 true
        flag 8 (0x100L): position == 0 false
        flag 9 (0x200L): position == 0 true
        flag 10 (0x400L): position % 2 == 0 false
        flag 11 (0x800L): position % 2 == 0 true
        flag 12 (0x1000L): entity.checked false
        flag 13 (0x2000L): entity.checked true
    flag mapping end*/
}
