/*
 * Fills an item_resume_download card from a WorkerResumeListEntity: check state, round avatar, sex
 * icon, three text fields and a masked phone number. setResume and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and zeroes those bits under the lock
 * and, if bit 1 or 2 was set, reads every value first and then writes all seven views. The
 * constructor maps nine array slots onto the parent's view fields.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;
import com.ellafen.direcruit.utils.PhoneFormatUtils;

public class ItemResumeDownloadBindingImpl extends ItemResumeDownloadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageView5, 8);
  }

  @NonNull
  private final CardView mboundView0;

  private long mDirtyFlags;

  public ItemResumeDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the card root, the seven tagged views and the one id-mapped image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemResumeDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the mapping: slot 8, the imageView5 id, becomes cornerImageView, and slot 4
    // becomes sexIconView.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[8]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mDirtyFlags = -1L;
    this.checkBox.setTag((Object)null);
    this.avatarView.setTag((Object)null);
    this.sexIconView.setTag((Object)null);
    this.mboundView0 = (CardView)bindings[0];
    this.mboundView0.setTag((Object)null);
    this.workNamesText.setTag((Object)null);
    this.introduceText.setTag((Object)null);
    this.realNameText.setTag((Object)null);
    this.phoneText.setTag((Object)null);
    this.setRootTag(root);
    // With the flags at 2, the first pass writes all seven views even without an entity.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Id 21 is the only one accepted, matching the id setResume reports; any other id returns
    // false and stores nothing.
    if (21 == variableId) {
      this.setResume((WorkerResumeListEntity) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setResume(@Nullable WorkerResumeListEntity Resume) {
    this.resume = Resume;
    synchronized (this) {
      // OR keeps a pending full refresh: 2 | 1 gives 3, and 3 & 3 stays nonzero.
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
    WorkerResumeListEntity Resume;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Cleared before the views are written, so a setResume during this pass sets bit 1 again and
      // gets a fresh pass.
      this.mDirtyFlags = 0L;
    }
    Resume = this.resume;
    int mResumeSexRes = 0;
    String mResumePhone = null;
    boolean mResumeCheck = false;
    String mResumeAvatar = null;
    String mResumeWorkNamesStr = null;
    String mResumeRealName = null;
    String mResumeIntroduceStr = null;
    String mResumePhoneText = null;

    long dirtyFlagsAndmResume3L = dirtyFlags & 3L;
    if (dirtyFlagsAndmResume3L != 0L) {
      // Without an entity, the values keep their defaults: unchecked box, null strings and 0 for
      // the sex icon resource.
      if (Resume != null) {
        mResumeAvatar = Resume.getAvatar();
        mResumeWorkNamesStr = Resume.getWorkNamesStr();
        mResumeRealName = Resume.getRealName();
        mResumePhone = Resume.getPhone();
        mResumeIntroduceStr = Resume.getIntroduceStr();
        mResumeCheck = Resume.isCheck();
        mResumeSexRes = Resume.getSexRes();
      }
      // Runs even when there is no entity, so maskPhone then receives null.
      mResumePhoneText = PhoneFormatUtils.maskPhone(mResumePhone);
    }

    if (dirtyFlagsAndmResume3L != 0L) {
      // All seven views are written together whenever either bit was set, so one changed field
      // rewrites the whole card.
      CompoundButtonBindingAdapter.setChecked(this.checkBox, mResumeCheck);
      ImageBindingAdapters.bindCirclePath(this.avatarView, mResumeAvatar);
      ImageBindingAdapters.bindImageResource(this.sexIconView, mResumeSexRes);
      TextViewBindingAdapter.setText(this.workNamesText, mResumeWorkNamesStr);
      TextViewBindingAdapter.setText(this.introduceText, mResumeIntroduceStr);
      TextViewBindingAdapter.setText(this.realNameText, mResumeRealName);
      TextViewBindingAdapter.setText(this.phoneText, mResumePhoneText);
    }
  }
}
