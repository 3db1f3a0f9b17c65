/*
 * Defines the typed view holder for the activity_daoju_detail layout. It holds final references to
 * the root layout, the multi-state container, the detail explanation text and two constraint
 * layouts, plus one bindable daojuDetail variable. The inflate and bind factories all end in
 * ViewDataBinding with R.layout.activity_daoju_detail, and the matching subclass fills these
 * references in its constructor. Only daojuDetail changes after that, through the abstract setter.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.DaojuDetailEntity;

public abstract class ActivityDaojuDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final TextView detailExplainText;

  /**
   * The last entity passed to setDaojuDetail, null until then. It supplies the name, counts, image
   * and explanation that the subclass writes into the views.
   */
  @Bindable
  protected DaojuDetailEntity daojuDetail;

  /**
   * The header and content containers are exposed so callers can reach them; no bound value is
   * written to either.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  protected ActivityDaojuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, SimpleMultiStateView multiStateView, TextView detailExplainText, androidx.constraintlayout.widget.ConstraintLayout clHeader, androidx.constraintlayout.widget.ConstraintLayout clContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignment order does not matter: every field is final and is set exactly once, here,
    // before any binding pass can read it.
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.rootLayout = rootLayout;
    this.multiStateView = multiStateView;
    this.detailExplainText = detailExplainText;
  }

  /**
   * Implemented by the subclass. It stores the entity, sets its dirty bit and requests a rebind;
   * the views change on the following pass.
   */
  public abstract void setDaojuDetail(@Nullable DaojuDetailEntity daojuDetail);

  @Nullable
  public DaojuDetailEntity getDaojuDetail() {
    return daojuDetail;
  }

  @NonNull
  public static ActivityDaojuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDaojuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns a detached view, and the inflater then has no
    // parent layout parameters to apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaojuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDaojuDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_daoju_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDaojuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent, so the layout's root parameters are not resolved
    // against any container.
    return (ActivityDaojuDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_daoju_detail, null, false, component);
  }

  public static ActivityDaojuDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaojuDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_daoju_detail, since the result is cast to
    // this binding type.
    return (ActivityDaojuDetailBinding)bind(component, view, R.layout.activity_daoju_detail);
  }
}
