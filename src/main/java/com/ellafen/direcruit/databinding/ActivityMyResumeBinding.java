/*
 * Declares the view handles and factory methods for the activity_my_resume layout: a switch-state
 * button, a status text and a bindable myResume value. setMyResume is abstract, and getMyResume
 * returns the myResume field. The inflate overloads reach ViewDataBinding.inflateInternal with
 * this layout id. The bind overloads wrap a view that is already inflated. Each of them uses the
 * default component when none is supplied.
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

import com.ellafen.baselibrary.widget.SwitchStateButton;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.MyResumeEntity;

public abstract class ActivityMyResumeBinding extends ViewDataBinding {
    @NonNull
    public final SwitchStateButton switchStateButton;
    @NonNull
    public final TextView statusText;
    /**
     * Protected so the subclass's setMyResume can write it; getMyResume reads it back.
     */
    @Bindable
    protected MyResumeEntity myResume;

    /**
     * Receives the two views found by the subclass's mapping.
     */
    protected ActivityMyResumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchStateButton switchStateButton
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchStateButton = switchStateButton;
        this.statusText = statusText;
    }
    public abstract void setMyResume(@Nullable MyResumeEntity myResume);
    @Nullable
    public MyResumeEntity getMyResume() {
        return myResume;
    }

    @NonNull
    public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return ((ActivityMyResumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_resume, null, false, component));
    }
    @Deprecated
    @NonNull
    public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ((ActivityMyResumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_resume, root, attachToRoot, component));
    }
    public static ActivityMyResumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyResumeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from activity_my_resume rather than inflating a new
        // one.
        return (ActivityMyResumeBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_resume);
    }
}
