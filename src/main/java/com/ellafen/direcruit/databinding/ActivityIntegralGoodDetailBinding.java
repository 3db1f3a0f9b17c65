/*
 * Typed view holder for the activity_integral_good_detail layout. It exposes an MZBannerView, two
 * TextViews and an ExpandableTextView as final fields, and it carries one bindable
 * IntegralGoodDetailEntity variable. Callers get an instance from inflate, which builds the tree
 * from the layout resource, or from bind, which wraps a view already inflated from it. A concrete
 * subclass supplies the resolved views to the protected constructor and implements setGoodDetail;
 * getGoodDetail returns the stored field. The overloads without a component pass DataBindingUtil's
 * default component down to the deprecated forms.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodDetailEntity;
import com.ellafen.direcruit.widget.expendtextview.ExpandableTextView;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class ActivityIntegralGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ExpandableTextView expandableText;

  @Bindable
  protected IntegralGoodDetailEntity mGoodDetail;

  protected ActivityIntegralGoodDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MZBannerView banner, TextView firstText, TextView secondText,
      ExpandableTextView expandableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.firstText = firstText;
    this.secondText = secondText;
    this.expandableText = expandableText;
  }

  /**
   * Abstract, so the concrete subclass decides whether setting the value also schedules a rebind.
   */
  public abstract void setGoodDetail(@Nullable IntegralGoodDetailEntity goodDetail);

  @Nullable
  public IntegralGoodDetailEntity getGoodDetail() {
    return mGoodDetail;
  }

  @NonNull
  public static ActivityIntegralGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntegralGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityIntegralGoodDetailBinding>inflateInternal(inflater, R.layout.activity_integral_good_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityIntegralGoodDetailBinding>inflateInternal(inflater, R.layout.activity_integral_good_detail, null, false, component);
  }

  public static ActivityIntegralGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralGoodDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to succeed.
    return (ActivityIntegralGoodDetailBinding)bind(component, view, R.layout.activity_integral_good_detail);
  }
}
