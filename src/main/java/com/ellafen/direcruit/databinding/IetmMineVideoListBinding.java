/*
 * Declares the ten view references and the four bindable variables of the ietm_mine_video_list
 * layout, plus the static ways to inflate it or wrap an existing view. The views are fixed once in
 * the constructor. The variables are read by the getters and written by the setters of a subclass,
 * which this class leaves abstract. Every static entry point ends in inflateInternal or
 * ViewDataBinding.bind using this layout's id, with either the default component or one passed in.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public abstract class IetmMineVideoListBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once in the constructor and is never null afterwards.
     */
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView playIcon;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.LinearLayout likeLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView likeNumberText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView browseText;
    @NonNull
    public final android.widget.TextView reasonText;
    // variable values
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Returns the stored Boolean, which is null until setMine has been given a value.
     */
    @Nullable
    public Boolean getMine() {
        return isMine;
    }

    @Nullable
    public com.ellafen.direcruit.entity.home.VideoListEntity getVideoEntity() {
        return videoEntity;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }

    // setters
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    /**
     * Implementations must store the value and request a rebind; this class never writes the
     * variable fields itself.
     */
    public abstract void setMine(@Nullable Boolean isMine);
    public abstract void setVideoEntity(@Nullable com.ellafen.direcruit.entity.home.VideoListEntity videoEntity);
    public abstract void setPosition(@Nullable Integer position);

    // variables
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Protected so the subclass setters can store values and its binding pass can read them.
     */
    @Bindable
    protected Boolean isMine;
    @Bindable
    protected com.ellafen.direcruit.entity.home.VideoListEntity videoEntity;
    @Bindable
    protected Integer position;

    /**
     * The view arguments must arrive in parameter order, already found in the inflated tree.
     */
    protected IetmMineVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView coverImage, android.widget.ImageView playIcon, android.widget.ImageView statusIcon, android.widget.LinearLayout likeLayout, android.widget.TextView titleText, android.widget.TextView contentText, android.widget.TextView likeNumberText, android.widget.TextView dateText, android.widget.TextView browseText, android.widget.TextView reasonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.statusIcon = statusIcon;
        this.likeLayout = likeLayout;
        this.titleText = titleText;
        this.contentText = contentText;
        this.likeNumberText = likeNumberText;
        this.dateText = dateText;
        this.browseText = browseText;
        this.reasonText = reasonText;
    }
    // static methods
    @NonNull
    public static IetmMineVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil as the default, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IetmMineVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from this layout rather than creating new views.
     */
    public static IetmMineVideoListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IetmMineVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which binding class inflateInternal produces for the inflated views.
        return androidx.databinding.ViewDataBinding.<IetmMineVideoListBinding>inflateInternal(inflater, R.layout.ietm_mine_video_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static IetmMineVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root's layout parameters come from no parent
        // container.
        return androidx.databinding.ViewDataBinding.<IetmMineVideoListBinding>inflateInternal(inflater, R.layout.ietm_mine_video_list, null, false, component);
    }
    @Deprecated
    public static IetmMineVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view's layout is ietm_mine_video_list.
        return (IetmMineVideoListBinding)bind(component, view, R.layout.ietm_mine_video_list);
    }
}
