/*
 * Typed access to the fragment_video_comment layout: seven view references fixed at construction,
 * plus a bindable click listener that the concrete subclass pushes into the views. Factory
 * overloads that omit a binding component substitute DataBindingUtil.getDefaultComponent(). They
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so every
 * factory returns the same subclass wiring. After obtaining the binding, a caller sets the
 * listener, and the change reaches the views on the next binding pass.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class FragmentVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReply;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * Null until setClickListener runs. getClickListener returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Each view parameter maps to one final field, and the subclass supplies them from its bindings
   * array in this order. Reordering parameters of the same type would silently swap views.
   */
  protected FragmentVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReply, LinearLayout linearLayout, LinearLayout llInput, TextView textView,
      View view, View view2, MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReply = etReply;
    this.linearLayout = linearLayout;
    this.llInput = llInput;
    this.textView = textView;
    this.view = view;
    this.view2 = view2;
    this.xrvData = xrvData;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCommentBinding>inflateInternal(inflater, R.layout.fragment_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it provides layout parameters, and with attachToRoot true the inflated
    // layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCommentBinding>inflateInternal(inflater, R.layout.fragment_video_comment, null, false, component);
  }

  public static FragmentVideoCommentBinding bind(@NonNull View view) {
    // The view must have come from fragment_video_comment, because the cast in the component
    // overload relies on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoCommentBinding)bind(component, view, R.layout.fragment_video_comment);
  }
}
