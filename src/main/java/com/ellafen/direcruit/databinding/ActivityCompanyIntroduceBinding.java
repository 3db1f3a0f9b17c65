/*
 * Holds the three views of the company introduce layout that callers reach directly. Static
 * factories either inflate activity_company_introduce or bind a view already inflated from it,
 * each returning this type.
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

public abstract class ActivityCompanyIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDes;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesNum;

  /**
   * Subclasses pass the views in this order after casting them out of their bindings array;
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityCompanyIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDes, TextView tvConfirm, TextView tvDesNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDes = etDes;
    this.tvConfirm = tvConfirm;
    this.tvDesNum = tvDesNum;
  }

  /**
   * Uses the default binding component; attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static ActivityCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyIntroduceBinding>inflateInternal(inflater, R.layout.activity_company_introduce, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the default component.
   */
  @NonNull
  public static ActivityCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyIntroduceBinding>inflateInternal(inflater, R.layout.activity_company_introduce, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the overload casts the result, which assumes
   * the view came from activity_company_introduce.
   */
  public static ActivityCompanyIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompanyIntroduceBinding)bind(component, view, R.layout.activity_company_introduce);
  }
}
