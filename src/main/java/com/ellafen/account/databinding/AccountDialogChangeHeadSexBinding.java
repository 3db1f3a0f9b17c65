/*
 * Base type for the account_dialog_change_head_sex layout. It holds the four bound views as public
 * final fields and keeps the values of four bindable variables, a click listener and three
 * strings. Its static factories either inflate that layout or attach to a view that is already
 * inflated. The setters are abstract: the implementing class stores each value, marks it dirty and
 * schedules a rebind, while the getters here only return the last stored value.
 */
package com.ellafen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccountDialogChangeHeadSexBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llItems;

  @NonNull
  public final android.widget.TextView tvFirstItem;

  @NonNull
  public final android.widget.TextView tvSecondItem;

  @NonNull
  public final android.widget.TextView btnCancel;

  /**
   * In the shown code these fields are written only by the setters; reading them through the
   * getters triggers no binding.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mLeftText;

  @Bindable
  protected String mRightText;

  /**
   * Receives the views already cast from the mapped slots; the field count is the number of
   * observable fields watched.
   */
  protected AccountDialogChangeHeadSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llItems,
      android.widget.TextView tvFirstItem,
      android.widget.TextView tvSecondItem,
      android.widget.TextView btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItems = llItems;
    this.tvFirstItem = tvFirstItem;
    this.tvSecondItem = tvSecondItem;
    this.btnCancel = btnCancel;
  }

  /**
   * The implementation also applies the listener to the views on the next binding pass.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setLeftText(@Nullable String leftText);

  @Nullable
  public String getLeftText() {
    return mLeftText;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  @NonNull
  public static AccountDialogChangeHeadSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root still supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDialogChangeHeadSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AccountDialogChangeHeadSexBinding>inflateInternal(inflater, com.ellafen.account.R.layout.account_dialog_change_head_sex, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccountDialogChangeHeadSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDialogChangeHeadSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached, so the caller must add the returned root view.
    return ViewDataBinding.<AccountDialogChangeHeadSexBinding>inflateInternal(inflater, com.ellafen.account.R.layout.account_dialog_change_head_sex, null, false, bindingComponent);
  }

  public static AccountDialogChangeHeadSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDialogChangeHeadSexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for the view.
    return (AccountDialogChangeHeadSexBinding)bind(bindingComponent, view, com.ellafen.account.R.layout.account_dialog_change_head_sex);
  }
}
