/*
 * Declares the typed view handles and factory methods for the activity_my_daoju layout, while
 * ActivityMyDaojuBindingImpl supplies the concrete view mapping and the setUserInfo body. All the
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * wrap an already inflated view instead. Each falls back to the default component when none is
 * given. The userInfo variable is held in mUserInfo and read back by getUserInfo.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;

public abstract class ActivityMyDaojuBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final LinearLayout llDaojuUseRecord;
    @NonNull
    public final SimpleMultiStateView simpleMultiStateView;
    @NonNull
    public final MyXRecyclerView xrvData;
    /**
     * Bindable so the data-binding property registry knows this variable; only the subclass's
     * setUserInfo writes it.
     */
    @Bindable
    protected UserInfoEntity mUserInfo;

  @NonNull
  public final android.widget.LinearLayout topLayout;

    /**
     * Receives the views the subclass already found; topLayout comes last in the argument list but
     * is assigned first.
     */
    protected ActivityMyDaojuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutRoot
        , LinearLayout llDaojuUseRecord
        , SimpleMultiStateView simpleMultiStateView
        , MyXRecyclerView xrvData
    , android.widget.LinearLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
        this.layoutRoot = layoutRoot;
        this.llDaojuUseRecord = llDaojuUseRecord;
        this.simpleMultiStateView = simpleMultiStateView;
        this.xrvData = xrvData;
    }
    /**
     * Implemented by the subclass; setVariable with id 28 reaches it as well.
     */
    public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);
    @Nullable
    public UserInfoEntity getUserInfo() {
        return mUserInfo;
    }

    @NonNull
    public static ActivityMyDaojuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDaojuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyDaojuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no parent layout params and is not attached.
        return ((ActivityMyDaojuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_daoju, null, false, component));
    }
    @Deprecated
    @NonNull
    public static ActivityMyDaojuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments behave as in LayoutInflater.inflate.
        return ((ActivityMyDaojuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_daoju, root, attachToRoot, component));
    }
    public static ActivityMyDaojuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyDaojuBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from activity_my_daoju rather than inflating a new
        // one.
        return (ActivityMyDaojuBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_daoju);
    }
}
