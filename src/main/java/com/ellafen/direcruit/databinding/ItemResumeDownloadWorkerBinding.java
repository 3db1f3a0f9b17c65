/*
 * Gives typed access to the views of the item_resume_download_worker layout: eight view fields
 * fixed at construction and one bindable worker entity. Callers get an instance in one of two
 * ways. inflate builds a new view tree from the layout. bind wraps a tree that has already been
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work. A subclass implements setWorker and copies the entity's
 * values onto the views.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.WorkerListEntity;

public abstract class ItemResumeDownloadWorkerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView extraImage;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView workText;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Holds the last value passed to setWorker. It is null until a worker is set, and getWorker
   * returns it unchanged.
   */
  @Bindable
  protected WorkerListEntity mWorker;

  /**
   * Receives views the subclass has already found in the inflated tree. The fields are final, so a
   * binding keeps the same views for its whole life.
   */
  protected ItemResumeDownloadWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView avatarImage, ImageView extraImage, ImageView sexImage,
      TextView workText, TextView introduceText, TextView nameText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.avatarImage = avatarImage;
    this.extraImage = extraImage;
    this.sexImage = sexImage;
    this.workText = workText;
    this.introduceText = introduceText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  /**
   * An implementation must store the entity in mWorker and request a rebind. Passing null clears
   * the bound values on the next binding pass.
   */
  public abstract void setWorker(@Nullable WorkerListEntity worker);

  @Nullable
  public WorkerListEntity getWorker() {
    return mWorker;
  }

  @NonNull
  public static ItemResumeDownloadWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResumeDownloadWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResumeDownloadWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. When it is false, root, if given, only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemResumeDownloadWorkerBinding>inflateInternal(inflater, R.layout.item_resume_download_worker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResumeDownloadWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ItemResumeDownloadWorkerBinding>inflateInternal(inflater, R.layout.item_resume_download_worker, null, false, component);
  }

  public static ItemResumeDownloadWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResumeDownloadWorkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast holds only if view
    // is the root of this layout.
    return (ItemResumeDownloadWorkerBinding)bind(component, view, R.layout.item_resume_download_worker);
  }
}
