/*
 * Shows a PubTagEntity's content in the single text view of an item_pub_post_list row. setPubTag
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then swaps the
 * flags to zero under the lock and sets the text only if bit 1 or 2 was set. The root and the text
 * view are the two slots mapBindings fills.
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

import com.ellafen.direcruit.entity.PubTagEntity;

public class ItemPubPostListBindingImpl extends ItemPubPostListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Bit 1 flags a new tag and bit 2 a full refresh. All access goes through synchronized(this).
   */
  private long mDirtyFlags;

  public ItemPubPostListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemPubPostListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag((Object)null);
    this.mboundView1 = (TextView)bindings[1];
    this.mboundView1.setTag((Object)null);
    this.setRootTag(root);
    // Leaves the flags at 2, which makes the first pass set the text even before any tag is given.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 21 is handled, the same id setPubTag reports through notifyPropertyChanged; other
    // ids return false.
    if (21 == variableId) {
      this.setPubTag((PubTagEntity) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setPubTag(@Nullable PubTagEntity PubTag) {
    this.mPubTag = PubTag;
    synchronized (this) {
      // OR keeps a pending full refresh. Example: 2 | 1 gives 3, and 3 & 3 is still nonzero.
      this.mDirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    PubTagEntity PubTag;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Resetting first lets a setPubTag made during this pass raise bit 1 again, so it is not
      // lost.
      this.mDirtyFlags = 0L;
    }
    PubTag = this.mPubTag;
    String mPubTagContent = null;
    long dirtyFlagsAndmPubTag3L = dirtyFlags & 3L;
    if (dirtyFlagsAndmPubTag3L != 0L) {
      // A null tag leaves the content null, and that null is what the text view receives.
      if (PubTag != null) {
        mPubTagContent = PubTag.getContent();
      }
    }
    if (dirtyFlagsAndmPubTag3L != 0L) {
      TextViewBindingAdapter.setText(this.mboundView1, mPubTagContent);
    }
  }
}
