/*
 * Binds one work-type list entity to a row made of a LinearLayout root and a single TextView that
 * shows the entity's name. The constructor maps both views, clears their binding tags and calls
 * invalidateAll, so the first bind pass runs even before any item is set. setItem, reached
 * directly or through setVariable, stores the entity, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and writes the name.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.direcruit.BR;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;

public class ItemWorkTypeSearchBindingImpl extends ItemWorkTypeSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // dirty flags: 0x1L item, 0x2L invalidate all
  private long mDirtyFlags = -1;

  public ItemWorkTypeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array: index 0 is the root LinearLayout and index 1 is the
    // TextView. No included layouts or id-only views are involved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemWorkTypeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any earlier bits are replaced by the invalidate bit
      // alone. That bit still falls inside the 0x3 mask that executeBindings tests.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // For any other id it returns false and leaves the state alone, so the caller can tell the
    // variable does not belong to this layout.
    if (BR.item == variableId) {
      setItem((WorkTypeListEntity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable WorkTypeListEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // The bits are copied and reset under the lock, so a setter that runs during the bind leaves
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorkTypeListEntity item = mItem;
    String itemName = null;
    // Mask 0x3 is item (0x1) or invalidate (0x2). For example, right after the constructor the
    // flags are 0x2, and 0x2 & 0x3 is nonzero, so the TextView receives a null name when no item
    // is set yet.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.name
        itemName = item.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, itemName);
    }
  }
}
