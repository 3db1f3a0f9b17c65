/*
 * Declares the binding contract for the item_emergency_recruit layout. It exposes the tag flow
 * view as a field and holds the bindable type and release entity that the subclass's abstract
 * setters write. It also offers static inflate and bind helpers. The helpers without a component
 * argument pass the default binding component to the deprecated overloads, which call
 * inflateInternal or bind with the layout id and cast the result.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.business.widget.SpecsTagFlowLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.ReleaseListEntity;

public abstract class ItemEmergencyRecruitBinding extends ViewDataBinding {

    /**
     * This is the only view exposed by field. It has an id but no binding expression, and
     * executeBindings in the subclass never writes to it.
     */
    @NonNull
    public final SpecsTagFlowLayout tagFlowLayout;

    @Bindable
    protected Integer type;

    @Bindable
    protected ReleaseListEntity releaseEntity;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected ItemEmergencyRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpecsTagFlowLayout tagFlowLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
    }

    public abstract void setType(@Nullable Integer type);

    @Nullable
    public Integer getType() {
        return type;
    }

    public abstract void setReleaseEntity(@Nullable com.ellafen.direcruit.entity.home.ReleaseListEntity Entity);

    @Nullable
    public ReleaseListEntity getReleaseEntity() {
        return releaseEntity;
    }

    @NonNull
    public static ItemEmergencyRecruitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmergencyRecruitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemEmergencyRecruitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_emergency_recruit, root, attachToRoot, component));
    }

    @NonNull
    public static ItemEmergencyRecruitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmergencyRecruitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new root view is returned detached.
        return ((ItemEmergencyRecruitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_emergency_recruit, null, false, component));
    }

    public static ItemEmergencyRecruitBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmergencyRecruitBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_emergency_recruit.
        return (ItemEmergencyRecruitBinding)bind(component, view, R.layout.item_emergency_recruit);
    }
}
