/*
 * Declares the typed handle over the item_worker layout. It holds seven public view references
 * fixed at construction and two bindable inputs, showContent and worker, whose setters a subclass
 * supplies. The inflate overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads, which call inflateInternal with R.layout.item_worker; bind does the same
 * for a view that is already inflated. Callers set showContent and worker, and the subclass then
 * decides what each view shows.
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

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.WorkerListEntity;

/**
 * 工人列表的条目
 */
public abstract class ItemWorkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TextView workText;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView reviewTimeText;

  /**
   * A nullable box: when the row is bound, the subclass unboxes it with safeUnbox, so null behaves
   * like false and hides the content block.
   */
  @Bindable
  protected Boolean showContent;

  /**
   * Row data, which may be null. With a null worker every text view receives null or a
   * null-derived string; for example, the age text becomes the four characters "null".
   */
  @Bindable
  protected WorkerListEntity worker;

  protected ItemWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView sexIcon, TextView workText, TextView introduceText,
      TextView nameText, TextView distanceText, TextView reviewTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.sexIcon = sexIcon;
    this.workText = workText;
    this.introduceText = introduceText;
    this.nameText = nameText;
    this.distanceText = distanceText;
    this.reviewTimeText = reviewTimeText;
  }

  public abstract void setShowContent(@Nullable Boolean showContent);

  @Nullable
  public Boolean getShowContent() {
    return showContent;
  }

  public abstract void setWorker(@Nullable WorkerListEntity worker);

  @Nullable
  public WorkerListEntity getWorker() {
    return worker;
  }

  @NonNull
  public static ItemWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so the caller need not supply one. attachToRoot true
    // adds the row to root at once, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkerBinding>inflateInternal(inflater, R.layout.item_worker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<ItemWorkerBinding>inflateInternal(inflater, R.layout.item_worker, null, false, component);
  }

  public static ItemWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for a view already inflated from R.layout.item_worker; the layout id
    // tells the lookup which binding class to build.
    return (ItemWorkerBinding)bind(component, view, R.layout.item_worker);
  }
}
