/*
 * Fills one delivery list row from a MyDeliveryListEntity: avatar, recruit job, name and create
 * time, plus a read indicator that is visible only while the entry is unread. setDelivery stores
 * the entity, sets a dirty bit under the lock and requests a rebind. executeBindings takes and
 * clears the bits and writes all five views in one step. The constructor's invalidateAll sets the
 * rebind-everything bit, so the first pass runs even before any delivery is set.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;

public class ItemDeliveryListBindingImpl extends ItemDeliveryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeliveryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding indexes: 0 is the root ConstraintLayout, 1 the read indicator, 2 the avatar,
        // and 3 to 5 the recruit-job, name and create-time texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Clears the markers mapBindings used, on the inherited public views as well as on the
        // root.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recruitJobText.setTag(null);
        this.nameText.setTag(null);
        this.createTimeText.setTag(null);
        this.readIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 mask, so the next pass rewrites every view.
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
        // Any other id returns false; a value that is not a MyDeliveryListEntity fails the cast.
        if (21 == variableId) {
            setDelivery((com.ellafen.direcruit.entity.mine.MyDeliveryListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelivery(@Nullable com.ellafen.direcruit.entity.mine.MyDeliveryListEntity Delivery) {
        this.mDelivery = Delivery;
        synchronized(this) {
            // Bit 0 also passes 0x3, so a new delivery rewrites all five views, including ones
            // whose values are unchanged.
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
        // The flags are copied and cleared together, so a setDelivery during this pass schedules a
        // further pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.mine.MyDeliveryListEntity delivery = mDelivery;

        // With a null delivery these stay as set: texts null and read false. The indicator then
        // shows as unread, and the avatar adapter receives null.
        boolean deliveryRead = false;
        java.lang.String deliveryAvatar = null;
        java.lang.String deliveryRecruitJob = null;
        java.lang.String deliveryCreateTime = null;
        java.lang.String deliveryName = null;
        boolean deliveryRead_Zero = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (delivery != null) {
                    // read delivery.avatar
                    deliveryAvatar = delivery.getAvatar();
                    // read delivery.read
                    deliveryRead = delivery.isRead();
                    // read delivery.recruitJob
                    deliveryRecruitJob = delivery.getRecruitJob();
                    // read delivery.createTime
                    deliveryCreateTime = delivery.getCreateTime();
                    // read delivery.name
                    deliveryName = delivery.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // deliveryRead_Zero is the negation of read. For example, read true gives false and
            // visibility 8, and read false gives true and visibility 0.
            if((dirtyFlags & 0x3L) != 0) {
                // read !delivery.read
                deliveryRead_Zero = (deliveryRead) == (false);
            }
        }

        int readIndicatorVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {



                // the indicator is shown (View.VISIBLE) while unread, gone (View.GONE) once read
                readIndicatorVisibility = ((deliveryRead_Zero) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar path goes to ImageBindingAdapters.bindCirclePath, and it is null whenever
            // delivery is null.
            ImageBindingAdapters.bindCirclePath(this.avatarView, deliveryAvatar);
            TextViewBindingAdapter.setText(this.recruitJobText, deliveryRecruitJob);
            TextViewBindingAdapter.setText(this.nameText, deliveryName);
            TextViewBindingAdapter.setText(this.createTimeText, deliveryCreateTime);
            this.readIndicator.setVisibility(readIndicatorVisibility);
        }
    }
    // dirty flag: bit 0 delivery, bit 1 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
