/*
 * Declares references to the views of activity_company_info, such as text inputs, image views,
 * frame containers and text labels. It also declares three bindable properties: the editable and
 * verified flags and an AuthInfoEntity. The property setters are abstract and left to a subclass,
 * while the getters return the protected fields, which stay null until they are assigned. The
 * static factories inflate that layout or bind an existing view, supplying the default binding
 * component when the caller gives none.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.auth.AuthInfoEntity;

public abstract class ActivityCompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText companyAddress;

  @NonNull
  public final EditText companyPhone;

  @NonNull
  public final EditText companyEmail;

  @NonNull
  public final EditText contactPerson;

  @NonNull
  public final FrameLayout industryContainer;

  @NonNull
  public final FrameLayout scaleContainer;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView licenseImage;

  @NonNull
  public final ImageView idCardImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView industryText;

  @NonNull
  public final TextView scaleText;

  /**
   * A checkable text view from AppCompat, so its checked state is read from the view itself rather
   * than from any bindable field here.
   */
  @NonNull
  public final AppCompatCheckedTextView agreementCheck;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * A boxed Boolean, so it has three states: null before any value is assigned, then true or
   * false. Code that reads it must check for null before unboxing.
   */
  @Bindable
  protected Boolean mEditable;

  /**
   * Holds the bound entity, which is null until it is assigned.
   */
  @Bindable
  protected AuthInfoEntity mAuthInfo;

  /**
   * Follows the same three-state rule as mEditable, so a null check is needed before unboxing.
   */
  @Bindable
  protected Boolean mVerified;

  /**
   * Like the other view fields, it is assigned once in the constructor and never changed.
   */
  @NonNull
  public final android.widget.TextView saveText1;

  /**
   * Each view arrives already looked up and is stored in a final field. The order of assignment
   * has no effect because no assignment reads another field. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText companyName, EditText companyAddress, EditText companyPhone, EditText companyEmail,
      EditText contactPerson, FrameLayout industryContainer, FrameLayout scaleContainer,
      FrameLayout logoContainer, ImageView logoImage, ImageView licenseImage, ImageView idCardImage,
      LinearLayout contentLayout, TextView industryText, TextView scaleText,
      AppCompatCheckedTextView agreementCheck, TextView saveText, TextView hintText,
      TextView titleText, android.widget.TextView saveText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveText1 = saveText1;
    this.companyName = companyName;
    this.companyAddress = companyAddress;
    this.companyPhone = companyPhone;
    this.companyEmail = companyEmail;
    this.contactPerson = contactPerson;
    this.industryContainer = industryContainer;
    this.scaleContainer = scaleContainer;
    this.logoContainer = logoContainer;
    this.logoImage = logoImage;
    this.licenseImage = licenseImage;
    this.idCardImage = idCardImage;
    this.contentLayout = contentLayout;
    this.industryText = industryText;
    this.scaleText = scaleText;
    this.agreementCheck = agreementCheck;
    this.saveText = saveText;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  /**
   * Accepts null, which getEditable then returns unchanged.
   */
  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  /**
   * Accepts null for the entity, so the implementation and any reader of getAuthInfo must allow
   * for a missing value.
   */
  public abstract void setAuthInfo(@Nullable AuthInfoEntity authInfo);

  @Nullable
  public AuthInfoEntity getAuthInfo() {
    return mAuthInfo;
  }

  /**
   * Accepts null, which getVerified then returns unchanged.
   */
  public abstract void setVerified(@Nullable Boolean verified);

  @Nullable
  public Boolean getVerified() {
    // Returns the field as stored, with no default, so callers get null until a value is assigned.
    return mVerified;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached from any parent, using the default component.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyInfoBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The deprecated form lets a caller pass its own component, while the public overloads pass
    // DataBindingUtil.getDefaultComponent().
    return (ActivityCompanyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyInfoBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityCompanyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_info, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from activity_company_info, for instance after
   * setContentView, instead of inflating a new tree.
   */
  public static ActivityCompanyInfoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCompanyInfoBinding)bind(bindingComponent, view, R.layout.activity_company_info);
  }
}
