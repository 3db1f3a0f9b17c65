/*
 * Gives typed access to the views of the add-address form: three text inputs, a
 * province/city/district text, a default-address switch and a save button. It also holds an
 * AddressEntity that a subclass shows in those views. The address is read through getAddress and
 * changed only through the abstract setAddress, so the subclass can flag the change and schedule a
 * rebind. The inflate and bind overloads all resolve to R.layout.activity_add_address and use the
 * default component when none is given.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.SwitchStateButton;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.integralmall.AddressEntity;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressInput;

  /**
   * Holds the entity given last to setAddress; the subclass reads it when it fills the text
   * fields.
   */
  @Bindable
  protected AddressEntity mAddress;

  @NonNull
  public final SwitchStateButton defaultSwitch;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView pcdText;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText telInput;

  /**
   * The parameters come in the order addressInput, nameInput, telInput; three of them are
   * EditText, so mixing up the order would compile but bind each text to the wrong field.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressInput, EditText nameInput, EditText telInput, SwitchStateButton defaultSwitch,
      TextView pcdText, TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.nameInput = nameInput;
    this.telInput = telInput;
    this.defaultSwitch = defaultSwitch;
    this.pcdText = pcdText;
    this.saveButton = saveButton;
  }

  /**
   * The subclass must store the value, flag it dirty and request a rebind; writing mAddress
   * directly would leave the views showing the old value.
   */
  public abstract void setAddress(@Nullable AddressEntity address);

  @Nullable
  public AddressEntity getAddress() {
    // Returns null until setAddress has been called.
    return mAddress;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout
    // params are left unresolved.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_add_address.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
