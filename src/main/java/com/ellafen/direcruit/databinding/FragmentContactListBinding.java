/*
 * Declares the typed handle for the fragment_contact_list layout: one image view and three text
 * views that callers use directly once the layout is inflated. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The variants
 * without a component argument fill in DataBindingUtil's default component. A concrete subclass
 * locates the views and passes them in through the protected constructor.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public abstract class FragmentContactListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Receives views already found in the inflated tree. _localFieldCount tells the base class how
   * many observed fields it must track, and the subclass passes 0.
   */
  protected FragmentContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @NonNull
  public static FragmentContactListBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactListBinding inflateViewAttached(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean root) {
    // With root true the new tree is attached to viewGroup at once. With false, viewGroup only
    // supplies layout params, and a null viewGroup supplies none.
    return inflateViewAttachedWithComponent(layoutInflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactListBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean root,
      @Nullable Object _bindingComponent) {
    // The layout id decides which binding class the library builds, and the cast relies on that id
    // mapping to this type.
    return (FragmentContactListBinding) ViewDataBinding.<FragmentContactListBinding>inflateInternal(layoutInflater, R.layout.fragment_contact_list, viewGroup, root, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentContactListBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object _bindingComponent) {
    return (FragmentContactListBinding) ViewDataBinding.<FragmentContactListBinding>inflateInternal(layoutInflater, R.layout.fragment_contact_list, null, false, _bindingComponent);
  }

  public static FragmentContactListBinding bindView(@NonNull View view) {
    // Wraps a hierarchy that is already inflated instead of inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast only holds if view is the root of a fragment_contact_list hierarchy.
    return (FragmentContactListBinding)bind(_bindingComponent, view, R.layout.fragment_contact_list);
  }
}
