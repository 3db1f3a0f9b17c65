/*
 * Declares the view handles and factory methods for the activity_my_delivery layout: two radio
 * buttons, a sliding tab strip and a view pager. The class declares no bindable variables, so the
 * subclass only has views to map. The inflate overloads reach ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads attach to a view that is already inflated. Each of them
 * uses the default component when none is supplied.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.direcruit.R;

public abstract class ActivityMyDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbAll;
    @NonNull
    public final RadioButton rbUnread;
    @NonNull
    public final SlidingTextTabLayout stCate;
    @NonNull
    public final ViewPager vpContainer;

    /**
     * Stores the views the subclass found, in the order the subclass passes them.
     */
    protected ActivityMyDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbAll
        , RadioButton rbUnread
        , SlidingTextTabLayout stCate
        , ViewPager vpContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbAll = rbAll;
        this.rbUnread = rbUnread;
        this.stCate = stCate;
        this.vpContainer = vpContainer;
    }

    @NonNull
    public static ActivityMyDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return ((ActivityMyDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_delivery, null, false, component));
    }
    @Deprecated
    @NonNull
    public static ActivityMyDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ((ActivityMyDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_delivery, root, attachToRoot, component));
    }
    public static ActivityMyDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree rather than inflating a new one.
        return (ActivityMyDeliveryBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_delivery);
    }
}
