/*
 * Fills an item_poi row from a PoiItem: the title goes to one text view, and an address joined
 * from province, city, district and snippet goes to the other. setPoi and invalidateAll set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and writes the views only when bit 1 or bit 2 was set. The root and both text views come
 * from the array mapBindings fills, in slots 0 to 2.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amap.api.services.core.PoiItem;

public class ItemPoiBindingImpl extends ItemPoiBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * Bit 1 means a new point was set and bit 2 means a full refresh was asked for. It is only read
   * and written inside synchronized(this).
   */
  private long mDirtyFlags;

  public ItemPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag((Object)null);
    this.mboundView1 = (TextView)bindings[1];
    this.mboundView1.setTag((Object)null);
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag((Object)null);
    this.setRootTag(root);
    // Leaves bit 2 set, so the first executeBindings fills the text views even if setPoi is never
    // called.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning replaces any pending bits, but bit 2 on its own still passes the & 3 test in
      // executeBindings.
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 21 is the only id accepted; any other id returns false and nothing is stored. setPoi sends
    // the same id through notifyPropertyChanged.
    if (21 == variableId) {
      this.setPoi((PoiItem) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setPoi(@Nullable PoiItem Poi) {
    this.mPoi = Poi;
    synchronized (this) {
      // Example: construction leaves the flags at 2, setPoi makes them 3, and 3 & 3 is nonzero, so
      // the next pass rewrites both views.
      this.mDirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    PoiItem Poi;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // The bits are cleared before the views are touched. A setPoi arriving during this pass sets
      // bit 1 again and schedules one more pass.
      this.mDirtyFlags = 0L;
    }
    Poi = this.mPoi;
    String mPoiTitle = null;
    String mPoiAddress = null;
    long dirtyFlagsAndmPoi3L = dirtyFlags & 3L;
    if (dirtyFlagsAndmPoi3L != 0L) {
      String mPoiProvinceName = null;
      String mPoiAdName = null;
      String mPoiCityName = null;
      String mPoiSnippet = null;
      // Without a point, every part stays null. Java's + writes a null String as "null", so the
      // address then reads "nullnullnullnull"; any one getter returning null also puts "null" into
      // the text. Parts are joined with no separator: A, B, C and D give ABCD.
      if (Poi != null) {
        mPoiTitle = Poi.getTitle();
        mPoiProvinceName = Poi.getProvinceName();
        mPoiAdName = Poi.getAdName();
        mPoiCityName = Poi.getCityName();
        mPoiSnippet = Poi.getSnippet();
      }
      // province + city + district + snippet
      mPoiAddress = mPoiProvinceName + mPoiCityName + mPoiAdName + mPoiSnippet;
    }
    if (dirtyFlagsAndmPoi3L != 0L) {
      TextViewBindingAdapter.setText(this.mboundView1, mPoiTitle);
      TextViewBindingAdapter.setText(this.mboundView2, mPoiAddress);
    }
  }
}
