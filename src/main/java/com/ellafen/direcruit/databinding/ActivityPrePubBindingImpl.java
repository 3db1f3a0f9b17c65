/*
 * Builds the concrete binding for activity_pre_pub. ViewDataBinding.mapBindings walks the inflated
 * tree and fills an array slot for each id in the static table, and the constructor passes those
 * slots to the parent in its parameter order. The layout binds no expressions, so the dirty flags
 * only record that a pass is pending, and executeBindings merely clears them. Setting the
 * clickListener variable installs one listener on three views found under the root.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class ActivityPrePubBindingImpl extends ActivityPrePubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so the ids take slots 1 to 11. For example, R.id.tv_next
    // goes to slot 6, which the constructor casts and passes as tvNext.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.alivc_edit_view, 1);
    sViewsWithIds.put(R.id.rl_top, 2);
    sViewsWithIds.put(R.id.fl_top, 3);
    sViewsWithIds.put(R.id.iv_option, 4);
    sViewsWithIds.put(R.id.tv_local, 5);
    sViewsWithIds.put(R.id.tv_next, 6);
    sViewsWithIds.put(R.id.compose_progress_view, 7);
    sViewsWithIds.put(R.id.image_compose_indicator, 8);
    sViewsWithIds.put(R.id.compose_progress_text, 9);
    sViewsWithIds.put(R.id.compose_status_text, 10);
    sViewsWithIds.put(R.id.compose_status_tip, 11);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public ActivityPrePubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus the eleven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityPrePubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are bound, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (com.aliyun.svideo.editor.view.AlivcEditView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
    // binding, so later lookups on that view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout has only one dirty state to track.
        mDirtyFlags = 0x1L;
    }
    // requestRebind defers executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still queued.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (com.ellafen.direcruit.BR.clickListener == variableId) {
            // the layout's clickable views report their taps to the host's listener
            for (int id : new int[]{com.ellafen.direcruit.R.id.iv_option, com.ellafen.direcruit.R.id.tv_local, com.ellafen.direcruit.R.id.tv_next}) { // clickTargets
                // Ids absent from the tree make findViewById return null, and those ids are
                // skipped. When a view is found and the variable is not an OnClickListener, the
                // cast throws ClassCastException.
                android.view.View clickTarget = getRoot().findViewById(id);
                if (clickTarget != null) clickTarget.setOnClickListener((android.view.View.OnClickListener) variable);
            }
        }
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so the pass only resets the flags, which lets hasPendingBindings
        // report false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
