/*
 * Binds one row of the first linkage list from a LinkageListEntity. The item's name and text
 * colour resource go to a TextView, and its selected state shows or hides a plain View marker.
 * setItem marks dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, and when the item or full-rebind bit is set it recomputes all three values and
 * updates both views. setPosition only stores its argument.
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

import com.ellafen.baselibrary.widget.ViewBindingAdapters;
import com.ellafen.direcruit.entity.LinkageListEntity;

public class ItemTwoLinkageListview1BindingImpl extends ItemTwoLinkageListview1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final View mboundView1;

  @NonNull
  private final TextView mboundView2;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemTwoLinkageListview1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout has 3 bound views: the root, the marker View and the name TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTwoLinkageListview1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit 4, which the 0x5 mask includes, so the first pass binds
      // every view.
      mDirtyFlags = 4;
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
    // The position id goes to setPosition and the item id to setItem; any other id returns false.
    if (com.ellafen.direcruit.BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (com.ellafen.direcruit.BR.item == variableId) {
      setItem((LinkageListEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
    // never reads mPosition.
    this.mPosition = Position;
  }

  @Override
  public void setItem(@Nullable LinkageListEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORing keeps any full-rebind bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners under BR.item, the same id setVariable routes here.
    notifyPropertyChanged(com.ellafen.direcruit.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock keeps a setItem call that arrives during binding for a
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellafen.direcruit.entity.LinkageListEntity item = mItem;

    int itemTextColorRes = 0;
    java.lang.String itemName = null;
    int itemIsSelectedViewVISIBLEViewINVISIBLE = 0;
    boolean itemIsSelected = false;

    // 0x5 means the item bit 0x1 or the full-rebind bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {

      // A null item gives a null name, colour resource 0 and false for selected, so the marker
      // turns INVISIBLE.
      if(item != null) {
        // read item.name
        itemName = item.getName();
        // read item.textColorRes
        itemTextColorRes = item.getTextColorRes();
        // read item.isSelected()
        itemIsSelected = item.isSelected();
      }
      if((dirtyFlags & 0x5L) != 0) {
        // The branch bits for selected stay in the local copy and are not stored back.
        if(itemIsSelected) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }

      // read item.isSelected() ? View.VISIBLE : View.INVISIBLE
      itemIsSelectedViewVISIBLEViewINVISIBLE = ((itemIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The marker's visibility is set first, then the text colour, then the text.
      this.mboundView1.setVisibility(itemIsSelectedViewVISIBLEViewINVISIBLE);
      ViewBindingAdapters.setTextColorRes(this.mboundView2, itemTextColorRes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
    }
  }
  /* flag mapping
      0x1L: item
      0x4L: full rebind
      0x8L / 0x10L: item.isSelected() false / true
  */
}
