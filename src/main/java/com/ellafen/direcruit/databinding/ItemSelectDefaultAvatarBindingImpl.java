/*
 * Binds one avatar choice cell from an AvatarEntity. The image URL loads into the circular
 * avatarImage, and the selected state shows or hides a second image. setAvatar marks dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock, and when the
 * avatar or full-rebind bit is set it recomputes both values and updates both images. setPosition
 * only stores its argument.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.direcruit.entity.auth.AvatarEntity;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public class ItemSelectDefaultAvatarBindingImpl extends ItemSelectDefaultAvatarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final SquareRelativeLayout mboundView0;

  @NonNull
  private final ImageView mboundView2;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemSelectDefaultAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout has 3 bound views: the SquareRelativeLayout root, the avatar and the selection
    // marker.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSelectDefaultAvatarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] becomes the public avatarImage; index 2 is the private marker image.
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.avatarImage.setTag(null);
    this.mboundView0 = (SquareRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit 4, which the 0x5 mask includes, so the first pass loads the
      // image and sets the marker.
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
    // The item variable id is routed to setAvatar, and the position id to setPosition.
    if (com.ellafen.direcruit.BR.item == variableId) {
      setAvatar((AvatarEntity) variable);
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
  public void setAvatar(@Nullable AvatarEntity Avatar) {
    this.mAvatar = Avatar;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with the literal id 27.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
    // never reads mPosition, so changing it alters no view.
    this.mPosition = Position;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock keeps a setAvatar call that arrives during binding for a
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellafen.direcruit.entity.auth.AvatarEntity avatar = mAvatar;

    java.lang.String avatarImgUrl = null;
    int avatarSelectedViewVISIBLEViewGONE = 0;
    boolean avatarSelected = false;

    // 0x5 means the avatar bit 0x1 or the full-rebind bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {

      // A null avatar gives a null URL and false for selected, so the marker is GONE and the image
      // loader receives null.
      if(avatar != null) {
        // read avatar.imgUrl
        avatarImgUrl = avatar.getImgUrl();
        // read avatar.isSelected()
        avatarSelected = avatar.isSelected();
      }
      if((dirtyFlags & 0x5L) != 0) {
        // The branch bits for selected stay in the local copy and are not stored back.
        if(avatarSelected) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }

      // read avatar.isSelected() ? View.VISIBLE : View.GONE
      avatarSelectedViewVISIBLEViewGONE = ((avatarSelected) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The URL is passed to the library adapter, which loads it into a circular image.
      ImageBindingAdapters.bindCirclePath(this.avatarImage, avatarImgUrl);
      this.mboundView2.setVisibility(avatarSelectedViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      0x1L: avatar
      0x4L: full rebind
      0x8L / 0x10L: avatar.isSelected() false / true
  */
}
