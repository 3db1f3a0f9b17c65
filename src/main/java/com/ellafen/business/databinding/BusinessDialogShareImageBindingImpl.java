/*
 * Concrete binding for the share image dialog. mapBindings collects eight views: root
 * RelativeLayout 0, divider 1, icon 2, shareImage 3, labelSecond 4, labelFirst 5, labelThird 6,
 * bottom layout 7. Only the bottom layout is found by id. The setters set their dirty bit and
 * request a rebind. executeBindings then takes a snapshot of the flags and applies only the groups
 * whose bits, or the invalidate-all bit, are set. setVariable routes the two BR ids to these
 * setters.
 */
package com.ellafen.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.baselibrary.widget.ResizableImageView;
import com.ellafen.business.BR;
import com.ellafen.business.R;

public class BusinessDialogShareImageBindingImpl extends BusinessDialogShareImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // dirty flags: 0x1 clickListener, 0x2 text, 0x4 invalidate all
  private long mDirtyFlags = -1;

  /**
   * The root is held here because the base class exposes no field for it.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ll_bottom is the only view looked up by id; slots 1 through 6 are located through tags.
    sViewsWithIds.put(R.id.ll_bottom, 7);
  }

  public BusinessDialogShareImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 8 covers slots 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BusinessDialogShareImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indexes do not follow field order. For example, labelFirst comes from slot 5 and
    // labelSecond from slot 4, so both tables must change together.
    super(bindingComponent, root, 0, (ResizableImageView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[1]
        );
    this.shareImage.setTag(null);
    this.icon.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelFirst.setTag(null);
    this.labelSecond.setTag(null);
    this.labelThird.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit 0x4. Both masks in executeBindings include it, so the
        // next pass rebinds the image and every listener.
        mDirtyFlags = 0x4L;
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
    // Returns false for ids other than clickListener and text, so a caller can tell that the
    // variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      // OR keeps any other pending bit. For example, setting text and then the listener leaves 0x3
      // for a single pass.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are notified at once, before the views change on the next pass.
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // queues a new one instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Local copies make both checks below use one consistent pair of values.
    View.OnClickListener clickListener = this.clickListener;
    String text = this.text;

    // 0x6 matches the text bit 0x2 or invalidate-all 0x4. After only setClickListener the flags
    // are 0x1, and the image is not reloaded.
    if ((dirtyFlags & 0x6L) != 0) {
        ImageBindingAdapters.bindImagePathN(this.shareImage, text);
    }
    // 0x5 matches the listener bit 0x1 or invalidate-all. After only setText, giving 0x2, the
    // listeners stay as they were.
    if ((dirtyFlags & 0x5L) != 0) {
        this.icon.setOnClickListener(clickListener);
        this.labelFirst.setOnClickListener(clickListener);
        this.labelSecond.setOnClickListener(clickListener);
        this.labelThird.setOnClickListener(clickListener);
        this.divider.setOnClickListener(clickListener);
    }
  }
}
