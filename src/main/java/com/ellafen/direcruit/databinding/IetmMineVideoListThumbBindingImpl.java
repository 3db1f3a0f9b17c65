/*
 * Binds a VideoListEntity and a position onto the thumbnail video card. The entity sets the cover,
 * texts and visibility, exactly as on the home-page card. The position now sets three margins:
 * parity chooses start and end, and being one of the first two items chooses a larger top margin.
 * Setters OR a bit into mDirtyFlags and request a rebind: 0x1 for entity, 0x2 for position, 0x8
 * for everything. executeBindings takes and clears the flags under the lock, computes every value
 * first and then writes only the view groups whose mask matched.
 */
package com.ellafen.direcruit.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.baselibrary.widget.ViewBindingAdapter2;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;

public class IetmMineVideoListThumbBindingImpl extends IetmMineVideoListThumbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 hold the views found by id; the constructor reads 0 to 6 as indexed views.
        sViewsWithIds.put(R.id.iv_like, 7);
        sViewsWithIds.put(R.id.tv_distance, 8);
    }

    public IetmMineVideoListThumbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, one more than the home-page card because of the distance
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IetmMineVideoListThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is watched; onFieldChange therefore
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Only the indexed views are cleared; likeIcon and distanceText, found by id, keep their
        // tags.
        this.coverImage.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.salaryText.setTag(null);
        this.jobText.setTag(null);
        this.likeCountText.setTag(null);
        this.topBadge.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the first bind reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than ORed, since 0x8 alone opens both the 0x9 and
                // the 0xa branches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value, including 0x8 alone, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: entity, 23: position, 10: clickListener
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
            // Ids outside 21, 23 and 10 report false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.ellafen.direcruit.entity.home.VideoListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Only bit 0x1 is set, so no margin is recomputed when the entity changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only bit 0x2 is set, so the image and texts stay as they are on a position change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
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
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a setter racing with this bind
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityLikeNumberStr = null;
        int viewEntityRefuseGONEViewVISIBLE = 0;
        java.lang.String entityRecruitJob = null;
        boolean positionZero = false;
        int positionValue = 0;
        VideoListEntity entity = mEntity;
        boolean entityRefuse = false;
        java.lang.String entityCoverPicUrl = null;
        java.lang.Integer position = mPosition;
        int viewEntityTopViewVISIBLEViewGONE = 0;
        boolean entityTop = false;
        java.lang.String entitySalaryStr = null;
        float startMargin = 0f;
        float endMargin = 0f;
        float topMargin = 0f;

        // bit 0x1: entity changed
        if ((dirtyFlags & 0x9L) != 0) {
                // When the entity is null the defaults stand: null texts, info views VISIBLE and
                // badge GONE.
                if (entity != null) {
                    entityLikeNumberStr = entity.getLikeNumberStr();
                    entityRefuse = entity.isRefuse();
                    entityRecruitJob = entity.getRecruitJob();
                    entityCoverPicUrl = entity.getCoverPicUrl();
                    entityTop = entity.isTop();
                    entitySalaryStr = entity.getSalaryStr();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(entityRefuse) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(entityTop) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // isRefuse true makes infoLayout, salaryText and jobText all GONE at once.
                viewEntityRefuseGONEViewVISIBLE = ((entityRefuse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewEntityTopViewVISIBLEViewGONE = ((entityTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // bit 0x2: position changed
        if ((dirtyFlags & 0xaL) != 0) {
                // The unboxed value is kept in positionValue because the check for position 1
                // below reuses it.
                positionValue = ViewDataBinding.safeUnbox(position);
                positionZero = positionValue == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(positionZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Because % keeps the sign, -1 % 2 is -1, so -1 counts as odd.
                boolean positionEven = positionValue % 2 == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(positionEven) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                Resources resources = rootLayout.getResources();
                // For example, position 2 gives start margin_3 and end margin_16; position 3 gives
                // start margin_16 and end margin_3.
                startMargin = positionEven ? resources.getDimension(R.dimen.margin_3) : resources.getDimension(R.dimen.margin_16);
                endMargin = positionEven ? rootLayout.getResources().getDimension(R.dimen.margin_16)
                        : rootLayout.getResources().getDimension(R.dimen.margin_3);
        }

        // position == 1 is only checked when position != 0 (bit 0x400)
        boolean positionOne = false;
        // 0x400 can only be set inside the position branch above, so on an entity-only pass
        // positionOne stays false and is never read.
        if ((dirtyFlags & 0x400L) != 0) {
                positionOne = positionValue == 1;
        }

        if ((dirtyFlags & 0xaL) != 0) {
                // the first two items form the first row
                boolean positionFirstRow = positionZero || positionOne;
            if((dirtyFlags & 0xaL) != 0) {
                if(positionFirstRow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // For example, positions 0 and 1 get a top margin of margin_16, while position 2
                // and later get margin_5; a null position unboxes to 0 and so gets margin_16.
                topMargin = rootLayout.getResources().getDimension(positionFirstRow ? R.dimen.margin_16 : R.dimen.margin_5);
        }

        // This group runs only on an entity change or full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapters.bindImagePath(this.coverImage, entityCoverPicUrl);
            this.infoLayout.setVisibility(viewEntityRefuseGONEViewVISIBLE);
            this.salaryText.setVisibility(viewEntityRefuseGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.salaryText, entitySalaryStr);
            TextViewBindingAdapter.setText(this.jobText, entityRecruitJob);
            this.jobText.setVisibility(viewEntityRefuseGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.likeCountText, entityLikeNumberStr);
            this.topBadge.setVisibility(viewEntityTopViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Top, start and end are always rewritten together, using values from the same pass.
            ViewBindingAdapter2.setMarginTop(this.rootLayout, topMargin);
            ViewBindingAdapter2.setMarginLeft(this.rootLayout, startMargin);
            ViewBindingAdapter2.setMarginRight(this.rootLayout, endMargin);
        }
    }
    /**
     * All bits start set, and the invalidateAll call in the constructor narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
