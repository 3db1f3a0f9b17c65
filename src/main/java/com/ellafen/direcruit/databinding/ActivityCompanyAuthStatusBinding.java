/*
 * Declares the binding for the certification status layout. It holds two views passed in by a
 * subclass constructor, and three @Bindable variables with getters and abstract setters. Its
 * static factories inflate or attach R.layout.activity_company_auth_status. Each overload without
 * a component hands off to the one that takes DataBindingUtil's default component, so all creation
 * goes through ViewDataBinding with the same layout id.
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

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.auth.AuthInfoEntity;

/**
 * Base binding for company certification status screen.
 */
public abstract class ActivityCompanyAuthStatusBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from views found by the concrete binding, which attaches the
     * click listener to this view.
     */
    @NonNull
    public final TextView contactText;

    @NonNull
    public final TextView titleText;

    /**
     * Each bindable variable holds the last value passed to its setter; the setters are abstract
     * so the concrete binding can mark its own dirty bits.
     */
    @Bindable
    protected UserInfoEntity userInfo;

    @Bindable
    protected AuthInfoEntity authInfo;

    @Bindable
    protected View.OnClickListener clickListener;

    protected ActivityCompanyAuthStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView contactText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactText = contactText;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityCompanyAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyAuthStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_auth_status, null,
                false, component);
    }

    /**
     * Passing a group lets the inflater use its layout params; attachToParent true also adds the
     * root to that group.
     */
    @NonNull
    public static ActivityCompanyAuthStatusBinding inflateInGroup(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup group,
                                                                  boolean attachToParent) {
        return inflateInGroup(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyAuthStatusBinding inflateInGroup(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup group,
                                                                  boolean attachToParent,
                                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_auth_status,
                group, attachToParent, component);
    }

    /**
     * The view must come from activity_company_auth_status for the cast to hold.
     */
    public static ActivityCompanyAuthStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompanyAuthStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompanyAuthStatusBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_company_auth_status);
    }

    @Nullable
    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

    @Nullable
    public AuthInfoEntity getAuthInfo() {
        return authInfo;
    }

    public abstract void setAuthInfo(@Nullable AuthInfoEntity authInfo);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * In the concrete binding, this setter puts the listener on the views right away and does not
     * go through a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
