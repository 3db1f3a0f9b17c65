/*
 * Declares the binding type for the account_activity_bind_phone layout. It holds final references
 * to the layout's two text inputs, back image, agreement row and four text views, and offers
 * static ways to obtain a binding. The bind calls attach to a view that is already inflated, while
 * the inflate calls build the view tree from the layout. Every overload passes into
 * ViewDataBinding's bind or inflateInternal, using the default component when none is given. The
 * concrete instance is AccountActivityBindPhoneBindingImpl, which DataBinderMapperImpl selects by
 * the root tag.
 */
package com.ellafen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.account.R;

public abstract class AccountActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView getCodeText;

  /**
   * Called only by the generated subclass, which takes each view from its mapped bindings array;
   * _localFieldCount is the number of observed fields, which is 0 for this layout.
   */
  protected AccountActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput, EditText mobileInput, ImageView backImage, LinearLayout agreementLayout,
      TextView agreementText, TextView privacyText, TextView confirmText, TextView getCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.mobileInput = mobileInput;
    this.backImage = backImage;
    this.agreementLayout = agreementLayout;
    this.agreementText = agreementText;
    this.privacyText = privacyText;
    this.confirmText = confirmText;
    this.getCodeText = getCodeText;
  }

  public static AccountActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityBindPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's tagged root, or the mapper throws; the cast relies on the
    // mapper returning the bind-phone binding for this layout id.
    return (AccountActivityBindPhoneBinding)bind(component, view, R.layout.account_activity_bind_phone);
  }

  @NonNull
  public static AccountActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountActivityBindPhoneBinding)inflateInternal(inflater, R.layout.account_activity_bind_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return (AccountActivityBindPhoneBinding)inflateInternal(inflater, R.layout.account_activity_bind_phone, null, false, component);
  }
}
