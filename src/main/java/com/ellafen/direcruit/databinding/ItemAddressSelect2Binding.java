/*
 * Declares the binding contract for a single-line city row. It holds the CListBean shown in the
 * row and offers factory methods that inflate or attach the item_address_select_2 layout. The
 * setter is abstract, so the subclass decides how a new value reaches the views, while the getter
 * returns the stored field.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.direcruit.R;

public abstract class ItemAddressSelect2Binding extends ViewDataBinding {
    /**
     * Last value passed to setCityItem. It is read back by getCityItem and by the subclass during
     * a binding pass, and it is null until first set.
     */
    @Bindable
    protected CityChoiceEntity.CListBean mCityItem;
    /**
     * The local field count is forwarded unchanged to ViewDataBinding; the subclass passes 0.
     */
    protected ItemAddressSelect2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCityItem(@Nullable CityChoiceEntity.CListBean cityItem);
    @Nullable
    public CityChoiceEntity.CListBean getCityItem() {
        return mCityItem;
    }
    @NonNull
    public static ItemAddressSelect2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressSelect2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddressSelect2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAddressSelect2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAddressSelect2Binding) inflateInternal(inflater, R.layout.item_address_select_2, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemAddressSelect2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemAddressSelect2Binding) inflateInternal(inflater, R.layout.item_address_select_2, null, false, component);
    }
    @Deprecated
    public static ItemAddressSelect2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemAddressSelect2Binding)bind(component, view, R.layout.item_address_select_2);
    }
}
