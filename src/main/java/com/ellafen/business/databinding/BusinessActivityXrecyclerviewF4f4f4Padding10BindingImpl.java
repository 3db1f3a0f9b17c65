/*
 * Concrete binding for business_activity_xrecyclerview_f4f4f4_padding10, which nests a title bar
 * layout through an include. mapBindings fills four slots from the static tables: 0 is the root
 * LinearLayout, 1 is the title bar binding, and 2 and 3 are the state view and the list found by
 * id. No variables are bound, so one dirty bit marks a needed rebind. Each invalidate, pending
 * check, lifecycle change and execute pass is forwarded to the title bar binding, so the two
 * layouts stay in step.
 */
package com.ellafen.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.business.R;

public class BusinessActivityXrecyclerviewF4f4f4Padding10BindingImpl extends BusinessActivityXrecyclerviewF4f4f4Padding10Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set to start with, and the constructor's invalidateAll then resets the value to
   * 0x1.
   */
  private long mDirtyFlags = -1;

  @Nullable
  private final BusinessIncludeTitleBarThemeBinding titleBarBinding;

  static {
    // The size 4 must cover the highest slot used, which is 3. The include sits at slot 1 below
    // the root at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"business_include_title_bar_theme"}, new int[] {1}, new int[] {R.layout.business_include_title_bar_theme});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.simpleMultiStateView, 2);
    sViewsWithIds.put(R.id.xrv_data, 3);
  }

  public BusinessActivityXrecyclerviewF4f4f4Padding10BindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds all views in a single pass and hands the slot array to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BusinessActivityXrecyclerviewF4f4f4Padding10BindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (SimpleMultiStateView) bindings[2], (MyXRecyclerView) bindings[3]
        );
    // Removes the tag that mapBindings used to identify the root view.
    this.rootLayout.setTag(null);
    this.titleBarBinding = (BusinessIncludeTitleBarThemeBinding) bindings[1];
    // Makes this binding the title bar binding's container, so the child's rebinds go through this
    // parent.
    setContainedBinding(this.titleBarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Also invalidates the title bar, so one call refreshes the whole screen.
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
    // A clear own flag is not enough: pending work in the title bar still counts as pending here.
    if (titleBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, so a caller never sees a rejection from this
    // binding.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The flag is reset first, so a rebind requested while the title bar executes is kept for the
    // next pass.
    executeBindingsOn(titleBarBinding);
  }
}
