/*
 * Abstract data-binding type for the dialog_audio_record layout, exposing its six named views as
 * final fields. Each static factory delegates to ViewDataBinding's bind or inflateInternal with
 * that layout id and casts the result. When no binding component is given, the default one is
 * used. The concrete object comes from the data-binding runtime, such as
 * DialogAudioRecordBindingImpl.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

public abstract class DialogAudioRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAudioRecordingCancel;

    @NonNull
    public final ImageView ivAudioRecordingSend;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final RelativeLayout rlBottomCancel;

    @NonNull
    public final RelativeLayout rlBottomSend;

    /**
     * Subclasses pass views already found in the inflated tree; _localFieldCount, the number of
     * observed local fields, is forwarded to ViewDataBinding.
     */
    protected DialogAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAudioRecordingCancel,
            ImageView ivAudioRecordingSend,
            LinearLayout llCancel,
            LinearLayout llSend,
            RelativeLayout rlBottomCancel,
            RelativeLayout rlBottomSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudioRecordingCancel = ivAudioRecordingCancel;
        this.ivAudioRecordingSend = ivAudioRecordingSend;
        this.llCancel = llCancel;
        this.llSend = llSend;
        this.rlBottomCancel = rlBottomCancel;
        this.rlBottomSend = rlBottomSend;
    }

    /**
     * Binds an existing view tree; the cast assumes it was inflated from dialog_audio_record.
     */
    public static DialogAudioRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAudioRecordBinding)bind(component, view, R.layout.dialog_audio_record);
    }

    @Deprecated
    @NonNull
    public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating through the runtime makes it create the generated implementation class instead
        // of this abstract type.
        return (DialogAudioRecordBinding)inflateInternal(inflater, R.layout.dialog_audio_record, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the returned root gets no layout params from a container.
        return (DialogAudioRecordBinding)inflateInternal(inflater, R.layout.dialog_audio_record, null, false, component);
    }
}
