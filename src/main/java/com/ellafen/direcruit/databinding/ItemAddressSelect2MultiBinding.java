/*
 * Declares the binding contract for a city row with a check image and a name text, both exposed as
 * public final view fields. The row carries a CListBean and a click listener. The setters are
 * abstract, so the subclass controls how each change is scheduled onto the views, while the
 * getters return the stored fields. Static factories inflate or bind the
 * item_address_select_2_multi layout, using DataBindingUtil's default component when none is
 * passed.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.direcruit.R;

public abstract class ItemAddressSelect2MultiBinding extends ViewDataBinding {
    /**
     * Image whose resource the subclass takes from the bean's check resource; it also receives the
     * click listener.
     */
    @NonNull
    public final ImageView checkView;
    /**
     * Shows the bean's name in the bean's text colour and shares the listener with checkView.
     */
    @NonNull
    public final TextView nameView;
    /**
     * Bean for this row; it is null until setCityItem stores one.
     */
    @Bindable
    protected CityChoiceEntity.CListBean mCityItem;
    /**
     * Listener that the subclass applies to both views; null is accepted and passed on as is.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * The two views are supplied by the subclass constructor, which takes them from the mapped
     * layout by index. They are assigned once here and cannot change afterwards.
     */
    protected ItemAddressSelect2MultiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkView = checkView;
        this.nameView = nameView;
    }
    public abstract void setCityItem(@Nullable CityChoiceEntity.CListBean cityItem);
    @Nullable
    public CityChoiceEntity.CListBean getCityItem() {
        return mCityItem;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ItemAddressSelect2MultiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressSelect2MultiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddressSelect2MultiBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAddressSelect2MultiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_address_select_2_multi and casts the result to this type, so that layout
        // must produce this binding.
        return (ItemAddressSelect2MultiBinding) inflateInternal(inflater, R.layout.item_address_select_2_multi, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemAddressSelect2MultiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemAddressSelect2MultiBinding) inflateInternal(inflater, R.layout.item_address_select_2_multi, null, false, component);
    }
    @Deprecated
    public static ItemAddressSelect2MultiBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view from item_address_select_2_multi and casts the result to this
        // type.
        return (ItemAddressSelect2MultiBinding)bind(component, view, R.layout.item_address_select_2_multi);
    }
}
