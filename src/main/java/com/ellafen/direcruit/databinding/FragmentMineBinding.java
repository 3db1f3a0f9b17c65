package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The body of the View layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MyXRecyclerView dataList;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, MyXRecyclerView dataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dataList = dataList;
  }

  /**
   * Bind the @param view to the layout.
   * @return The bound FragmentMineBinding.
   */
  public static FragmentMineBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Identical to {@link #bindView(View)}, but when you don't wish to depend on the default data
   * binding component.
   * @param dataBindingComponent The data binding component to use for this bind operation.
   * @deprecated Use {@link #bindView(View)} instead.
   */
  @Deprecated
  public static FragmentMineBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (FragmentMineBinding)bind(dataBindingComponent, view, R.layout.fragment_mine);
  }

  /**
   * Inflate the View and the layout for the FragmentMineBinding.
   * @return The newly created FragmentMineBinding.
   */
  @NonNull
  public static FragmentMineBinding inflateWithDefault(@NonNull LayoutInflater layoutInflater) {
    return inflateDetachedWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the View and the layout for the FragmentMineBinding.
   * @param parent The optional parent to be used for the generated Views.
   * @param attachToParent Whether the Views should be attached to the @param parent.
   * @return The newly created FragmentMineBinding.
   */
  @NonNull
  public static FragmentMineBinding inflateAttached(@NonNull LayoutInflater layoutInflater,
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
  public static FragmentMineBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, dataBindingComponent);
  }

  /**
   * Identical to {@link #inflateWithDefault(LayoutInflater)}, but when you don't wish to depend on
   * the default data binding component.
   * @param dataBindingComponent The data binding component to use for this inflation operation.
   * @deprecated Use {@link #inflateWithDefault(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflateDetachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, null, false, dataBindingComponent);
  }
}
