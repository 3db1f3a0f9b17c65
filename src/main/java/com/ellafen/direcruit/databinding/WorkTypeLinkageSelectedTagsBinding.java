/*
 * Base binding for the work_type_linkage_selected_tags layout. It exposes the layout's icon and
 * checked text view as final public fields, which a subclass constructor sets once. Static
 * factories either bind an existing view or inflate the layout. Those without a component argument
 * pass DataBindingUtil's default component to the deprecated versions, which call the superclass
 * bind or inflateInternal with this layout id and cast the result to this type.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public abstract class WorkTypeLinkageSelectedTagsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final AppCompatCheckedTextView tagName;

  /**
   * Receives the icon and name views that the subclass has already located. The superclass first
   * records the component, the root and the number of observed fields.
   */
  protected WorkTypeLinkageSelectedTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tagIcon, AppCompatCheckedTextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagIcon = tagIcon;
    this.tagName = tagName;
  }

  public static WorkTypeLinkageSelectedTagsBinding fromView(@NonNull View root) {
    return fromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkTypeLinkageSelectedTagsBinding fromViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast relies on bind returning a binding of this type for root under this layout id.
    return (WorkTypeLinkageSelectedTagsBinding)bind(component, root, R.layout.work_type_linkage_selected_tags);
  }

  @NonNull
  public static WorkTypeLinkageSelectedTagsBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkTypeLinkageSelectedTagsBinding fromInflaterAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent. Attaching takes effect
    // only when parent is non-null.
    return fromInflaterAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkTypeLinkageSelectedTagsBinding fromInflaterAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (WorkTypeLinkageSelectedTagsBinding)inflateInternal(inflater, R.layout.work_type_linkage_selected_tags, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WorkTypeLinkageSelectedTagsBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the root is left detached and gets no layout params
    // from a parent.
    return (WorkTypeLinkageSelectedTagsBinding)inflateInternal(inflater, R.layout.work_type_linkage_selected_tags, null, false, component);
  }
}
