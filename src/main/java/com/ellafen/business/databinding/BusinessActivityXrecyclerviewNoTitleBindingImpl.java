/*
 * Concrete binding for business_activity_xrecyclerview_no_title, which has no include and binds no
 * variables. mapBindings fills three slots: the root at 0, the state view at 1 and the list at 2.
 * The dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.ellafen.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.business.R;

public class BusinessActivityXrecyclerviewNoTitleBindingImpl extends BusinessActivityXrecyclerviewNoTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1;

  static {
    // Null because this layout nests no other layout binding.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.simpleMultiStateView, 1);
    sViewsWithIds.put(R.id.xrv_data, 2);
  }

  public BusinessActivityXrecyclerviewNoTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 is the highest slot, 2, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BusinessActivityXrecyclerviewNoTitleBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (SimpleMultiStateView) bindings[1], (MyXRecyclerView) bindings[2]
        );
    // Clears the tag that mapBindings relied on to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty once, so the first pass runs and clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own flag counts here, because there is no child binding to ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no views to update, so clearing the flag is the whole pass and hasPendingBindings
    // turns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
