/*
 * Declares the binding contract for a district row that holds a DListBean nested under CListBean.
 * It provides factory methods that inflate or attach the item_address_select_3 layout. The
 * abstract setter leaves change scheduling to the subclass, and the getter returns the stored
 * field. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.direcruit.R;

public abstract class ItemAddressSelect3Binding extends ViewDataBinding {
    /**
     * Current district bean, read by the subclass when it binds and by getDistrictItem; it is null
     * until first set.
     */
    @Bindable
    protected CityChoiceEntity.CListBean.DListBean mDistrictItem;
    /**
     * No views are passed up here; ItemAddressSelect3BindingImpl keeps its own reference to the
     * text view.
     */
    protected ItemAddressSelect3Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the bean and schedule a rebind; ItemAddressSelect3BindingImpl also
     * notifies observers of the property.
     */
    public abstract void setDistrictItem(@Nullable CityChoiceEntity.CListBean.DListBean districtItem);
    @Nullable
    public CityChoiceEntity.CListBean.DListBean getDistrictItem() {
        return mDistrictItem;
    }
    @NonNull
    public static ItemAddressSelect3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressSelect3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddressSelect3Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAddressSelect3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Main inflate path: inflateInternal builds the view tree for item_address_select_3, and
        // the result is cast to this binding type.
        return (ItemAddressSelect3Binding) inflateInternal(inflater, R.layout.item_address_select_3, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemAddressSelect3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemAddressSelect3Binding) inflateInternal(inflater, R.layout.item_address_select_3, null, false, component);
    }
    @Deprecated
    public static ItemAddressSelect3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from item_address_select_3 and casts the result to this
        // type.
        return (ItemAddressSelect3Binding)bind(component, view, R.layout.item_address_select_3);
    }
}
