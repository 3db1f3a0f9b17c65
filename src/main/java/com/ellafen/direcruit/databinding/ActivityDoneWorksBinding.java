/*
 * Abstract binding type for the done-works layout, exposing an add text, a save text and a
 * recycler view. The constructor stores the three views once, and the static factories inflate or
 * bind the layout and cast the result to this type.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class ActivityDoneWorksBinding extends ViewDataBinding {
  /**
   * Public final fields let callers reach the views directly; they are assigned once and never
   * change.
   */
  @NonNull
  public final TextView addDoneWork;

  @NonNull
  public final TextView save;

  @NonNull
  public final MyXRecyclerView recyclerView;

  /**
   * Subclasses must pass the views in exactly this order, or the fields point to the wrong
   * widgets.
   */
  protected ActivityDoneWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDoneWork, TextView save, MyXRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDoneWork = addDoneWork;
    this.save = save;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDoneWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoneWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on activity_done_works being mapped to a subclass of this type.
    return (ActivityDoneWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_done_works, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDoneWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoneWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is created with no parent and is not attached.
    return (ActivityDoneWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_done_works, null, false, bindingComponent);
  }

  public static ActivityDoneWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoneWorksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_done_works rather than inflating a new one.
    return (ActivityDoneWorksBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_done_works);
  }
}
