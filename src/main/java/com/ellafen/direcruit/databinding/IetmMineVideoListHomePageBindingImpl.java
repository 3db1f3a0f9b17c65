/*
 * Binds a VideoListEntity and an item position onto the home-page video card. The entity fills the
 * cover image, salary, job and like-count texts and decides which views show; the parity of the
 * position sets the card's start and end margins. Setters record a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes a snapshot of the flags, clears
 * them and updates only the views whose inputs changed. Bit 0x1 marks entity, 0x2 marks position
 * and 0x8 marks everything, so the invalidateAll in the constructor forces a complete first bind.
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

public class IetmMineVideoListHomePageBindingImpl extends IetmMineVideoListHomePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the like icon in slot 7 of the bindings array; the constructor reads slots 0 to 6
        // as the indexed views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_like, 7);
    }

    public IetmMineVideoListHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array that mapBindings fills while it walks the view tree
        // under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IetmMineVideoListHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the views found by index. likeIcon, found through sViewsWithIds,
        // keeps its tag.
        this.coverImage.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.salaryText.setTag(null);
        this.jobText.setTag(null);
        this.likeCountText.setTag(null);
        this.topBadge.setTag(null);
        setRootTag(root);
        // This has to be the last step, because the first bind reads the view fields assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed. 0x8 alone is enough to select both the
                // entity branch (mask 0x9) and the position branch (mask 0xa).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means executeBindings still has work
            // to do.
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
            // An unknown id gives false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.ellafen.direcruit.entity.home.VideoListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Only bit 0x1 is set, so an entity change never recomputes the margins.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 21 on this binding before the rebind is queued.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only bit 0x2 is set, so a position change never reloads the image or texts.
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
            // The snapshot and the clear happen under the same lock. A setter that runs during the
            // bind then sets a fresh bit and triggers another pass, and its change is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityLikeNumberStr = null;
        java.lang.String entityRecruitJob = null;
        VideoListEntity entity = mEntity;
        boolean entityRefuse = false;
        java.lang.String entityCoverPicUrl = null;
        java.lang.Integer position = mPosition;
        int viewEntityTopViewVISIBLEViewGONE = 0;
        boolean entityTop = false;
        java.lang.String entitySalaryStr = null;
        boolean positionEven = false;
        int viewEntityRefuseGONEViewVISIBLE = 0;
        float startMargin = 0f;
        float endMargin = 0f;

        // bit 0x1: entity changed
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null entity the locals keep their defaults, so the info views become
                // VISIBLE and the badge GONE.
                if (entity != null) {
                    entityLikeNumberStr = entity.getLikeNumberStr();
                    entityRecruitJob = entity.getRecruitJob();
                    entityCoverPicUrl = entity.getCoverPicUrl();
                    entityRefuse = entity.isRefuse();
                    entityTop = entity.isTop();
                    entitySalaryStr = entity.getSalaryStr();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(entityRefuse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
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
                // A refused entry hides infoLayout, salaryText and jobText together; isRefuse true
                // gives View.GONE for all three.
                viewEntityRefuseGONEViewVISIBLE = ((entityRefuse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                viewEntityTopViewVISIBLEViewGONE = ((entityTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // bit 0x2: position changed
        if ((dirtyFlags & 0xaL) != 0) {
                // Java's % keeps the sign: -3 % 2 is -1, so negative odd positions still count as
                // odd.
                positionEven = ViewDataBinding.safeUnbox(position) % 2 == 0;
                if((dirtyFlags & 0xaL) != 0) {
                    if(positionEven) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                Resources resources = rootLayout.getResources();
                // For example, position 4 is even, so start gets margin_3 and end gets margin_16;
                // position 5 swaps them. getDimension already yields pixels as a float.
                startMargin = positionEven ? resources.getDimension(R.dimen.margin_3) : resources.getDimension(R.dimen.margin_16);
                Resources endResources = rootLayout.getResources();
                endMargin = positionEven ? endResources.getDimension(R.dimen.margin_16) : endResources.getDimension(R.dimen.margin_3);
        }

        // Views are written only after every value is computed, and each group only when its own
        // mask matches.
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
            // Start and end are always applied as a pair, so the two margins never fall out of
            // step.
            ViewBindingAdapter2.setMarginLeft(this.rootLayout, startMargin);
            ViewBindingAdapter2.setMarginRight(this.rootLayout, endMargin);
        }
    }
    /**
     * Every bit starts set, and the invalidateAll call in the constructor then replaces the value
     * with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
