/*
 * Declares the view handles and three nullable Boolean display switches for the work-type layout,
 * with static factories that inflate or bind it. The setters are abstract. The subclass stores
 * each value, marks it dirty and maps it to a visibility, treating null as false. Getters return
 * the stored Boolean, which may be null even though the views behave as if it were false.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.widget.MySearchView;
import com.ellafen.direcruit.widget.TwoLinkageListView;

public abstract class ActivityWorkTypeBinding extends ViewDataBinding {
  @NonNull
  public final MySearchView searchView;

  @NonNull
  public final MyXRecyclerView xrvList;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final TwoLinkageListView twoLinkageListView;

  /**
   * True hides xrvList and shows the container bound at slot 4; null or false does the reverse.
   */
  @Bindable
  protected Boolean mShowList;

  /**
   * Inverted: true hides the container bound at slot 2, while null or false shows it.
   */
  @Bindable
  protected Boolean mShowFooter;

  /**
   * Affects only searchView: VISIBLE when true, GONE for null or false.
   */
  @Bindable
  protected Boolean mShowSearch;

  /**
   * Only stores the references; the subclass passes 0 observable fields.
   */
  protected ActivityWorkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySearchView searchView, MyXRecyclerView xrvList, SimpleMultiStateView multiStateView,
      TwoLinkageListView twoLinkageListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.xrvList = xrvList;
    this.multiStateView = multiStateView;
    this.twoLinkageListView = twoLinkageListView;
  }

  public abstract void setShowList(@Nullable Boolean showList);

  @Nullable
  public Boolean getShowList() {
    return mShowList;
  }

  public abstract void setShowFooter(@Nullable Boolean showFooter);

  @Nullable
  public Boolean getShowFooter() {
    return mShowFooter;
  }

  public abstract void setShowSearch(@Nullable Boolean showSearch);

  @Nullable
  public Boolean getShowSearch() {
    return mShowSearch;
  }

  @NonNull
  public static ActivityWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkTypeBinding>inflateInternal(inflater, R.layout.activity_work_type, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkTypeBinding>inflateInternal(inflater, R.layout.activity_work_type, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_work_type, and casts the result to this type.
   */
  public static ActivityWorkTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkTypeBinding)bind(component, view, R.layout.activity_work_type);
  }
}
