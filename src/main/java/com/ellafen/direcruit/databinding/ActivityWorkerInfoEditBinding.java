/*
 * Holds typed references to the views of the worker info edit screen, built from the
 * activity_worker_info_edit layout, plus two bindable data objects: a resume entity and a user
 * info entity. The static inflate and bind methods create an instance or attach one to a view. The
 * concrete subclass fills every view field through the protected constructor. It also implements
 * the two abstract setters, which store the object and schedule a rebind. Callers set resume and
 * userInfo after creating the binding and can read entered text back through the public EditText
 * fields.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.MyResumeEntity;

/**
 * Abstract so that the subclass supplies the setters and the binding logic; every view field is
 * final and assigned exactly once in the constructor.
 */
public abstract class ActivityWorkerInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNational;

  @NonNull
  public final EditText etNativePlace;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flFront;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlDeleteBackPic;

  @NonNull
  public final RelativeLayout rlDeleteFrontPic;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final AppCompatCheckedTextView tvCommit;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvSex;

  /**
   * Written only by the subclass setter; the layout shows its name, sex, birthday, age,
   * nationality and native place, and a null resume gives those text views null text.
   */
  @Bindable
  protected MyResumeEntity resume;

  /**
   * Only the nick name of its nested user info is shown, in etNickName.
   */
  @Bindable
  protected UserInfoEntity userInfo;

  /**
   * The binding component and local field count go straight to ViewDataBinding; the views are
   * taken in this fixed order, so the subclass must pass its mapped views in the same order or
   * they land in the wrong fields.
   */
  protected ActivityWorkerInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clResult, EditText etAge, EditText etName, EditText etNational,
      EditText etNativePlace, EditText etNickName, FrameLayout flBack, FrameLayout flFront,
      ImageView ivBack, ImageView ivFront, LinearLayout llAuth, LinearLayout llTitle,
      RelativeLayout rlDeleteBackPic, RelativeLayout rlDeleteFrontPic, TextView tvLabelOne,
      TextView tvLabelTwo, TextView tvAuth, TextView tvBack, TextView tvBirthday,
      AppCompatCheckedTextView tvCommit, TextView tvFront, TextView tvSample, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clResult = clResult;
    this.etAge = etAge;
    this.etName = etName;
    this.etNational = etNational;
    this.etNativePlace = etNativePlace;
    this.etNickName = etNickName;
    this.flBack = flBack;
    this.flFront = flFront;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.llAuth = llAuth;
    this.llTitle = llTitle;
    this.rlDeleteBackPic = rlDeleteBackPic;
    this.rlDeleteFrontPic = rlDeleteFrontPic;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvAuth = tvAuth;
    this.tvBack = tvBack;
    this.tvBirthday = tvBirthday;
    this.tvCommit = tvCommit;
    this.tvFront = tvFront;
    this.tvSample = tvSample;
    this.tvSex = tvSex;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; getResume just returns
   * whatever was last set.
   */
  public abstract void setResume(@Nullable MyResumeEntity resume);

  @Nullable
  public MyResumeEntity getResume() {
    return resume;
  }

  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @Nullable
  public UserInfoEntity getUserInfo() {
    return userInfo;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil, which is null when none
   * was set.
   */
  @NonNull
  public static ActivityWorkerInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates relative to root; with attachToRoot false the view is returned without being added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityWorkerInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_worker_info_edit and returns the binding created
    // for its root view.
    return ViewDataBinding.<ActivityWorkerInfoEditBinding>inflateInternal(inflater, R.layout.activity_worker_info_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root without layout params from any
    // parent.
    return ViewDataBinding.<ActivityWorkerInfoEditBinding>inflateInternal(inflater, R.layout.activity_worker_info_edit, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityWorkerInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind creates the binding for this layout id, and the cast narrows its
    // result to this type.
    return (ActivityWorkerInfoEditBinding)bind(component, view, R.layout.activity_worker_info_edit);
  }
}
