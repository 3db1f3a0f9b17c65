/*
 * Typed binding for the item_worker_recommend row. It exposes the avatar ImageView, the name
 * TextView and an ExpandableTextView as final fields, and holds three bindable variables: a worker
 * resume entity, a click listener and a Boolean. Their setters are abstract, so the concrete class
 * can record dirty bits when storing them. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout. When the caller passes
 * no component they use DataBindingUtil.getDefaultComponent().
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;
import com.ellafen.direcruit.widget.expendtextview.ExpandableTextView;

public abstract class ItemWorkerRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ExpandableTextView introduceText;

  /**
   * Stored by the concrete setItem; executeBindings reads the avatar, real name, work names and
   * address from it.
   */
  @Bindable
  protected WorkerResumeListEntity mItem;

  /**
   * The concrete binding attaches this one listener to several views in the row.
   */
  @Bindable
  protected View.OnClickListener mDoClick;

  @Bindable
  protected Boolean mIsTest;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the concrete
   * subclass passes 0. The three view references come from the subclass's mapped bindings array.
   */
  protected ItemWorkerRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, ExpandableTextView introduceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.introduceText = introduceText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the views change on the
   * next bind pass, not inside this call.
   */
  public abstract void setItem(@Nullable WorkerResumeListEntity item);

  @Nullable
  public WorkerResumeListEntity getItem() {
    return mItem;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  public abstract void setIsTest(@Nullable Boolean isTest);

  @Nullable
  public Boolean getIsTest() {
    return mIsTest;
  }

  @NonNull
  public static ItemWorkerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, which may be null if the application never set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemWorkerRecommendBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_worker_recommend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // There is no parent here, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemWorkerRecommendBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_worker_recommend, null, false, bindingComponent);
  }

  public static ItemWorkerRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkerRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from item_worker_recommend, rather than
    // inflating a new one.
    return (ItemWorkerRecommendBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_worker_recommend);
  }
}
