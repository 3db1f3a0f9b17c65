/*
 * Concrete binding for business_activity_xrecyclerview that also owns the binding of an included
 * title bar layout. The static tables tell mapBindings where each view goes: slot 0 is the root,
 * slot 1 is the included title bar binding, and slots 2 and 3 hold the views found by id. The
 * layout binds no variables, so the single dirty bit only marks an initial or forced rebind.
 * Invalidate, pending-check, lifecycle and execute calls are all passed on to the included title
 * bar binding.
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

public class BusinessActivityXrecyclerviewBindingImpl extends BusinessActivityXrecyclerviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  @Nullable
  private final BusinessIncludeTitleBarThemeBinding titleBarBinding;

  static {
    // Four slots in total; the include entry places the title bar layout's binding in slot 1 under
    // the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"business_include_title_bar_theme"}, new int[] {1}, new int[] {R.layout.business_include_title_bar_theme});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.simpleMultiStateView, 2);
    sViewsWithIds.put(R.id.xrv_data, 3);
  }

  public BusinessActivityXrecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns a four-element array indexed as the static
    // tables describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BusinessActivityXrecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (SimpleMultiStateView) bindings[2], (MyXRecyclerView) bindings[3]
        );
    // Clears the tag that mapBindings used to locate the root.
    this.rootLayout.setTag(null);
    this.titleBarBinding = (BusinessIncludeTitleBarThemeBinding) bindings[1];
    // Registers the title bar binding as a child, so its rebinds run through this binding.
    setContainedBinding(this.titleBarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Marks the child dirty as well, so a full invalidate rebinds both layouts together.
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
    // Reports pending work when only the title bar still needs binding, even if this binding's own
    // flag is already clear.
    if (titleBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // The flag is cleared before the child runs, so a change requested during the child's pass
    // sets it again and is not lost.
    executeBindingsOn(titleBarBinding);
  }
}
