/*
 * Keeps a list row of a RelativeLayout and a TextView in step with a second-level linkage entry
 * and its position. Each setter stores its value, ORs a bit into mDirtyFlags under the object's
 * lock, and requests a rebind. executeBindings then copies and clears the flags and recomputes
 * only the outputs whose inputs changed. The entry sets the background drawable, text colour
 * resource and text. The position sets the margin: 0 and 1 get margin_14 and every other value
 * gets margin_5. The constructor calls invalidateAll, so the first pass binds everything.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellafen.baselibrary.widget.ViewBindingAdapter2;
import com.ellafen.baselibrary.widget.ViewBindingAdapters;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.LinkageListEntity;

public class ItemTwoLinkageListview2BindingImpl extends ItemTwoLinkageListview2Binding {

  /**
   * Both tables are null because the layout has no included layouts and no id-only views, so
   * mapBindings fills just the bound views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // state variables
  // dirty flags: 0x1L secondEntity, 0x2L position, 0x4L invalidate all
  private long mDirtyFlags = -1;

  public ItemTwoLinkageListview2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of length 2, with the root RelativeLayout at index 0 and the
    // TextView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemTwoLinkageListview2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The tags are cleared once the views are held in fields; setRootTag then ties the root to
    // this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit so that the first executeBindings passes both the 0x5 and 0x6
    // checks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already falls inside both the entry mask 0x5
        // and the position mask 0x6.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from a setter or from invalidateAll, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.item maps to the entry and BR.position to the position, and a value of another type
    // throws ClassCastException. Any other id returns false, which tells the caller this layout
    // has no such variable.
    if (com.ellafen.direcruit.BR.item == variableId) {
      setSecondEntity((LinkageListEntity.SecondEntity) variable);
    }
    else if (com.ellafen.direcruit.BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSecondEntity(@Nullable LinkageListEntity.SecondEntity SecondEntity) {
    // Bit 0x1 makes the next pass recompute the background, text colour and text, but not the
    // margin.
    this.mSecondEntity = SecondEntity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ellafen.direcruit.BR.item);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    // Bit 0x2 makes the next pass recompute only the margin.
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.ellafen.direcruit.BR.position);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change ever needs a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during binding sets fresh
      // bits, which the next pass picks up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LinkageListEntity.SecondEntity secondEntity = mSecondEntity;
    boolean secondEntitySelected = false;
    int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
    boolean positionEquals0 = false;
    int secondEntityTextColorRes = 0;
    android.graphics.drawable.Drawable secondEntitySelectedRootLayoutAndroidJavaLangObjectBgRadius5DpStroke1Dp134098693415BgRadius5Dp = null;
    float positionEquals0RootLayoutAndroidResourcesDimensionMargin14RootLayoutAndroidResourcesDimensionMargin5 = 0f;
    java.lang.String secondEntityName = null;
    java.lang.Integer position = mPosition;
    boolean positionEquals1 = false;
    boolean positionEquals0PositionEquals1 = false;

    // The 0x5 mask matches the entry bit or invalidate-all. With a null entry, selected stays
    // false, the colour resource stays 0 and the name stays null, so the unselected background is
    // used.
    if ((dirtyFlags & 0x5L) != 0) {



          if (secondEntity != null) {
            // read secondEntity.textColorRes
            secondEntityTextColorRes = secondEntity.getTextColorRes();
            // read secondEntity.selected
            secondEntitySelected = secondEntity.isSelected();
            // read secondEntity.name
            secondEntityName = secondEntity.getName();
          }
        if((dirtyFlags & 0x5L) != 0) {
          if(secondEntitySelected) {
                  // Bits 0x40 and 0x20 record in the local copy which drawable branch was taken.
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }


          // read secondEntity.selected ? @drawable/bg_radius_5dp_stroke_1dp_134098_134098_10 : @drawable/bg_radius_5dp_f5f5f5
          secondEntitySelectedRootLayoutAndroidJavaLangObjectBgRadius5DpStroke1Dp134098693415BgRadius5Dp = secondEntitySelected ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_radius_5dp_stroke_1dp_134098_134098_10) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_radius_5dp_f5f5f5);
    }
    // safeUnbox maps a null position to 0, so an unset position is treated like position 0 and
    // gets margin_14.
    if ((dirtyFlags & 0x6L) != 0) {



          // read androidx.databinding.ViewDataBinding.safeUnbox(position)
          androidxDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);


          // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
          positionEquals0 = (androidxDatabindingViewDataBindingSafeUnboxPosition) == (0);
        if((dirtyFlags & 0x6L) != 0) {
          if(positionEquals0) {
                  // Bit 0x80 is set only when the position is not 0, and it gates the position ==
                  // 1 comparison below.
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }
    }
    // The comparison is skipped for position 0 because the OR below is already true.
    if ((dirtyFlags & 0x80L) != 0) {

          // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 1
          positionEquals1 = (androidxDatabindingViewDataBindingSafeUnboxPosition) == (1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

          // For example, position 1 gives positionEquals0 false, sets 0x80 and gives
          // positionEquals1 true, so margin_14 is used. Position 3 makes both false and gives
          // margin_5.
          positionEquals0PositionEquals1 = positionEquals0 ? true : positionEquals1;
        if((dirtyFlags & 0x6L) != 0) {
          if(positionEquals0PositionEquals1) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


          // read (safeUnbox(position) == 0 || safeUnbox(position) == 1) ? @dimen/margin_14 : @dimen/margin_5
          positionEquals0RootLayoutAndroidResourcesDimensionMargin14RootLayoutAndroidResourcesDimensionMargin5 = positionEquals0PositionEquals1 ? mboundView0.getResources().getDimension(R.dimen.margin_14) : mboundView0.getResources().getDimension(R.dimen.margin_5);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // getDimension gives the margin in pixels as a float, and the value passed is the one chosen
      // above.
      ViewBindingAdapter2.setMargin(this.mboundView0, positionEquals0RootLayoutAndroidResourcesDimensionMargin14RootLayoutAndroidResourcesDimensionMargin5);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The background, text colour and text are applied together whenever the entry bit or
      // invalidate-all is set.
      ViewBindingAdapter.setBackground(this.mboundView0, secondEntitySelectedRootLayoutAndroidJavaLangObjectBgRadius5DpStroke1Dp134098693415BgRadius5Dp);
      ViewBindingAdapters.setTextColorRes(this.mboundView1, secondEntityTextColorRes);
      TextViewBindingAdapter.setText(this.mboundView1, secondEntityName);
    }
  }
}
