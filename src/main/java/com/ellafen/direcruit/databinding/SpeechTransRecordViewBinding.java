/*
 * Declares the binding type for the speech_trans_record_view layout, with two view fields and
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart calls the superclass bind or inflateInternal with this
 * layout id and casts the result. A subclass supplies the views through the protected constructor,
 * so the final fields are set once.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public abstract class SpeechTransRecordViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout recordButton;

  @NonNull
  public final View recordButtonWave;

  /**
   * Takes the views that the subclass has already located. The superclass first records the
   * component, the root and the number of observed fields.
   */
  protected SpeechTransRecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout recordButton, View recordButtonWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordButton = recordButton;
    this.recordButtonWave = recordButtonWave;
  }

  public static SpeechTransRecordViewBinding fromView(@NonNull View root) {
    return fromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeechTransRecordViewBinding fromViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // bind returns the binding for root under this layout id. The cast relies on that binding
    // being of this type.
    return (SpeechTransRecordViewBinding)bind(component, root, R.layout.speech_trans_record_view);
  }

  @NonNull
  public static SpeechTransRecordViewBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeechTransRecordViewBinding fromInflaterAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return fromInflaterAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeechTransRecordViewBinding fromInflaterAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (SpeechTransRecordViewBinding)inflateInternal(inflater, R.layout.speech_trans_record_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SpeechTransRecordViewBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root stays detached and gets no
    // layout params from a parent. Use fromInflaterAttached when a parent's params are needed.
    return (SpeechTransRecordViewBinding)inflateInternal(inflater, R.layout.speech_trans_record_view, null, false, component);
  }
}
