/*
 * Concrete binding for fragment_tik_fan. It resolves the view references into an array, hands them
 * to the parent constructor, and passes the click listener on to imageView and textView. Its only
 * state is one 64-bit dirty mask guarded by synchronized(this). setClickListener and invalidateAll
 * set bits and request a rebind, and executeBindings takes and clears the mask before applying the
 * listener. The constructor ends with invalidateAll, so the first pass always applies the current
 * listener, even when it is null.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class FragmentTikFanBindingImpl extends FragmentTikFanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed here; they hold
    // the root, textView and imageView, whose tags the constructor resets.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_container, 3);
    sViewsWithIds.put(R.id.bg_video_top, 4);
    sViewsWithIds.put(R.id.rl_top, 5);
    sViewsWithIds.put(R.id.st_cate, 6);
    sViewsWithIds.put(R.id.tv_home_title_single, 7);
    sViewsWithIds.put(R.id.fl_address, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentTikFanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size, covering slots 0 through 8, and 8 is the highest index placed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentTikFanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[4]
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.RelativeLayout) bindings[5]
      , (com.ellafen.baselibrary.widget.SlidingTextTabLayout) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[1]
      , (androidx.viewpager.widget.ViewPager) bindings[3]
      );
    this.imageView.setTag(null);
    // The root is kept in its own field because the parent class exposes no field for it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    // Associates this binding with the root view so that a later bind call on the same view can
    // find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting mask with bit 0x2 alone, which executeBindings treats as
        // a reason to refresh everything.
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
    // 10 is the same id passed to notifyPropertyChanged for clickListener, and any other id
    // returns false. A value that is not an OnClickListener fails the cast with a
    // ClassCastException.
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
    // The flag is set before the rebind is requested, so the scheduled pass sees it.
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
      // Clearing the mask under the lock means a listener set while bindings run raises a fresh
      // bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;

    // Mask 0x3 covers both bits. After setClickListener the mask is 0x1, and after invalidateAll
    // it is 0x2. Both 0x1 & 0x3 and 0x2 & 0x3 are nonzero, so either path reapplies the listener,
    // and a null listener is applied as it is.
    if ((dirtyFlags & 0x3L) != 0) {

      this.imageView.setOnClickListener(clickListener);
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
