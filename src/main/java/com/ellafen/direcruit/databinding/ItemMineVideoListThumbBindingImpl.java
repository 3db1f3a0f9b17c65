/*
 * Fills a video thumbnail item from a VideoListEntity and sets the item's margins from its
 * position. setVideo and setPosition store their value, raise bit 0x1 or 0x2 in mDirtyFlags and
 * request a rebind; invalidateAll sets 0x8. executeBindings takes and clears the bits: mask 0x9
 * reloads the cover, the texts and the visibilities, and mask 0xa recomputes the root's margins. A
 * refused video hides the salary, job and bottom row, and a top video shows the top label.
 */
package com.ellafen.direcruit.databinding;

import android.content.res.Resources;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.baselibrary.widget.ViewBindingAdapter2;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;

public class ItemMineVideoListThumbBindingImpl extends ItemMineVideoListThumbBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids iv_like and tv_distance are mapped to slots 7 and 8 by id; no expression binds
   * them, so the constructor leaves their tags alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_like, 7);
    sViewsWithIds.put(R.id.tv_distance, 8);
  }

  public ItemMineVideoListThumbBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills 9 slots; slots 7 and 8 come from the id table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemMineVideoListThumbBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 1 cover, 7 like image, 5 bottom layout, 0 root, 4 salary, 3 job, 8 distance, 6
    // like count, 2 top label.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    // Only the views that an expression updates have their tags cleared.
    this.coverImage.setTag(null);
    this.bottomLayout.setTag(null);
    this.root.setTag(null);
    this.salaryText.setTag(null);
    this.recruitJobText.setTag(null);
    this.likeCountText.setTag(null);
    this.topLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x8, which both masks 0x9 and 0xa include, so the next pass
      // redoes content and margins.
      mDirtyFlags = 0x8L;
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

  /**
   * An unknown id returns false; a value of the wrong type throws ClassCastException from the
   * cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // binding variable ids: 27 video, 29 position, 14 click listener
    boolean variableSet = true;
    if (27 == variableId) {
      setVideo((VideoListEntity) variable);
    }
    else if (29 == variableId) {
      setPosition((Integer) variable);
    }
    else if (14 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVideo(@Nullable VideoListEntity Video) {
    this.video = Video;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    // Bit 0x2 feeds only mask 0xa, so a new position recomputes the margins without reloading the
    // cover image.
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock; a setter called during the pass raises a new bit for a
    // later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoListEntity video = this.video;
    Integer position = this.position;
    String videoLikeNumberStr = null;
    String videoCoverPicUrl = null;
    String videoSalaryStr = null;
    String videoRecruitJob = null;
    int refuseVisibility = 0;
    int topLabelVisibility = 0;
    int positionValue = 0;
    boolean positionEqualsZero = false;
    float leftMargin = 0f;
    float rightMargin = 0f;
    boolean positionEquals1 = false;
    float topMargin = 0f;

    // Video part on mask 0x9; a null video leaves refuse and top false, so the content views stay
    // VISIBLE with null text and the top label is GONE.
    if ((dirtyFlags & 0x9L) != 0) {
          boolean videoRefuse = false;
          boolean videoTop = false;

          if (video != null) {
            // read video.coverPicUrl
            videoCoverPicUrl = video.getCoverPicUrl();
            // read video.likeNumberStr
            videoLikeNumberStr = video.getLikeNumberStr();
            // read video.refuse
            videoRefuse = video.isRefuse();
            // read video.recruitJob
            videoRecruitJob = video.getRecruitJob();
            // read video.top
            videoTop = video.isTop();
            // read video.salaryStr
            videoSalaryStr = video.getSalaryStr();
          }
        if((dirtyFlags & 0x9L) != 0) {
          if(videoRefuse) {
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x400L;
          }
        }
        if((dirtyFlags & 0x9L) != 0) {
          if(videoTop) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }


          // read video.refuse ? View.GONE : View.VISIBLE
          refuseVisibility = ((videoRefuse) ? (View.GONE) : (View.VISIBLE));
          // read video.top ? View.VISIBLE : View.GONE
          topLabelVisibility = ((videoTop) ? (View.VISIBLE) : (View.GONE));
      }
    // left/right margins alternate with the position's parity; positions 0 and 1 get the larger top margin
    if ((dirtyFlags & 0xaL) != 0) {
      // read position
        positionValue = ViewDataBinding.safeUnbox(position);

        // read position == 0
        positionEqualsZero = positionValue == 0;
      // Bit 0x100 marks a position other than 0, and it alone lets the later block test position
      // == 1; at 0 that test is skipped and firstRow is true directly.
      if((dirtyFlags & 0xaL) != 0) {
        if(positionEqualsZero) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
        // Parity picks the side margins: even gives left margin_15 and right margin_3, odd the
        // reverse. A null position unboxes to 0 and counts as even; a negative odd value leaves -1
        // here and takes the odd branch.
        boolean positionIsEven = positionValue % 2 == 0;
      if((dirtyFlags & 0xaL) != 0) {
        if(positionIsEven) {
            dirtyFlags |= 0x2000L|0x8000L;
        }
        else {
            dirtyFlags |= 0x1000L|0x4000L;
        }
      }

        // getDimension returns the dimension already converted to pixels as a float.
        Resources resources = this.root.getResources();
        leftMargin = positionIsEven ? resources.getDimension(R.dimen.margin_15) : resources.getDimension(R.dimen.margin_3);
        rightMargin = positionIsEven ? this.root.getResources().getDimension(R.dimen.margin_3)
            : this.root.getResources().getDimension(R.dimen.margin_15);
    }
    // Example: position 1 sets 0x100 above, so positionEquals1 is true and firstRow is true;
    // position 3 also sets 0x100, but positionEquals1 is false.
    if ((dirtyFlags & 0x100L) != 0) {
        // read position == 1
        positionEquals1 = positionValue == 1;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // read (position == 0) ? (true) : (position == 1)
        boolean firstRow = ((positionEqualsZero) ? (true) : (positionEquals1));
      if((dirtyFlags & 0xaL) != 0) {
        if(firstRow) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
        // Example: position 3 gives left margin_3, right margin_15 and top margin_5; position 0
        // gives left margin_15, right margin_3 and top margin_15.
        topMargin = this.root.getResources().getDimension(firstRow ? R.dimen.margin_15 : R.dimen.margin_5);
    }

    // The refuse visibility is applied to the bottom layout, salary text and job text together;
    // the cover and like count are set whatever the refuse state.
    if ((9L & dirtyFlags) != 0) {
      ImageBindingAdapters.bindImagePath(this.coverImage, videoCoverPicUrl);
      this.bottomLayout.setVisibility(refuseVisibility);
      this.salaryText.setVisibility(refuseVisibility);
      TextViewBindingAdapter.setText(this.salaryText, videoSalaryStr);
      TextViewBindingAdapter.setText(this.recruitJobText, videoRecruitJob);
      this.recruitJobText.setVisibility(refuseVisibility);
      TextViewBindingAdapter.setText(this.likeCountText, videoLikeNumberStr);
      this.topLabel.setVisibility(topLabelVisibility);
    }
    // Margins go to the root through MarginBindingAdapter only when the position changed or
    // everything was invalidated.
    if ((dirtyFlags & 0xaL) != 0) {
      ViewBindingAdapter2.setMarginTop(this.root, topMargin);
      ViewBindingAdapter2.setMarginRight(this.root, rightMargin);
      ViewBindingAdapter2.setMarginLeft(this.root, leftMargin);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
