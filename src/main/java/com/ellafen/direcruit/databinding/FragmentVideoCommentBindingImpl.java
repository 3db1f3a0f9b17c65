/*
 * Binds fragment_video_comment to the listener held in the parent class, and gives that listener
 * only to textView. The constructor gathers seven views into an array, passes them up, and calls
 * invalidateAll so the first binding pass runs unconditionally. A 64-bit dirty mask shared under
 * synchronized(this) records what changed: setClickListener sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings reads and clears the mask before touching the view.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class FragmentVideoCommentBindingImpl extends FragmentVideoCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 6 come from view ids. Slot 0 is the root linearLayout and slot 1 is textView;
    // these are the two views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.xrv_data, 3);
    sViewsWithIds.put(R.id.view2, 4);
    sViewsWithIds.put(R.id.ll_input, 5);
    sViewsWithIds.put(R.id.et_reply, 6);
  }

  public FragmentVideoCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots, indices 0 through 6, one for each view reference handed to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentVideoCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[6]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[2]
      , (android.view.View) bindings[4]
      , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[3]
      );
    this.linearLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask rather than OR-ing into it. This drops the initial all-ones value
        // and any pending 0x1 bit, which 0x2 already covers.
        mDirtyFlags = 0x2L;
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
    // Only id 10, the id notified for clickListener, is accepted. For anything else the method
    // returns false, so the caller knows the variable does not belong to this layout.
    if (10 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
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
      // Reading and zeroing the mask together lets a concurrent setClickListener queue another
      // pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;

    // True for either bit. For example, a mask of 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, so
    // textView receives the listener even if it is null.
    if ((dirtyFlags & 0x3L) != 0) {

      this.textView.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
