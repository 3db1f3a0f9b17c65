/*
 * Holds references to the eight named views of the item_resume layout: a check box, three image
 * views and four text views. No data variable belongs to this binding, so callers set text, images
 * and check state on these fields themselves. bind checks nothing itself and passes
 * R.layout.item_resume to ViewDataBinding. The inflate overloads pass the default component when
 * none is given. The protected constructor receives views the subclass has already found.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public abstract class ItemResumeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it always points at the view
   * found when the binding was built.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * Parameter order, not the order of the views in the layout, decides which field each view lands
   * in, so the subclass must pass them in this exact order.
   */
  protected ItemResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      TextView textView13, TextView textView19, TextView textView22, TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.textView13 = textView13;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  public static ItemResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResumeBinding)ViewDataBinding.bind(component, view, R.layout.item_resume);
  }

  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root may be null.
    return (ItemResumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_resume, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return (ItemResumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_resume, null, false, component);
  }
}
