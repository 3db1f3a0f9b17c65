/*
 * Concrete binding for activity_report with a nested binding for an included title bar layout.
 * mapBindings fills ten slots. The constructor passes eight of them to the parent, and keeps slot
 * 1 as the title bar binding and slot 0 as the root. Invalidation, pending checks, the lifecycle
 * owner and binding passes are all forwarded to the title bar. Setting doClick attaches one
 * listener to the confirm text.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: the include is placed under the root at slot 0, and its binding takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"business_include_title_bar_theme"},
            new int[] {1},
            new int[] {R.layout.business_include_title_bar_theme});
    sViewsWithIds = new SparseIntArray();
    // Ids begin at slot 2, after the root and the include. R.id.rb_1 to R.id.rb_5 take slots 3 to
    // 7, which the constructor passes in order as radioButton1 to radioButton5.
    sViewsWithIds.put(R.id.rg_reason, 2);
    sViewsWithIds.put(R.id.rb_1, 3);
    sViewsWithIds.put(R.id.rb_2, 4);
    sViewsWithIds.put(R.id.rb_3, 5);
    sViewsWithIds.put(R.id.rb_4, 6);
    sViewsWithIds.put(R.id.rb_5, 7);
    sViewsWithIds.put(R.id.et_content, 8);
    sViewsWithIds.put(R.id.tv_confirm, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @Nullable
  private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBar;

  public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots = the root, one include and eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[8]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.TextView) bindings[9]
        );
    this.titleBar = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[1];
    // Linking the title bar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.titleBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Also invalidates the title bar, so a full rebind refreshes both layouts.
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
    // Title bar work still queued counts as pending for this binding.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the title bar the same lifecycle owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      if (com.ellafen.direcruit.BR.doClick == variableId) {
          // Uses the confirmText field directly instead of a lookup by id. A variable that is not
          // an OnClickListener throws ClassCastException, and a null variable sets a null
          // listener.
          confirmText.setOnClickListener((android.view.View.OnClickListener) variable);
      }
      // True only for doClick; any other id is reported as unhandled.
      return com.ellafen.direcruit.BR.doClick == variableId;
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
    // Runs the title bar's pending pass within this one.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
