/*
 * Wires the fragment_worker layout. It maps 33 view slots, passes the resolved views to the parent
 * constructor, and on each binding pass hands the single click listener to nine views. A 64-bit
 * dirty mask guarded by synchronized(this) coordinates the work: setClickListener sets 0x1,
 * invalidateAll sets 0x2, and executeBindings reads and clears the mask, then applies the listener
 * when either bit is set. The constructor calls invalidateAll last, so the first pass always runs
 * after all view fields are assigned.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class FragmentWorkerBindingImpl extends FragmentWorkerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Id-to-slot table for views located by id. Slots 1 to 7 are absent here and hold llFirst,
    // textView, tvDataCount, tvScreen, llSecond, tvEducation and imageView, whose tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 8);
    sViewsWithIds.put(R.id.cdl_content, 9);
    sViewsWithIds.put(R.id.bottom_sheet, 10);
    sViewsWithIds.put(R.id.rv_data, 11);
    sViewsWithIds.put(R.id.tv_download_resume, 12);
    sViewsWithIds.put(R.id.tv_nodata, 13);
    sViewsWithIds.put(R.id.ll_screen, 14);
    sViewsWithIds.put(R.id.rg_sex, 15);
    sViewsWithIds.put(R.id.rb_man, 16);
    sViewsWithIds.put(R.id.rb_women, 17);
    sViewsWithIds.put(R.id.rb_sex_no, 18);
    sViewsWithIds.put(R.id.rg_age, 19);
    sViewsWithIds.put(R.id.rb_16, 20);
    sViewsWithIds.put(R.id.rb_26, 21);
    sViewsWithIds.put(R.id.rb_31, 22);
    sViewsWithIds.put(R.id.rb_40, 23);
    sViewsWithIds.put(R.id.rb_100, 24);
    sViewsWithIds.put(R.id.rg_tag, 25);
    sViewsWithIds.put(R.id.rb_help, 26);
    sViewsWithIds.put(R.id.rb_tag_no, 27);
    sViewsWithIds.put(R.id.tfl_specs, 28);
    sViewsWithIds.put(R.id.tv_title, 29);
        // Slots 30 to 32 back textViewThird, textViewFourth and linearLayout. Any id added here
        // needs a slot below the count passed to mapBindings.
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_location, 30);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_search, 31);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.linear_layout, 32);
  }

  public FragmentWorkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 slots, indices 0 through 32. Raising the highest index in sViewsWithIds requires raising
    // this count too, since the array has exactly this many slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private FragmentWorkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments must follow the parent constructor's parameter order, matched to sViewsWithIds by
    // index. For example, bindings[24] goes to rb100 and bindings[20] goes to rb16.
    super(bindingComponent, root, 0
      , (androidx.core.widget.NestedScrollView) bindings[10]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.RelativeLayout) bindings[32]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[5]
      , (com.amap.api.maps.MapView) bindings[8]
      , (android.widget.RadioButton) bindings[24]
      , (android.widget.RadioButton) bindings[20]
      , (android.widget.RadioButton) bindings[21]
      , (android.widget.RadioButton) bindings[22]
      , (android.widget.RadioButton) bindings[23]
      , (android.widget.RadioButton) bindings[26]
      , (android.widget.RadioButton) bindings[16]
      , (android.widget.RadioButton) bindings[18]
      , (android.widget.RadioButton) bindings[27]
      , (android.widget.RadioButton) bindings[17]
      , (android.widget.RadioGroup) bindings[19]
      , (android.widget.RadioGroup) bindings[15]
      , (android.widget.RadioGroup) bindings[25]
      , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[11]
      , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[28]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
      );
    this.imageView.setTag(null);
    this.linearLayout.setTag(null);
    this.llFirst.setTag(null);
    this.llSecond.setTag(null);
    this.textView.setTag(null);
    this.tvDataCount.setTag(null);
    this.tvEducation.setTag(null);
    this.tvScreen.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, replacing the all-ones starting value. executeBindings still sees a
        // nonzero masked value and refreshes every listener.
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
    // Id 10 is the id notified for clickListener, and other ids return false. An object that is
    // not a listener throws ClassCastException on the cast.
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
      // Setting the bit inside the lock keeps it from racing with executeBindings clearing the
      // mask.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 10 before the rebind is scheduled.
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
      // Snapshot and clear: a setClickListener call that lands during the pass raises a new bit
      // and causes another pass instead of being dropped.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;

    // Example: the mask is 0x1 after setClickListener, and 0x1 & 0x3 = 0x1, so all nine views
    // below get the listener. After the pass the mask is 0, and hasPendingBindings returns false.
    if ((dirtyFlags & 0x3L) != 0) {

      this.imageView.setOnClickListener(clickListener);
      this.llFirst.setOnClickListener(clickListener);
      this.llSecond.setOnClickListener(clickListener);
      this.textView.setOnClickListener(clickListener);
      this.tvDataCount.setOnClickListener(clickListener);
      this.tvEducation.setOnClickListener(clickListener);
      this.tvScreen.setOnClickListener(clickListener);
      // textViewThird and textViewFourth are the views from the tv_location and tv_search slots.
      this.textViewThird.setOnClickListener(clickListener);
      this.textViewFourth.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
