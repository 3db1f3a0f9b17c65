/*
 * Concrete binding for activity_recommend_worker that also owns a nested binding for an included
 * title bar layout. mapBindings fills eleven slots from the include table and the id table. The
 * constructor passes ten of them to the parent and keeps slot 1 as the title bar binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each forwarded to
 * the title bar so both bindings stay in step. Setting clickListener installs one listener on four
 * views found under the root.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class ActivityRecommendWorkerBindingImpl extends ActivityRecommendWorkerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 11 slots. setIncludes records that the include sits under slot 0, the root, and
    // that its binding takes slot 1, inflated from the named layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme_transparent_bg"},
            new int[] {1},
            new int[] {R.layout.business_include_title_bar_theme_transparent_bg});
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 2 because slot 0 is the root and slot 1 is the include. For example,
    // R.id.xrv_data maps to slot 5 and becomes recyclerView.
    sViewsWithIds.put(R.id.tv_location, 2);
    sViewsWithIds.put(R.id.tv_work_type, 3);
    sViewsWithIds.put(R.id.simpleMultiStateView, 4);
    sViewsWithIds.put(R.id.xrv_data, 5);
    sViewsWithIds.put(R.id.tv_refresh, 6);
    sViewsWithIds.put(R.id.ll_refresh_time, 7);
    sViewsWithIds.put(R.id.tv_times, 8);
    sViewsWithIds.put(R.id.ll_mask, 9);
    sViewsWithIds.put(R.id.tv_member, 10);
  }
  // views
  @Nullable
  private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgBinding titleBar;

  public ActivityRecommendWorkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots = the root, one include and nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityRecommendWorkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[5]
        );
    // rootLayout was already assigned by the parent constructor, so its tag can be cleared here.
    rootLayout.setTag(null);
    this.titleBar = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgBinding) bindings[1];
    // Registering the title bar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidating the title bar too makes a full rebind refresh both layouts.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the title bar counts as pending here, so callers waiting on
    // hasPendingBindings also wait for it.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar gets the same owner, so anything it observes follows the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            // the layout's clickable views report their taps to the host's listener
            for (int id : new int[]{com.ellafen.direcruit.R.id.tv_location, com.ellafen.direcruit.R.id.tv_member, com.ellafen.direcruit.R.id.tv_refresh, com.ellafen.direcruit.R.id.tv_work_type}) { // clickTargets
                android.view.View clickTarget = getRoot().findViewById(id);
                // Ids missing from the tree are skipped. When a view is found, a variable that is
                // not an OnClickListener makes the cast throw ClassCastException.
                if (clickTarget != null) clickTarget.setOnClickListener((android.view.View.OnClickListener) variable);
            }
            // Returns true only for clickListener, so any other variable id is reported as not
            // handled.
            return true;
        }
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the title bar's pending pass inside this one, after this binding's flags are cleared.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
