/*
 * Binds a RelativeLayout row with a TextView to a tag entity. The entity's check state picks the
 * background drawable and the text colour resource, and its content becomes the text.
 * setPubTagEntity sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the
 * flags under the lock, then applies all three outputs when bit 0x1 or invalidate-all is set.
 * setPosition only stores its value: it sets no dirty bit and requests no rebind, and
 * executeBindings never reads the position.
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
import com.ellafen.direcruit.entity.PubTagEntity;

public class ItemVerticalNoLinkageListviewBindingImpl extends ItemVerticalNoLinkageListviewBinding {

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
  // dirty flags: 0x1L pubTagEntity, 0x2L position, 0x4L invalidate all
  private long mDirtyFlags = -1;

  public ItemVerticalNoLinkageListviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns two slots, with the root at index 0 and the TextView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemVerticalNoLinkageListviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x4, which passes the 0x5 check, so the first pass fills the views.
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
    // BR.item is cast to PubTagEntity, and a value of another type throws ClassCastException.
    // Unknown ids return false.
    if (com.ellafen.direcruit.BR.item == variableId) {
      setPubTagEntity((PubTagEntity) variable);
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
  public void setPubTagEntity(@Nullable PubTagEntity PubTagEntity) {
    // Bit 0x1 ensures the next executeBindings recomputes the background, colour and text.
    this.mPubTagEntity = PubTagEntity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ellafen.direcruit.BR.item);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    // Because no flag is set here, a position change on its own leaves hasPendingBindings false.
    this.mPosition = Position;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock lets a setter that races with this pass set bits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PubTagEntity pubTagEntity = mPubTagEntity;
    int pubTagEntityTextColor134098333Res = 0;
    boolean pubTagEntityCheck = false;
    android.graphics.drawable.Drawable pubTagEntityCheckRootLayoutAndroidJavaLangObjectBgRadius3DpStroke1Dp134098693415BgRadius3Dp = null;
    java.lang.String pubTagEntityContent = null;

    if ((dirtyFlags & 0x5L) != 0) {



          // A null entity leaves check false, the colour resource 0 and the content null, so the
          // unchecked background is applied.
          if (pubTagEntity != null) {
            // read pubTagEntity.content
            pubTagEntityContent = pubTagEntity.getContent();
            // read pubTagEntity.check
            pubTagEntityCheck = pubTagEntity.isCheck();
            // read pubTagEntity.textColor134098333Res
            pubTagEntityTextColor134098333Res = pubTagEntity.isCheck() ? R.color.text_134098 : R.color.text_333333;
          }
        if((dirtyFlags & 0x5L) != 0) {
          if(pubTagEntityCheck) {
                  // Bits 0x10 and 0x8 record the chosen branch in the local copy only.
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


          // read pubTagEntity.check ? @drawable/bg_radius_3dp_stroke_1dp_134098_134098_10 : @drawable/bg_radius_3dp_f8f9fa
          pubTagEntityCheckRootLayoutAndroidJavaLangObjectBgRadius3DpStroke1Dp134098693415BgRadius3Dp = pubTagEntityCheck ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_radius_3dp_stroke_1dp_134098_134098_10) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_radius_3dp_f8f9fa);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // All three outputs run together under the same 0x5 mask that computed them.
      ViewBindingAdapter.setBackground(this.mboundView0, pubTagEntityCheckRootLayoutAndroidJavaLangObjectBgRadius3DpStroke1Dp134098693415BgRadius3Dp);
      ViewBindingAdapters.setTextColorRes(this.mboundView1, pubTagEntityTextColor134098333Res);
      TextViewBindingAdapter.setText(this.mboundView1, pubTagEntityContent);
    }
  }
}
