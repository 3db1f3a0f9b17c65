/*
 * Binds one pop-up list row from a PubTagEntity. The entity's content goes into the text, and its
 * checked state picks the text colour and the row background. setItem marks dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, recomputes when
 * the item bit or the full-rebind bit is set, and then updates the two views.
 */
package com.ellafen.direcruit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellafen.baselibrary.widget.ViewBindingAdapters;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.PubTagEntity;

public class ItemMyListPopwindowBindingImpl extends ItemMyListPopwindowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemMyListPopwindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout has 2 bound views: the root at index 0 and the text at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemMyListPopwindowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit 2, which the 0x3 mask in executeBindings includes, so the
      // first pass binds everything.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 27 is accepted and is routed to setItem; any other id returns false.
    if (27 == variableId) {
      setItem((PubTagEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PubTagEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners under the same literal id 27 that setVariable checks.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot-and-clear under the lock means a setItem call made while binding schedules a new
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellafen.direcruit.entity.PubTagEntity item = mItem;

    int itemIsCheckTextColorRes = 0;
    Drawable itemIsCheckBackground = null;
    java.lang.String itemContent = null;
    boolean itemIsCheck = false;

    // 0x3 means the item bit 0x1 or the full-rebind bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null item leaves content null and isCheck false, so the row shows the unchecked colour
      // and background with empty text.
      if(item != null) {
        // read item.content
        itemContent = item.getContent();
        // read item.isCheck()
        itemIsCheck = item.isCheck();
      }
      // Two bits per outcome record the branch taken for the colour and for the background; they
      // stay in the local copy.
      if((dirtyFlags & 0x3L) != 0) {
        if(itemIsCheck) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }

      // read item.isCheck() ? @color/text_333333 : @color/text_999999
      itemIsCheckTextColorRes = ((itemIsCheck) ? (R.color.text_333333) : (R.color.text_999999));
      // read item.isCheck() ? @drawable/bg_radius_5dp_f5f5f5 : @drawable/bg_radius_5dp_ffffff
      itemIsCheckBackground = AppCompatResources.getDrawable(mboundView0.getContext(), (itemIsCheck) ? (R.drawable.bg_radius_5dp_f5f5f5) : (R.drawable.bg_radius_5dp_ffffff));
    }
    // The background, colour and text are applied only after every value is computed, in that
    // order.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.mboundView0, itemIsCheckBackground);
      ViewBindingAdapters.setTextColorRes(this.mboundView1, itemIsCheckTextColorRes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContent);
    }
  }
  /* flag mapping
      0x1L: item
      0x2L: full rebind
      0x4L / 0x10L: item.isCheck() false
      0x8L / 0x20L: item.isCheck() true
  */
}
