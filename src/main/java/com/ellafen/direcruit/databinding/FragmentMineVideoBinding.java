package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class FragmentMineVideoBinding extends ViewDataBinding {
  /**
   * The body of the View layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbDown;

  @NonNull
  public final RadioButton rbDraft;

  @NonNull
  public final RadioButton rbFullTime;

  @NonNull
  public final RadioButton rbPartTime;

  @NonNull
  public final RadioButton rbUp;

  @NonNull
  public final RadioGroup rgVideo;

  @NonNull
  public final RadioGroup rgWorkType;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewFullTime;

  @NonNull
  public final View viewPartTime;

  @NonNull
  public final MyXRecyclerView dataList;

  protected FragmentMineVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RadioButton rbAll, RadioButton rbDown, RadioButton rbDraft,
      RadioButton rbFullTime, RadioButton rbPartTime, RadioButton rbUp, RadioGroup rgVideo,
      RadioGroup rgWorkType, SimpleMultiStateView multiStateView, View viewAll, View viewFullTime,
      View viewPartTime, MyXRecyclerView dataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rbAll = rbAll;
    this.rbDown = rbDown;
    this.rbDraft = rbDraft;
    this.rbFullTime = rbFullTime;
    this.rbPartTime = rbPartTime;
    this.rbUp = rbUp;
    this.rgVideo = rgVideo;
    this.rgWorkType = rgWorkType;
    this.multiStateView = multiStateView;
    this.viewAll = viewAll;
    this.viewFullTime = viewFullTime;
    this.viewPartTime = viewPartTime;
    this.dataList = dataList;
  }

  /**
   * Bind the @param view to the layout.
   * @return The bound FragmentMineVideoBinding.
   */
  public static FragmentMineVideoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Identical to {@link #bindView(View)}, but when you don't wish to depend on the default data
   * binding component.
   * @param dataBindingComponent The data binding component to use for this bind operation.
   * @deprecated Use {@link #bindView(View)} instead.
   */
  @Deprecated
  public static FragmentMineVideoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (FragmentMineVideoBinding)bind(dataBindingComponent, view, R.layout.fragment_mine_video);
  }

  /**
   * Inflate the View and the layout for the FragmentMineVideoBinding.
   * @return The newly created FragmentMineVideoBinding.
   */
  @NonNull
  public static FragmentMineVideoBinding inflateWithDefault(@NonNull LayoutInflater layoutInflater) {
    return inflateDetachedWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the View and the layout for the FragmentMineVideoBinding.
   * @param parent The optional parent to be used for the generated Views.
   * @param attachToParent Whether the Views should be attached to the @param parent.
   * @return The newly created FragmentMineVideoBinding.
   */
  @NonNull
  public static FragmentMineVideoBinding inflateAttached(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttachedWithComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Identical to {@link #inflateAttached(LayoutInflater, ViewGroup, boolean)}, but when you don't
   * wish to depend on the default data binding component.
   * @param dataBindingComponent The data binding component to use for this inflation operation.
   * @deprecated Use {@link #inflateAttached(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMineVideoBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    return (FragmentMineVideoBinding)inflateInternal(inflater, R.layout.fragment_mine_video, parent, attachToParent, dataBindingComponent);
  }

  /**
   * Identical to {@link #inflateWithDefault(LayoutInflater)}, but when you don't wish to depend on
   * the default data binding component.
   * @param dataBindingComponent The data binding component to use for this inflation operation.
   * @deprecated Use {@link #inflateWithDefault(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMineVideoBinding inflateDetachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
    return (FragmentMineVideoBinding)inflateInternal(inflater, R.layout.fragment_mine_video, null, false, dataBindingComponent);
  }
}
