/*
 * Declares the view fields and bindable variables of the work detail screen, plus static ways to
 * inflate or bind its layout. A subclass such as ActivityWorkDetailBindingImpl builds the binding
 * from the mapped views and implements the three setters. The getters here only return what a
 * setter last stored. Overloads without a component fall back to DataBindingUtil's default
 * component. The inflate overloads reach inflateInternal with R.layout.activity_work_detail, and
 * bind does the same for a view that is already inflated.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.business.widget.SpecsTagFlowLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.ReleaseDetailEntity;
import com.amap.api.maps.MapView;

public abstract class ActivityWorkDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llCompanyHome;
    @NonNull
    public final MapView map;
    @NonNull
    public final RelativeLayout rlNavigate;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final SimpleMultiStateView simpleMultiStateView;
    @NonNull
    public final SpecsTagFlowLayout stfTags;
    @NonNull
    public final SpecsTagFlowLayout stfPubTag2;
    @NonNull
    public final RelativeLayout rlContactCompany;
    @NonNull
    public final RelativeLayout rlResumeDelivery;
    /**
     * The source of the texts, avatar, like icon and tag and label visibility in
     * ActivityWorkDetailBindingImpl.
     */
    @Bindable
    protected ReleaseDetailEntity mReleaseDetail;
    /**
     * In ActivityWorkDetailBindingImpl its role alone decides whether the like icon and the
     * contact row are shown.
     */
    @Bindable
    protected UserInfoEntity mUserInfo;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * _localFieldCount is the number of observable fields the subclass watches. The subclass
     * passes the views already cast, in this parameter order, so the order must match its bindings
     * array.
     */
    protected ActivityWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout flContainer,
                                        ImageView ivBack,
                                        ImageView ivLike,
                                        ImageView ivShare,
                                        LinearLayout llCompanyHome,
                                        MapView map,
                                        RelativeLayout rlNavigate,
                                        ScrollView scroll,
                                        SimpleMultiStateView simpleMultiStateView,
                                        SpecsTagFlowLayout stfTags,
                                        SpecsTagFlowLayout stfPubTag2,
                                        RelativeLayout rlContactCompany,
                                        RelativeLayout rlResumeDelivery) {
        // The superclass keeps the component and root and sizes its field-listener table from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.llCompanyHome = llCompanyHome;
        this.map = map;
        this.rlNavigate = rlNavigate;
        this.scroll = scroll;
        this.simpleMultiStateView = simpleMultiStateView;
        this.stfTags = stfTags;
        this.stfPubTag2 = stfPubTag2;
        this.rlContactCompany = rlContactCompany;
        this.rlResumeDelivery = rlResumeDelivery;
    }
    /**
     * Implementations store the entity and schedule a rebind; the value is read back through
     * getReleaseDetail.
     */
    public abstract void setReleaseDetail(@Nullable ReleaseDetailEntity releaseDetail);
    @Nullable
    public ReleaseDetailEntity getReleaseDetail() {
        return mReleaseDetail;
    }
    public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);
    @Nullable
    public UserInfoEntity getUserInfo() {
        return mUserInfo;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Uses the default component set on DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root only supplies layout params to the inflated view unless attachToRoot is true, in which
     * case the view is also added to it.
     */
    @NonNull
    public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding that DataBindingUtil
        // creates for it.
        return ViewDataBinding.<ActivityWorkDetailBinding>inflateInternal(
                inflater, R.layout.activity_work_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // No parent and no attaching, so the root view gets no layout params from a parent.
        return ViewDataBinding.<ActivityWorkDetailBinding>inflateInternal(
                inflater, R.layout.activity_work_detail, null, false, component);
    }
    /**
     * For a view that has already been inflated from activity_work_detail.
     */
    public static ActivityWorkDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding class to build for the view.
        return (ActivityWorkDetailBinding)bind(component, view, R.layout.activity_work_detail);
    }
}
