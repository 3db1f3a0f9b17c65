/*
 * Binds a RelativeLayout row with a TextView to a first-level linkage entity. The entity's
 * selected state picks the background drawable, its colour resource sets the text colour, and its
 * name becomes the text. setLinkageListEntity ORs bit 0x1 into mDirtyFlags under the lock and
 * requests a rebind. executeBindings copies and clears the flags, then applies all three outputs
 * when bit 0x1 or invalidate-all is set. setPosition only stores the value: it sets no dirty bit
 * and requests no rebind, and no binding below reads it.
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

import com.ellafen.baselibrary.widget.ViewBindingAdapters;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.LinkageListEntity;

public class ItemVerticalTwoLinkageListview1BindingImpl extends ItemVerticalTwoLinkageListview1Binding {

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
  // dirty flags: 0x1L linkageListEntity, 0x2L position, 0x4L invalidate all
  private long mDirtyFlags = -1;

  public ItemVerticalTwoLinkageListview1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns two slots, with the root at index 0 and the TextView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemVerticalTwoLinkageListview1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x4, which falls inside the 0x5 mask, so the first pass binds the entity's
    // outputs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // BR.item is cast to LinkageListEntity and BR.position to Integer, and a wrong type throws
    // ClassCastException. Other ids return false.
    if (com.ellafen.direcruit.BR.item == variableId) {
      setLinkageListEntity((LinkageListEntity) variable);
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
  public void setLinkageListEntity(@Nullable LinkageListEntity LinkageListEntity) {
    // Bit 0x1 tells the next pass to recompute the background, text colour and text.
    this.mLinkageListEntity = LinkageListEntity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ellafen.direcruit.BR.item);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    // No dirty bit is set here, so changing only the position leaves hasPendingBindings unchanged.
    this.mPosition = Position;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock so that a concurrent setter's bit survives
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LinkageListEntity linkageListEntity = mLinkageListEntity;
    boolean linkageListEntitySelected = false;
    int linkageListEntityTextColorRes = 0;
    android.graphics.drawable.Drawable linkageListEntitySelectedRootLayoutAndroidJavaLangObjectBgRadius3DpStroke1Dp134098693415BgRadius3Dp = null;
    java.lang.String linkageListEntityName = null;

    if ((dirtyFlags & 0x5L) != 0) {



          // With a null entity, selected stays false, the colour resource 0 and the name null, so
          // the unselected background is shown.
          if (linkageListEntity != null) {
            // read linkageListEntity.name
            linkageListEntityName = linkageListEntity.getName();
            // read linkageListEntity.textColorRes
            linkageListEntityTextColorRes = linkageListEntity.getTextColorRes();
            // read linkageListEntity.selected
            linkageListEntitySelected = linkageListEntity.isSelected();
          }
        if((dirtyFlags & 0x5L) != 0) {
          if(linkageListEntitySelected) {
                  // Bits 0x10 and 0x8 record the drawable branch in the local copy.
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


          // read linkageListEntity.selected ? @drawable/bg_radius_3dp_stroke_1dp_134098_134098_10 : @drawable/bg_radius_3dp_f8f9fa
          linkageListEntitySelectedRootLayoutAndroidJavaLangObjectBgRadius3DpStroke1Dp134098693415BgRadius3Dp = linkageListEntitySelected ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_radius_3dp_stroke_1dp_134098_134098_10) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_radius_3dp_f8f9fa);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The three outputs run together under the same 0x5 mask that computed them.
      ViewBindingAdapter.setBackground(this.mboundView0, linkageListEntitySelectedRootLayoutAndroidJavaLangObjectBgRadius3DpStroke1Dp134098693415BgRadius3Dp);
      ViewBindingAdapters.setTextColorRes(this.mboundView1, linkageListEntityTextColorRes);
      TextViewBindingAdapter.setText(this.mboundView1, linkageListEntityName);
    }
  }
}
