/*
 * Declares the typed binding for the company verification layout. Public final fields give code
 * direct access to its inputs, image frames, text views and agreement check. @Bindable fields hold
 * the auth info, avatar, agreement, submit state, info presence and review state that the layout's
 * expressions can read. Setters are abstract and left to a subclass, and the getters here only
 * return the last value stored. The static inflate and bind overloads all resolve to
 * activity_company_auth, using the default component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.auth.AuthInfoEntity;

public abstract class ActivityCompanyAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText companyNameInput;

  @NonNull
  public final EditText creditCodeInput;

  @NonNull
  public final EditText legalPersonInput;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final FrameLayout licenseFrame;

  @NonNull
  public final FrameLayout idFrontFrame;

  @NonNull
  public final FrameLayout idBackFrame;

  @NonNull
  public final ImageView licenseImage;

  @NonNull
  public final ImageView idFrontImage;

  @NonNull
  public final ImageView idBackImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final android.widget.CheckedTextView submitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final AppCompatCheckedTextView agreeCheck;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView noteText;

  /**
   * Holds whatever the setter last stored; null until then.
   */
  @Bindable
  protected AuthInfoEntity authInfo;

  @Bindable
  protected String avatar;

  /**
   * Boxed and nullable: unboxing getAgreed() before any value is set throws a
   * NullPointerException, and the same holds for submitEnabled.
   */
  @Bindable
  protected Boolean agreed;

  @Bindable
  protected Boolean submitEnabled;

  @NonNull
  public final android.widget.EditText etOptionalInfo;

  @NonNull
  public final android.widget.TextView tvUploadFront;

  @NonNull
  public final android.widget.TextView tvUploadBack;

  @NonNull
  public final android.widget.TextView tvUploadLicense;

  /**
   * Null until setHasInfo stores a value, so callers that unbox getHasInfo() must check for null
   * first, as with getReviewing().
   */
  @androidx.databinding.Bindable
  protected java.lang.Boolean mHasInfo;

  public abstract void setHasInfo(@Nullable java.lang.Boolean hasInfo);

  @Nullable
  public java.lang.Boolean getHasInfo() {
    return mHasInfo;
  }

  @androidx.databinding.Bindable
  protected java.lang.Boolean mReviewing;

  public abstract void setReviewing(@Nullable java.lang.Boolean reviewing);

  @Nullable
  public java.lang.Boolean getReviewing() {
    return mReviewing;
  }

  /**
   * The 25 views arrive by position, so a subclass must pass them in exactly this order; swapping
   * two of the same type, such as two of the six EditTexts, still compiles but puts the wrong view
   * in a field.
   */
  protected ActivityCompanyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText companyNameInput, EditText creditCodeInput, EditText legalPersonInput,
      EditText contactInput, EditText addressInput, FrameLayout licenseFrame,
      FrameLayout idFrontFrame, FrameLayout idBackFrame, ImageView licenseImage,
      ImageView idFrontImage, ImageView idBackImage, ImageView avatarImage,
      LinearLayout formLayout, RelativeLayout rootLayout, android.widget.CheckedTextView submitText, TextView hintText,
      TextView tipText, AppCompatCheckedTextView agreeCheck, TextView protocolText, TextView titleText,
      TextView noteText, android.widget.EditText etOptionalInfo, android.widget.TextView tvUploadFront, android.widget.TextView tvUploadBack, android.widget.TextView tvUploadLicense) {
    // Every field is final, so each one must be assigned here exactly once; the order of the
    // assignments has no effect.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUploadLicense = tvUploadLicense;
    this.tvUploadBack = tvUploadBack;
    this.tvUploadFront = tvUploadFront;
    this.etOptionalInfo = etOptionalInfo;
    this.companyNameInput = companyNameInput;
    this.creditCodeInput = creditCodeInput;
    this.legalPersonInput = legalPersonInput;
    this.contactInput = contactInput;
    this.addressInput = addressInput;
    this.licenseFrame = licenseFrame;
    this.idFrontFrame = idFrontFrame;
    this.idBackFrame = idBackFrame;
    this.licenseImage = licenseImage;
    this.idFrontImage = idFrontImage;
    this.idBackImage = idBackImage;
    this.avatarImage = avatarImage;
    this.formLayout = formLayout;
    this.rootLayout = rootLayout;
    this.submitText = submitText;
    this.hintText = hintText;
    this.tipText = tipText;
    this.agreeCheck = agreeCheck;
    this.protocolText = protocolText;
    this.titleText = titleText;
    this.noteText = noteText;
  }

  public abstract void setAuthInfo(@Nullable AuthInfoEntity authInfo);

  @Nullable
  public AuthInfoEntity getAuthInfo() {
    return authInfo;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return avatar;
  }

  public abstract void setAgreed(@Nullable Boolean agreed);

  @Nullable
  public Boolean getAgreed() {
    return agreed;
  }

  public abstract void setSubmitEnabled(@Nullable Boolean submitEnabled);

  @Nullable
  public Boolean getSubmitEnabled() {
    return submitEnabled;
  }

  @NonNull
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyAuthBinding>inflateInternal(inflater, R.layout.activity_company_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyAuthBinding>inflateInternal(inflater, R.layout.activity_company_auth, null, false, component);
  }

  public static ActivityCompanyAuthBinding bind(@NonNull View view) {
    // Works only on a view inflated from activity_company_auth, since the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompanyAuthBinding)bind(component, view, R.layout.activity_company_auth);
  }
}
