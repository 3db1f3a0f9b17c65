/*
 * Gives typed access to the views of the item_resume_receive layout: seven final view fields,
 * including an ExpandableTextView for the description. It has two bindable variables, a resume
 * entity and a click listener. Instances come from inflate, which builds the tree from this
 * layout, or from bind, which wraps an existing one. The overloads without a component pass the
 * default component to the deprecated ones. A subclass implements both setters and moves their
 * values onto the views.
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
import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;
import com.ellafen.direcruit.widget.expendtextview.ExpandableTextView;

public abstract class ItemResumeReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView extraImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView firstActionView;

  @NonNull
  public final TextView secondActionView;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final TextView fitActionView;

  /**
   * The last listener passed to setClickListener. It is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The last entity passed to setResume. It is null until one is set, and getResume returns it
   * unchanged.
   */
  @Bindable
  protected WorkerResumeListEntity mResume;

  /**
   * Keeps the views the subclass has already found. The fields are final and never reassigned.
   */
  protected ItemResumeReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView extraImage, TextView nameText, TextView firstActionView,
      TextView secondActionView, ExpandableTextView descriptionText, TextView fitActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.extraImage = extraImage;
    this.nameText = nameText;
    this.firstActionView = firstActionView;
    this.secondActionView = secondActionView;
    this.descriptionText = descriptionText;
    this.fitActionView = fitActionView;
  }

  /**
   * An implementation stores the listener in mClickListener and requests a rebind. Setting it does
   * not re-read the resume.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * An implementation stores the entity in mResume and requests a rebind. null is accepted and
   * clears the resume-driven views.
   */
  public abstract void setResume(@Nullable WorkerResumeListEntity resume);

  @Nullable
  public WorkerResumeListEntity getResume() {
    return mResume;
  }

  @NonNull
  public static ItemResumeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResumeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResumeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. Otherwise root, if given, only supplies layout
    // parameters.
    return ViewDataBinding.<ItemResumeReceiveBinding>inflateInternal(inflater, R.layout.item_resume_receive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResumeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemResumeReceiveBinding>inflateInternal(inflater, R.layout.item_resume_receive, null, false, component);
  }

  public static ItemResumeReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResumeReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout's id selects the binding to create. The cast holds only if view is the root of
    // item_resume_receive.
    return (ItemResumeReceiveBinding)bind(component, view, R.layout.item_resume_receive);
  }
}
