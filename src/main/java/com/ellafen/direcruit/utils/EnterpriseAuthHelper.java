/*
 * Makes sure the current enterprise has passed review before running a callback. The cached review
 * status in UserManager is checked first, and if it is already PASS the callback runs at once.
 * Otherwise getAuthInfo is requested and the returned status is written into the cached user and
 * saved. The callback then runs only if the new status is PASS; any other status opens
 * CompanyAuthStatusActivity. The three entry points share this flow and differ only in how
 * progress is shown and whether the request is tied to a lifecycle.
 */
package com.ellafen.direcruit.utils;

import app.api.AuthApi;
import android.content.Context;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.widget.ProgressHudHelper;
import com.ellafen.direcruit.entity.auth.AuthInfoEntity;
import com.ellafen.direcruit.ui.mine.company.CompanyAuthStatusActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

public class EnterpriseAuthHelper {

    /**
     * Called only after the review status is confirmed as PASS, either from the cache or from the
     * server.
     */
    public interface AuthCallback {
        void onAuthorized();
    }

    /**
     * Variant for callers without a base screen. Progress goes through the given
     * ProgressHudHelper, and the request is not bound to any lifecycle, so its callbacks can run
     * after the caller has gone away.
     */
    public static void ensureEnterpriseAuth(final Context context, final ProgressHudHelper hud, final AuthCallback callback) {
        if (!"PASS".equals(UserManager.getInstance().getEnterpriseReviewStatus())) {
            // The hud is hidden in each of onSuccess, onFail and onError, so every outcome of this
            // request clears it.
            hud.showWithMessage("");
            ApiServiceFactory.create(AuthApi.class).getAuthInfo().compose(ApiSchedulers.applySchedulers())
                    .subscribe(new ApiObserver<BaseData<AuthInfoEntity>>() {
                        @Override
                        public void onSuccess(BaseData<AuthInfoEntity> authInfoEntityBaseData) {
                            hud.hide();
                            if (dataExist(authInfoEntityBaseData)) {
                                UserInfoEntity userInfoEntity = UserManager.getInstance();
                                // Saving the status means that after a PASS result, later calls
                                // take the cached branch and skip the network request entirely.
                                userInfoEntity.setEnterpriseReviewStatus(authInfoEntityBaseData.getData().getReviewStatus());
                                UserManager.saveUser(userInfoEntity);
                                // Any status other than PASS, including null, opens the status
                                // page instead of running the callback.
                                if (!"PASS".equals(authInfoEntityBaseData.getData().getReviewStatus())) {
                                    ActivityUtils.startActivity(context, CompanyAuthStatusActivity.class);
                                } else if (callback != null) {
                                    // A null callback is allowed; a PASS result then only updates
                                    // the cache.
                                    callback.onAuthorized();
                                }
                            }
                        }

                        @Override
                        public void onFail(BaseData<AuthInfoEntity> authInfoEntityBaseData) {
                            super.onFail(authInfoEntityBaseData);
                            hud.hide();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hud.hide();
                        }
                    });
        } else {
            // The cached PASS path touches neither the network nor the progress display.
            if (callback != null) {
                callback.onAuthorized();
            }
        }
    }

    /**
     * Activity variant. It uses the activity's own progress display, passes the activity to
     * ApiObserver, and drops the response once the activity is destroyed.
     */
    public static void ensureEnterpriseAuthFromActivity(final BaseActivity activity, final AuthCallback callback) {
        if (!"PASS".equals(UserManager.getInstance().getEnterpriseReviewStatus())) {
            activity.showProgress("");
            ApiServiceFactory.create(AuthApi.class).getAuthInfo().compose(ApiSchedulers.applySchedulers())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData<AuthInfoEntity>>(activity) {
                        @Override
                        public void onSuccess(BaseData<AuthInfoEntity> authInfoEntityBaseData) {
                            // Unlike the hud variant, an empty response here runs no callback and
                            // opens no page.
                            if (dataExist(authInfoEntityBaseData)) {
                                UserInfoEntity userInfoEntity = UserManager.getInstance();
                                userInfoEntity.setEnterpriseReviewStatus(authInfoEntityBaseData.getData().getReviewStatus());
                                UserManager.saveUser(userInfoEntity);
                                if (!"PASS".equals(authInfoEntityBaseData.getData().getReviewStatus())) {
                                    ActivityUtils.startActivity(activity, CompanyAuthStatusActivity.class);
                                } else if (callback != null) {
                                    callback.onAuthorized();
                                }
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onAuthorized();
            }
        }
    }

    /**
     * Fragment variant of the activity flow, bound to the fragment's DESTROY event; the status
     * page is started from fragment.getContext().
     */
    public static void ensureEnterpriseAuthFromFragment(final BaseFragment fragment, final AuthCallback callback) {
        if (!"PASS".equals(UserManager.getInstance().getEnterpriseReviewStatus())) {
            fragment.showProgress("");
            ApiServiceFactory.create(AuthApi.class).getAuthInfo().compose(ApiSchedulers.applySchedulers())
                    .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData<AuthInfoEntity>>(fragment) {
                        @Override
                        public void onSuccess(BaseData<AuthInfoEntity> authInfoEntityBaseData) {
                            if (dataExist(authInfoEntityBaseData)) {
                                UserInfoEntity userInfoEntity = UserManager.getInstance();
                                userInfoEntity.setEnterpriseReviewStatus(authInfoEntityBaseData.getData().getReviewStatus());
                                UserManager.saveUser(userInfoEntity);
                                if (!"PASS".equals(authInfoEntityBaseData.getData().getReviewStatus())) {
                                    ActivityUtils.startActivity(fragment.getContext(), CompanyAuthStatusActivity.class);
                                } else if (callback != null) {
                                    callback.onAuthorized();
                                }
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onAuthorized();
            }
        }
    }
}
