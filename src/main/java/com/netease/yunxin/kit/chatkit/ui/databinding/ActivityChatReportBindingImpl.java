/*
 * Fills the report screen handles by walking an inflated view tree once, and keeps a nested title
 * bar binding in step with this one. The static tables tell the mapper which slot each view lands
 * in: slot 0 is the root layout, slot 1 the included title bar, and slots 2 to 14 the views found
 * by id. Invalidation, pending checks, the lifecycle owner and binding runs are all passed on to
 * the title bar binding, since this layout has no variables of its own. A single dirty flag
 * records whether a rebind is due.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellafen.business.R;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;

public class ActivityChatReportBindingImpl extends ActivityChatReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen slots match the array mapBindings fills. The title bar include sits inside the view
    // in slot 0, and its binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"business_include_title_bar_theme"},
        new int[] {1},
        new int[] {R.layout.business_include_title_bar_theme});
    // Each id maps to a fixed slot that the private constructor reads back, so renumbering here
    // means changing the matching index there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.netease.yunxin.kit.chatkit.ui.R.id.rg_reason, 2);
    sViewsWithIds.put(com.netease.yunxin.kit.chatkit.ui.R.id.rb_1, 3);
    sViewsWithIds.put(com.netease.yunxin.kit.chatkit.ui.R.id.rb_2, 4);
    sViewsWithIds.put(com.netease.yunxin.kit.chatkit.ui.R.id.rb_3, 5);
    sViewsWithIds.put(com.netease.yunxin.kit.chatkit.ui.R.id.rb_4, 6);
    sViewsWithIds.put(com.netease.yunxin.kit.chatkit.ui.R.id.rb_5, 7);
    sViewsWithIds.put(com.netease.yunxin.kit.chatkit.ui.R.id.rb_6, 8);
    sViewsWithIds.put(com.netease.yunxin.kit.chatkit.ui.R.id.rb_7, 9);
    sViewsWithIds.put(com.netease.yunxin.kit.chatkit.ui.R.id.rb_8, 10);
    sViewsWithIds.put(com.netease.yunxin.kit.chatkit.ui.R.id.rb_9, 11);
    sViewsWithIds.put(com.netease.yunxin.kit.chatkit.ui.R.id.rb_10, 12);
    sViewsWithIds.put(com.netease.yunxin.kit.chatkit.ui.R.id.et_content, 13);
    sViewsWithIds.put(com.netease.yunxin.kit.chatkit.ui.R.id.tv_confirm, 14);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final BusinessIncludeTitleBarThemeBinding mboundView01;

  public ActivityChatReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 15 entries, one per slot, which the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityChatReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's field order, not slot order. For example, rb10 comes from
    // slot 12 and is passed third, right after rb1 from slot 3. The 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
      , (EditText) bindings[13]
      , (RadioButton) bindings[3]
      , (RadioButton) bindings[12]
      , (RadioButton) bindings[4]
      , (RadioButton) bindings[5]
      , (RadioButton) bindings[6]
      , (RadioButton) bindings[7]
      , (RadioButton) bindings[8]
      , (RadioButton) bindings[9]
      , (RadioButton) bindings[10]
      , (RadioButton) bindings[11]
      , (RadioGroup) bindings[2]
      , (TextView) bindings[14]
      );
    this.mboundView01 = (BusinessIncludeTitleBarThemeBinding) bindings[1];
    // Registers the title bar binding as contained in this one, so its rebinds are driven from
    // here.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared after mapping. setRootTag then records this binding on the root,
    // so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a rebind pending, so the title bar binding runs once before first display.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is the only flag used, as there are no variables.
        mDirtyFlags = 0x1L;
    }
    // The title bar is invalidated too, because its content is part of this screen.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if either this binding or the included one has any. The lock covers only
        // the flag read.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id returns true and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the run, so an invalidate that arrives during
        // the run sets them again instead of being lost.
        mDirtyFlags = 0;
    }
    // Only the included title bar has bindings to run.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
