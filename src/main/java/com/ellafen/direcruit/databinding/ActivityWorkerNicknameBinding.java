/*
 * Holds typed references to the two views of activity_worker_nickname, an EditText and its label,
 * and offers static inflate and bind methods that create an instance or attach one to a view. It
 * declares no bindable variables, so it only gives typed access to the views.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

/**
 * Both fields are final and set once from the constructor arguments, in the order etNickname,
 * tvNicknameLabel.
 */
public abstract class ActivityWorkerNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvNicknameLabel;

  protected ActivityWorkerNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNickname, TextView tvNicknameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.tvNicknameLabel = tvNicknameLabel;
  }

  @NonNull
  public static ActivityWorkerNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkerNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_worker_nickname relative to root and returns its
    // binding.
    return ViewDataBinding.<ActivityWorkerNicknameBinding>inflateInternal(inflater, R.layout.activity_worker_nickname, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root without parent layout params.
    return ViewDataBinding.<ActivityWorkerNicknameBinding>inflateInternal(inflater, R.layout.activity_worker_nickname, null, false, component);
  }

  public static ActivityWorkerNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind creates the binding for an existing view of this layout, and the
    // cast narrows it to this type.
    return (ActivityWorkerNicknameBinding)bind(component, view, R.layout.activity_worker_nickname);
  }
}
