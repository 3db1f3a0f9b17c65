/*
 * Binds the purchase screen. mapBindings fills a 16-slot array: the root at 0, expression-bound
 * views at 1–8, the included title bar at 9, and views found by id at 10–15. Two variables drive
 * the views: enabled sets dirty bit 0x1, the DaojuBuyTypeListEntity sets 0x2, and 0x4 means a full
 * rebind. executeBindings tests masks 0x5 and 0x6, so each change refreshes only the views that
 * depend on it. The doClick variable attaches one listener to the buy and contact views at once.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding;
import com.ellafen.direcruit.entity.mine.DaojuBuyTypeListEntity;

public class ActivityDaojuBuyBindingImpl extends ActivityDaojuBuyBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 includes the transparent title bar layout, whose binding is stored in slot 9.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"business_include_title_bar_theme_transparent_bg_white_text"},
        new int[] {9},
        new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme_transparent_bg_white_text});
    // Maps view ids to slots 10–15. These views are only exposed as fields and get no expression
    // bindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ellafen.direcruit.R.id.simpleMultiStateView, 10);
    sViewsWithIds.put(com.ellafen.direcruit.R.id.rv_member_type, 11);
    sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_introduce, 12);
    sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_contact_server, 13);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.cl_header, 14);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.cl_content, 15);
  }

  @Nullable
  private final BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding titleBarBinding;

  /**
   * Slots 1, 2, 3, 5 and 8 carry expression bindings but have no public field, so they are kept
   * privately here.
   */
  @NonNull
  private final TextView tvMeName;

  @NonNull
  private final TextView tvIntroduction;

  @NonNull
  private final ImageView imgPay;

  @NonNull
  private final TextView tvAccount;

  @NonNull
  private final TextView viewDiscount;

  public ActivityDaojuBuyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds the slot array that the private constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityDaojuBuyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order. Slot 0 is rootLayout, 7 is tvBuy, 4 is
    // tvPrice, 6 is tvOldPrice, and 14 and 15 are the two ConstraintLayouts.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[12], (RecyclerView) bindings[11], (SimpleMultiStateView) bindings[10], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]);
    this.rootLayout.setTag(null);
    this.titleBarBinding = (BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding) bindings[9];
    setContainedBinding(this.titleBarBinding);
    this.tvMeName = (TextView) bindings[1];
    this.tvMeName.setTag(null);
    this.tvIntroduction = (TextView) bindings[2];
    this.tvIntroduction.setTag(null);
    this.imgPay = (ImageView) bindings[3];
    this.imgPay.setTag(null);
    this.tvAccount = (TextView) bindings[5];
    this.tvAccount.setTag(null);
    this.viewDiscount = (TextView) bindings[8];
    this.viewDiscount.setTag(null);
    this.tvBuy.setTag(null);
    this.tvPrice.setTag(null);
    this.tvOldPrice.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both masks (0x4 & 0x5 and 0x4 & 0x6 are both non-zero), so every bound
      // view refreshes.
      mDirtyFlags = 0x4L;
    }
    titleBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      // The cast unboxes through Boolean, so a null variable throws NullPointerException.
      setEnabled((boolean) variable);
    }
    else if (11 == variableId) {
      setDaojuBuyTypeListEntity((com.ellafen.direcruit.entity.mine.DaojuBuyTypeListEntity) variable);
    }
    else if (com.ellafen.direcruit.BR.doClick == variableId) {
      // Both views share one listener. It is applied immediately, without dirty flags.
      tvBuy.setOnClickListener((android.view.View.OnClickListener) variable);
      tvContactServer.setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnabled(boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      // Bit 0x1 selects only the enabled-dependent views on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setDaojuBuyTypeListEntity(
      @Nullable DaojuBuyTypeListEntity DaojuBuyTypeListEntity) {
    this.mDaojuBuyTypeListEntity = DaojuBuyTypeListEntity;
    synchronized(this) {
      // Bit 0x2 selects only the entity-dependent views on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are taken, so the value matches the bits being handled.
    boolean enabled = mEnabled;
    int viewDiscountEnabledViewINVISIBLEViewVISIBLE = 0;
    java.lang.String daojuBuyTypeListEntityMeName = null;
    java.lang.String daojuBuyTypeListEntityIntroduction = null;
    java.lang.String daojuBuyTypeListEntityOldAccountStr = null;
    java.lang.String daojuBuyTypeListEntityPayImgUrl = null;
    java.lang.String daojuBuyTypeListEntityAccountStr = null;
    java.lang.String daojuBuyTypeListEntityPayExplain = null;
    boolean daojuBuyTypeListEntityDiscount10 = false;
    int daojuBuyTypeListEntityDiscount10ViewINVISIBLEViewVISIBLE = 0;
    com.ellafen.direcruit.entity.mine.DaojuBuyTypeListEntity daojuBuyTypeListEntity = mDaojuBuyTypeListEntity;
    float daojuBuyTypeListEntityDiscount = 0f;

    // Mask 0x5 means enabled changed or a full rebind. For example, after only setEnabled(true)
    // the flags are 0x1: this block runs and the entity block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      if((dirtyFlags & 0x5L) != 0) {
        if(enabled) {
                dirtyFlags |= 0x40L;
            }
        else {
                dirtyFlags |= 0x20L;
            }
      }


        // read enabled ? View.INVISIBLE : View.VISIBLE
        viewDiscountEnabledViewINVISIBLEViewVISIBLE = ((enabled) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    // Mask 0x6 means the entity changed or a full rebind.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null entity leaves every string null and the discount at 0f. Since 0f ≠ 10f,
        // tvOldPrice stays VISIBLE while showing empty text.
        if (daojuBuyTypeListEntity != null) {
          // read daojuBuyTypeListEntity.Introduction
          daojuBuyTypeListEntityIntroduction = daojuBuyTypeListEntity.getIntroduction();
          // read daojuBuyTypeListEntity.oldAccountStr
          daojuBuyTypeListEntityOldAccountStr = daojuBuyTypeListEntity.getOldAccountStr();
          // read daojuBuyTypeListEntity.discount
          daojuBuyTypeListEntityDiscount = daojuBuyTypeListEntity.getDiscount();
          // read daojuBuyTypeListEntity.accountStr
          daojuBuyTypeListEntityAccountStr = daojuBuyTypeListEntity.getAccountStr();
          // read daojuBuyTypeListEntity.MeName
          daojuBuyTypeListEntityMeName = daojuBuyTypeListEntity.getMeName();
          // read daojuBuyTypeListEntity.payImgUrl
          daojuBuyTypeListEntityPayImgUrl = daojuBuyTypeListEntity.getPayImgUrl();
          // read daojuBuyTypeListEntity.payExplain
          daojuBuyTypeListEntityPayExplain = daojuBuyTypeListEntity.getPayExplain();
        }


        // read daojuBuyTypeListEntity.discount == 10
        daojuBuyTypeListEntityDiscount10 = (daojuBuyTypeListEntityDiscount) == (10f);
      if((dirtyFlags & 0x6L) != 0) {
        if(daojuBuyTypeListEntityDiscount10) {
                dirtyFlags |= 0x10L;
            }
        else {
                dirtyFlags |= 0x8L;
            }
      }


        // read daojuBuyTypeListEntity.discount == 10 ? View.INVISIBLE : View.VISIBLE
        daojuBuyTypeListEntityDiscount10ViewINVISIBLEViewVISIBLE = ((daojuBuyTypeListEntityDiscount10) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    // All six entity-derived views are written together whenever bit 0x2 or 0x4 is set.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeName, daojuBuyTypeListEntityMeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduction, daojuBuyTypeListEntityIntroduction);
      // The image comes from payImgUrl through the project's own image adapter.
      ImageBindingAdapters.bindImagePath(this.imgPay, daojuBuyTypeListEntityPayImgUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, daojuBuyTypeListEntityAccountStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, daojuBuyTypeListEntityPayExplain);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPrice, daojuBuyTypeListEntityOldAccountStr);
      // Exact float comparison: a discount of 10f hides the old price, while 8.5f or 9.99f shows
      // it. INVISIBLE keeps the view's space in the layout.
      this.tvOldPrice.setVisibility(daojuBuyTypeListEntityDiscount10ViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // enabled true hides viewDiscount and enables tvBuy. enabled false shows viewDiscount and
      // disables tvBuy.
      this.viewDiscount.setVisibility(viewDiscountEnabledViewINVISIBLEViewVISIBLE);
      this.tvBuy.setEnabled(enabled);
    }
    // The title bar runs its own pending bindings after this layout's views are updated.
    executeBindingsOn(titleBarBinding);
  }
  // bit 0: enabled changed, bit 1: entity changed, bit 2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
