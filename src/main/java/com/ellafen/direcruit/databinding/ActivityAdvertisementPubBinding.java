/*
 * Holds typed references to the views of the activity_advertisement_pub layout and gives static
 * ways to get them, either by inflating the layout or by attaching to a view tree that already
 * exists. Every factory passes this layout's resource id to the library's bind or inflateInternal
 * and casts the result, so the concrete class registered for that id fills the public fields
 * through the protected constructor. The fields are final and are set once, in that constructor,
 * before any caller can read them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.business.widget.SpecsTagFlowLayout;
import com.ellafen.direcruit.R;

public abstract class ActivityAdvertisementPubBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDes;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final SpecsTagFlowLayout timeSpecs;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDesNum;

  @NonNull
  public final TextView tvPub;

  /**
   * Fields are assigned by parameter position, not looked up by id, so a subclass must pass each
   * view in its own slot or a field will point at the wrong view.
   */
  protected ActivityAdvertisementPubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDes, LinearLayout llArea, RecyclerView rvPic, SpecsTagFlowLayout timeSpecs,
      TextView tvArea, TextView tvDesNum, TextView tvPub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDes = etDes;
    this.llArea = llArea;
    this.rvPic = rvPic;
    this.timeSpecs = timeSpecs;
    this.tvArea = tvArea;
    this.tvDesNum = tvDesNum;
    this.tvPub = tvPub;
  }

  public static ActivityAdvertisementPubBinding bind(@NonNull View view) {
    // The default component may be null when the app never set one, and the binding then works
    // without a component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertisementPubBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, because the lookup is keyed by
    // R.layout.activity_advertisement_pub.
    return (ActivityAdvertisementPubBinding)bind(component, view, R.layout.activity_advertisement_pub);
  }

  @NonNull
  public static ActivityAdvertisementPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdvertisementPubBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertisementPubBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityAdvertisementPubBinding)inflateInternal(inflater, R.layout.activity_advertisement_pub, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertisementPubBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the inflater cannot resolve the root's layout_
    // attributes against a container, so the caller has to add the returned root view itself.
    return (ActivityAdvertisementPubBinding)inflateInternal(inflater, R.layout.activity_advertisement_pub, null, false, component);
  }
}
