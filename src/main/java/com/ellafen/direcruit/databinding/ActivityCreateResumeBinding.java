/*
 * Declares typed view fields and a bindable MyResumeEntity for the resume-creation layout, plus
 * static inflate and bind factories. A subclass supplies setMyResumeEntity and fills the fields
 * through the protected constructor. Every inflate overload ends in inflateInternal with
 * R.layout.activity_create_resume and either the given component or the default one.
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
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.MyResumeEntity;

/**
 * Abstract so the concrete binding decides how, or whether, the entity reaches the views.
 */
public abstract class ActivityCreateResumeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llEditInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatCheckedTextView tvCommit;

  @NonNull
  public final TextView tvSelectWorkType;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Written by the subclass setter and returned by getMyResumeEntity. It is null until a value is
   * set.
   */
  @Bindable
  protected MyResumeEntity mMyResumeEntity;

  /**
   * Each view field is final and assigned once here. Subclasses must pass views in exactly this
   * parameter order.
   */
  protected ActivityCreateResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clResult, EditText etDes, EditText etPhone, LinearLayout llEditInfo,
      TextView tvAddress, AppCompatCheckedTextView tvCommit, TextView tvSelectWorkType,
      TextView tvTextNum, TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clResult = clResult;
    this.etDes = etDes;
    this.etPhone = etPhone;
    this.llEditInfo = llEditInfo;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvSelectWorkType = tvSelectWorkType;
    this.tvTextNum = tvTextNum;
    this.tvUserInfo = tvUserInfo;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting it schedules a rebind.
   */
  public abstract void setMyResumeEntity(@Nullable MyResumeEntity myResumeEntity);

  @Nullable
  public MyResumeEntity getMyResumeEntity() {
    return mMyResumeEntity;
  }

  @NonNull
  public static ActivityCreateResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent.
    return ViewDataBinding.<ActivityCreateResumeBinding>inflateInternal(inflater, R.layout.activity_create_resume, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityCreateResumeBinding>inflateInternal(inflater, R.layout.activity_create_resume, root, attachToRoot, component);
  }

  public static ActivityCreateResumeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id to the typed binding.
    return (ActivityCreateResumeBinding)bind(component, view, R.layout.activity_create_resume);
  }
}
