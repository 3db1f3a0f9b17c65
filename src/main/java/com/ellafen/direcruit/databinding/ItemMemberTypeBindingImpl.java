/*
 * Binds a membership-type entity and a list position onto an item. Entity fields drive an icon,
 * amount text, grade text, a per-day amount and a check image's visibility, while the position
 * picks the left margin. Setters set bit 0x1 (entity) or 0x2 (position) in a shared dirty word and
 * request a rebind; invalidateAll sets 0x4, which is part of both masks 0x5 and 0x6 tested in
 * executeBindings. executeBindings copies and clears the bits under the object's lock, computes
 * values only for the groups whose bits are set, then applies them.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ellafen.direcruit.R;

public class ItemMemberTypeBindingImpl extends ItemMemberTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are located by resource id, not by tag, and fill slots 5, 6 and 7 of
        // the mapped array. The year view and the two linear layouts come from these slots.
        sViewsWithIds.put(R.id.tv_year, 5);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.renew_layout, 6);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.upgrade_layout, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView8;

    public ItemMemberTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: 0 to 4 and 8 come from tagged views, and 5 to 7 from the id table. The root
        // frame layout is slot 0 and is passed up as rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMemberTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        // Only the tagged views are cleared here; the views found by id are left as they are.
        this.mboundView8.setTag(null);
        this.dayAmountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces pending bits with 0x4, so both the entity block and the
                // position block run on the next pass.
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
        // Any id other than 21 or 23 returns false and leaves the binding unchanged.
        if (21 == variableId) {
            setMemberTypeEntity((com.ellafen.direcruit.entity.mine.MemberTypeListEntity) variable);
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
    public void setMemberTypeEntity(@Nullable com.ellafen.direcruit.entity.mine.MemberTypeListEntity MemberTypeEntity) {
        this.mMemberTypeEntity = MemberTypeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Marks only the position group, so the next pass recomputes the margin without
            // touching the entity views.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock, so bits set by a setter during this pass lead to
            // another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ellafen.direcruit.entity.mine.MemberTypeListEntity memberTypeEntity = mMemberTypeEntity;
        java.lang.Integer position = mPosition;
        float androidxCardRadius = 0.0f;
        int memberTypeEntityCheckMboundView4VISIBLEMboundView4GONE = 0;
        java.lang.String dayAmountViewJavaLangStringMemberTypeEntityDayAmountStr = null;
        int memberTypeEntityRes = 0;
        int positionIntUnboxed = 0;
        java.lang.String memberTypeEntityAmount = null;
        java.lang.String memberTypeEntityGrade = null;
        boolean memberTypeEntityCheck = false;
        java.lang.String memberTypeEntityDayAmountStr = null;
        java.lang.String javaLangStringMemberTypeEntityAmount = null;
        boolean positionIsEven = false;
        if ((dirtyFlags & 0x5L) != 0) {



            // With a null entity, check stays false, res stays 0 and every string stays null. The
            // check image is then hidden and setImageRes receives 0.
            if (memberTypeEntity != null) {
                // read memberTypeEntity.check
                memberTypeEntityCheck = memberTypeEntity.isCheck();
                // read memberTypeEntity.dayAmountStr()
                memberTypeEntityDayAmountStr = memberTypeEntity.dayAmountStr();
                // read memberTypeEntity.amount
                memberTypeEntityAmount = memberTypeEntity.getAmount();
                // read memberTypeEntity.grade
                memberTypeEntityGrade = memberTypeEntity.getGrade();
                // read memberTypeEntity.res
                memberTypeEntityRes = memberTypeEntity.getRes();
            }
            if((dirtyFlags & 0x5L) != 0) {
                // check true gives VISIBLE. False gives GONE, which removes the check image from
                // the layout entirely rather than only hiding it.
                if(memberTypeEntityCheck) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read memberTypeEntity.check ? View.VISIBLE : View.GONE
                memberTypeEntityCheckMboundView4VISIBLEMboundView4GONE = ((memberTypeEntityCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read @{""+memberTypeEntity.amount}
            javaLangStringMemberTypeEntityAmount = ("" + memberTypeEntityAmount);
            // read memberTypeEntity.dayAmountStr()
            dayAmountViewJavaLangStringMemberTypeEntityDayAmountStr = memberTypeEntityDayAmountStr;
        }
        // safeUnbox maps a null position to 0, which counts as even. Java's remainder keeps the
        // sign: position 4 gives 0 (even, margin_16), 3 gives 1 (odd, margin_5), and -3 gives -1,
        // which is also treated as odd.
        if ((dirtyFlags & 0x6L) != 0) {


                // read safeUnbox(position)
                positionIntUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // read ((safeUnbox(position)) % 2) == 0
            positionIsEven = ((positionIntUnboxed) % 2) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                // The chosen dimension is read through rootLayout's resources and handed to
                // setMarginLeft below.
                if(positionIsEven) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ((safeUnbox(position)) % 2) == 0 ? @dimen/margin_16 : @dimen/margin_5
                androidxCardRadius = positionIsEven ? rootLayout.getResources().getDimension(R.dimen.margin_16) : rootLayout.getResources().getDimension(R.dimen.margin_5);
        }
        // Runs on bit 0x2 or 0x4. Setting only the entity (bit 0x1) skips this block, leaving the
        // last margin in place.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ellafen.baselibrary.widget.ViewBindingAdapter2.setMarginLeft(this.rootLayout, androidxCardRadius);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView1 receives the entity's res value through setImageRes. A res of 0 is
            // passed on unchanged when the entity is null.
            com.ellafen.baselibrary.widget.ViewBindingAdapters.setImageRes(this.mboundView1, memberTypeEntityRes);
            // The "" + amount concatenation turns a null amount into the text "null" rather than
            // an empty view; an amount of "199" stays "199".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringMemberTypeEntityAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, memberTypeEntityGrade);
            this.mboundView4.setVisibility(memberTypeEntityCheckMboundView4VISIBLEMboundView4GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayAmountView, dayAmountViewJavaLangStringMemberTypeEntityDayAmountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberTypeEntity
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): memberTypeEntity.check ? View.VISIBLE : View.GONE
        flag 4 (0x10L): memberTypeEntity.check ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ((safeUnbox(position)) % 2) == 0 ? @dimen/margin_16 : @dimen/margin_5
        flag 6 (0x40L): ((safeUnbox(position)) % 2) == 0 ? @dimen/margin_16 : @dimen/margin_5
    flag mapping end*/
}
