/*
 * Declares the binding contract for the item_equity_use_record layout. It holds two bindable
 * values, an integer type and an equity use record entity, which are written through abstract
 * setters and read through plain getters. It also offers static inflate and bind helpers and
 * exposes no view as a field. The helpers without a component argument fetch the default binding
 * component and forward to the deprecated overloads, which inflate or bind the layout and cast the
 * result.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.EquityUseRecordListEntity;

public abstract class ItemEquityUseRecordBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setType; getType returns the last stored value.
     */
    @Bindable
    protected Integer type;

    @Bindable
    protected EquityUseRecordListEntity equityUseRecord;

    /**
     * No view references are passed up, because this binding exposes no view as a field.
     */
    protected ItemEquityUseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setType(@Nullable Integer type);

    @Nullable
    public Integer getType() {
        return type;
    }

    public abstract void setEquityUseRecord(@Nullable com.ellafen.direcruit.entity.mine.EquityUseRecordListEntity EquityUseRecord);

    @Nullable
    public EquityUseRecordListEntity getEquityUseRecord() {
        return equityUseRecord;
    }

    @NonNull
    public static ItemEquityUseRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEquityUseRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemEquityUseRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_equity_use_record, root, attachToRoot, component));
    }

    @NonNull
    public static ItemEquityUseRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEquityUseRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the root view detached.
        return ((ItemEquityUseRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_equity_use_record, null, false, component));
    }

    public static ItemEquityUseRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEquityUseRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view's layout is item_equity_use_record.
        return (ItemEquityUseRecordBinding) bind(component, view, R.layout.item_equity_use_record);
    }
}
