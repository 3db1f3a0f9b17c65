/*
 * Concrete binding for the resume-creation layout. Static tables map 11 slots: the root at 0, an
 * included title bar at 1, and views found by id at 2–10. The constructor passes those slots to
 * the superclass fields. No view takes a value from MyResumeEntity: the setter only stores it, and
 * executeBindings just clears the dirty flags and runs the title bar's bindings. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to the title bar binding.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;
import com.ellafen.direcruit.entity.worker.MyResumeEntity;

public class ActivityCreateResumeBindingImpl extends ActivityCreateResumeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sized to 11 slots. Slot 0 includes the title bar layout, whose binding is stored in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"business_include_title_bar_theme"},
        new int[] {1},
        new int[] {com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
    // Maps view ids to slots 2–10. These views are only exposed as fields and get no expression
    // bindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ellafen.direcruit.R.id.ll_edit_info, 2);
    sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_user_info, 3);
    sViewsWithIds.put(com.ellafen.direcruit.R.id.cl_result, 4);
    sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_select_work_type, 5);
    sViewsWithIds.put(com.ellafen.direcruit.R.id.et_phone, 6);
    sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_address, 7);
    sViewsWithIds.put(com.ellafen.direcruit.R.id.et_des, 8);
    sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_text_num, 9);
    sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_commit, 10);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final BusinessIncludeTitleBarThemeBinding titleBarBinding;

  public ActivityCreateResumeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds the 11-element slot array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityCreateResumeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order must match the superclass parameters. For example, slot 4 is clResult and
    // slot 10 is the AppCompatCheckedTextView tvCommit.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (EditText) bindings[8], (EditText) bindings[6], (LinearLayout) bindings[2], (TextView) bindings[7], (AppCompatCheckedTextView) bindings[10], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[3]);
    this.titleBarBinding = (BusinessIncludeTitleBarThemeBinding) bindings[1];
    // Registers the title bar binding as a child of this one.
    setContainedBinding(this.titleBarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings return true until executeBindings clears it.
      mDirtyFlags = 0x2l;
    }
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
    if (titleBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 21 maps to the resume entity in this binding. A value of another type throws
    // ClassCastException.
    if (21 == variableId) {
      setMyResumeEntity((com.ellafen.direcruit.entity.worker.MyResumeEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMyResumeEntity(@Nullable MyResumeEntity MyResumeEntity) {
    // Only stores the value. No dirty bit or notification is raised, so no rebind is requested
    // from here.
    this.mMyResumeEntity = MyResumeEntity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings false afterwards, unless the title bar still
      // has pending work.
      mDirtyFlags = 0;
    }
    // The title bar's bindings are the only ones this pass executes.
    executeBindingsOn(titleBarBinding);
  }

  // bit 1: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
